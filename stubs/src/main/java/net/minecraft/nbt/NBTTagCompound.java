// Stand-in for the host class net.minecraft.nbt.NBTTagCompound (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public class NBTTagCompound {
}
