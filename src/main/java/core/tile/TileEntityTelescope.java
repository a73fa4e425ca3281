package core.tile;

import core.SpaceAgeMod;
import core.inventory.ContainerTelescope;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.NonNullList;

/**
 * One-slot tile whose slot may hold a travel card. updateCard writes a chosen destination onto
 * that card.
 */
public class TileEntityTelescope extends TileEntityLockable implements IInventory
{
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private String customName;

    public TileEntityTelescope()
    {
        this.inventory = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
    }

	public String getCustomName() 
    {
        return customName;
    }

    public void setCustomName(String customName) 
    {
        this.customName = customName;
    }
    
    /**
     * Reads a tile entity from NBT.
     */
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Type 8 is a string tag. Without one the current name stays.
        if (nbt.func_150297_b("CustomName", 8))
        {
            this.customName = nbt.func_74779_i("CustomName");
        }
        
        // Rebuilt at the slot count before loading, so a slot missing from the tag comes back
        // empty.
        this.inventory = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbt, this.inventory);
    }
	
    /**
     * Writes a tile entity to NBT.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);

        if (this.func_145818_k_())
        {
            nbt.func_74778_a("CustomName", this.getCustomName());
        }
        ItemStackHelper.func_191282_a(nbt, this.inventory);
        return nbt;
    }
    
    public void func_70296_d() 
    {
        super.func_70296_d();
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
    {
        // Client updates pass through the same reader as saved data.
        NBTTagCompound tagCom = packet.func_148857_g();
        this.func_145839_a(tagCom);
    }
    
    /**
     * Writes the destination onto a travel card in slot 0, using the containsData and
     * targetDimension keys that TileEntityRocketController reads. Any other stack is left as is,
     * but the tile is still marked changed and the block event is still sent.
     */
    public void updateCard(int dimensionID)
    {
    	ItemStack stack = this.func_70301_a(0);
    	if (stack != null && stack.func_77973_b() == SpaceAgeMod.travel_card)
    	{
    		// This is a new compound, so afterwards the card carries only these three keys.
    		NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74757_a("containsData", true);
            nbt.func_74768_a("targetDimension", dimensionID);
            // Looks up planet data for the telescope's own dimension and takes its dimension ID.
            int currentDimensionID = SpaceAgeMod.getPlanetDataByDimensionID(this.field_145850_b.field_73011_w.getDimension()).getDimensionID();
            // Current dimension 0 is stored as 2; any other n is stored as n + 1, so 5 becomes 6.
            nbt.func_74768_a("currentDimension", (currentDimensionID == 0 ? 2 : currentDimensionID + 1));
            stack.func_77982_d(nbt);
    	}
    	this.func_70296_d();
        this.field_145850_b.func_175654_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.func_174877_v()).func_177230_c(), 1, 1);
    }

    /**
     * Get the name of this object. For players this returns their username
     */
	@Override
	public String func_70005_c_() 
	{
		 return this.func_145818_k_() ? this.customName : "Telescope";
	}

    /**
     * Returns true if this thing is named
     */
	@Override
	public boolean func_145818_k_() 
	{
		return customName != null && !customName.equals("");
	}
	
    /**
     * Returns the number of slots in the inventory.
     */
	@Override
	public int func_70302_i_() 
	{
		// Slot 0 is the card slot. The constructor and the NBT reader size the list from this
		// count.
		return 1;
	}
	
    public String func_174875_k()
    {
        return "space:guiTelescope";
    }
    
    /**
     * Returns if the inventory is empty
     */
	@Override
	public boolean func_191420_l() 
	{
		for (ItemStack itemstack : this.inventory)
        {
            if (!itemstack.func_190926_b())
            {
                return false;
            }
        }

        return true;
	}

	/**
     * Returns the stack in the given slot.
     */
	@Override
	public ItemStack func_70301_a(int index) 
	{
		return this.inventory.get(index);
	}
	
    /**
     * Removes up to a specified number of items from an inventory slot and returns them in a new stack.
     */
	@Override
	public ItemStack func_70298_a(int index, int count) 
	{
		ItemStack itemstack = ItemStackHelper.func_188382_a(this.inventory, index, count);

        // The tile is marked changed only when something was actually removed.
        if (!itemstack.func_190926_b())
        {
            this.func_70296_d();
        }

        return itemstack;
	}

    /**
     * Removes a stack from the given slot and returns it.
     */
	@Override
	public ItemStack func_70304_b(int index) 
	{
            return ItemStackHelper.func_188383_a(this.inventory, index);
	}

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
	@Override
	public void func_70299_a(int index, @Nullable ItemStack stack) 
	{
		// The stack stored is the one clamped afterwards, so the slot holds at most 64.
		this.inventory.set(index, stack);

        if (stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }

        this.func_70296_d();
	}
	
    /**
     * Returns the maximum stack size for a inventory slot.
     */
	@Override
	public int func_70297_j_() 
	{
		return 64;
	}
	
    /**
     * Returns true if the player is still close enough to this tile entity to use it.
     */
	@Override
	public boolean func_70300_a(EntityPlayer player) 
	{
		// Returns false once the world holds another tile, or none, at this position. Otherwise
		// the player's value against the block centre must not exceed 64. The packet handler
		// relies on this check before updating a card.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}
	
    /**
     * Returns true if the given item may be placed in the given slot.
     */
	@Override
	public boolean func_94041_b(int index, ItemStack stack) 
	{
		return true;
	}

    /**
     * Get the field value
     */
	@Override
	public int func_174887_a_(int id) 
	{
		// There are no synced fields, so every field call returns 0 or does nothing.
		return 0;
	}
	
    /**
     * Set the field with a value
     */
	@Override
	public void func_174885_b(int id, int value) 
	{
		
	}
	
    /**
     * Get the number of fields
     */
	@Override
	public int func_174890_g() 
	{
		return 0;
	}
	
    /**
     * Clear the inventory
     */
	@Override
	public void func_174888_l() 
	{
		this.inventory.clear();
	}
	
    /**
     * Open the inventory. Called when opening the GUI
     */
	@Override
	public void func_174889_b(EntityPlayer player) 
	{
		
	}
	
    /**
     * Close the inventory. Called when closing the GUI
     */
	@Override
	public void func_174886_c(EntityPlayer player) 
	{
		
	}
	
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerTelescope(playerInventory, this);
    }
}
