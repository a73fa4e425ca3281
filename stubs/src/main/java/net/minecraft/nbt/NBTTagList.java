// Stand-in for the host class net.minecraft.nbt.NBTTagList (Minecraft/Forge), written from its callers.
package net.minecraft.nbt;

public class NBTTagList {
}
