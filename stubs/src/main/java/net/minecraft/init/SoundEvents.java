// Stand-in for the host class net.minecraft.init.SoundEvents (Minecraft/Forge), written from its callers.
package net.minecraft.init;

public class SoundEvents {
}
