/*
 * Item that captures one living, non-player mob into its stack NBT and later releases it onto a
 * block. Left-clicking a mob on the server serializes it into the first slot of the entities tag
 * list and calls func_70106_y on it. Right-clicking a block on the server takes that entry out,
 * rebuilds the entity and adds it to the world above the block. The tooltip rebuilds the stored
 * entity to show its name and health.
 */
package core.item;

import core.SpaceAgeMod;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MobContainer extends Item {
    
    /**
     * Set on capture and cleared on release; because it is a field of the item, it is one value
     * shared by every stack of it.
     */
    boolean hasEntity;
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        int entityCount = 0;
        NBTTagCompound compound = stack.func_77978_p();

        if (compound != null) {
            // 10 is the NBT type id of compound tags
            NBTTagList tagList = compound.func_150295_c("entities", 10);
            NBTTagCompound entityNBT = tagList.func_150305_b(0);
            // The cast relies on only EntityLiving instances ever being captured by
            // onLeftClickEntity.
            EntityLiving entity = (EntityLiving) EntityList.func_75615_a(entityNBT, playerIn.field_70170_p);

            if (entity != null) {
                float health = entity.func_110143_aJ();
                tooltip.add(I18n.func_135052_a(entity.func_70005_c_(), new Object[0]));
                tooltip.add("Health: " + health);
            } else {
                tooltip.add(I18n.func_135052_a("Empty", new Object[0]));
            }
        } else {
            tooltip.add(I18n.func_135052_a("Empty", new Object[0]));
        }
    }

    @Override
    public boolean onLeftClickEntity(ItemStack itemstack, EntityPlayer player, Entity entity) {
        if (entity.field_70170_p.field_72995_K)
            return false;

        if (entity instanceof EntityLiving && !(entity instanceof EntityPlayer)) {
                    
            // Works on the stack in the player's hand given by func_184600_cs, not on the stack
            // passed in.
            itemstack = player.func_184586_b(player.func_184600_cs());
            NBTTagCompound compound = itemstack.func_77978_p();
            
            if (compound == null) {
                compound = new NBTTagCompound();
            }

            NBTTagList tagList = compound.func_150295_c("entities", 10);
            
            // Holds at most one mob: a click while the list already has an entry changes nothing,
            // but the tag is still written back below.
            if (tagList.func_74745_c() < 1) {
                player.func_71029_a(SpaceAgeMod.achievementContainer);
                
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187839_fV, SoundCategory.NEUTRAL, 0.3F, 0.6F);

                NBTTagCompound entityNBT = new NBTTagCompound();
                // The mob is serialized before func_70106_y is called on it.
                entity.func_70039_c(entityNBT);
                tagList.func_74742_a(entityNBT);
                entity.func_70106_y();
                hasEntity = true;
            }

            compound.func_74782_a("entities", tagList);
            itemstack.func_77982_d(compound);
        }

        // Returns true on the server for any entity, whether it was captured or not.
        return true;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            return EnumActionResult.SUCCESS;
        }

        ItemStack stack = player.func_184586_b(hand);
        NBTTagCompound compound = stack.func_77978_p();

        if (compound != null) {
            NBTTagList tagList = compound.func_150295_c("entities", 10);
            if (tagList.func_74745_c() > 0) {
                NBTTagCompound entityNBT = tagList.func_150305_b(0);
                // The entry is removed from the list before the entity is rebuilt, so it leaves
                // the list even when EntityList returns null.
                tagList.func_74744_a(0);
                Entity entity = EntityList.func_75615_a(entityNBT, world);
        
                if (entity != null) {
                    int x = pos.func_177958_n();
                    int y = pos.func_177956_o() + 1;
                    int z = pos.func_177952_p();

                    player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187839_fV, SoundCategory.NEUTRAL, 0.3F, 0.6F);
                    hasEntity = false;
                    // Copies the player's field_71093_bK, then centers the entity on the block
                    // above the clicked one: clicking (4, 64, -2) places it at (4.5, 65, -1.5),
                    // with the player's field_70177_z minus 90 as its first angle.
                    entity.field_71093_bK = player.field_71093_bK;
                    entity.func_70012_b(x + 0.5D, y, z + 0.5D, player.field_70177_z - 90.0F, 0.0F);
                    world.func_72838_d(entity);
                }
            }
        }

        return EnumActionResult.SUCCESS;
    }
}
