/*
 * Keeps one per-world flag, whether the moon base has been placed, in world storage under the name
 * moon, and writes it to NBT as the boolean MoonBase. get returns the stored instance, creating
 * and registering one when none exists yet.
 */
package moon.world;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

public class MoonWorldSavedData extends WorldSavedData { 
	
		private static final String IDENTIFIER = "moon";
	   
		private boolean moonBase = false; 
	   

	   public MoonWorldSavedData()  
	   {
	      super(IDENTIFIER);
	   }
	   
	   /**
	    * This String constructor is the one world storage calls when it loads saved data by class.
	    */
	   public MoonWorldSavedData(String identifier) 
	   {
	      super(identifier);
	   }
	   
	   @Override
	   public void func_76184_a(NBTTagCompound nbt) 
	   {
		      // A missing key reads as false, so a fresh world starts with no base.
		      moonBase = nbt.func_74767_n("MoonBase");
	   }
	      
	  @Override
	  public NBTTagCompound func_189551_b(NBTTagCompound nbt) 
	  {
		     nbt.func_74757_a("MoonBase", moonBase);
		     return nbt;
	  }
	  
	  public void setMoonBaseSpawned(boolean spawned){
	       
	    	// This does not mark the data dirty; the caller must do that for the change to be
	    	// saved.
	    	moonBase = spawned;
		}
	   
	   
	  public boolean isMoonBaseSpawned() {
	    return moonBase;

	  }
		    
	  public static MoonWorldSavedData get(World world) {
		    
		    MoonWorldSavedData data = (MoonWorldSavedData) world.getPerWorldStorage().func_75742_a(MoonWorldSavedData.class, IDENTIFIER);
		    
		    if (data == null) {
		      data = new MoonWorldSavedData();
		      world.getPerWorldStorage().func_75745_a(IDENTIFIER, data);
		    }
		    return data;
	  } 
}
