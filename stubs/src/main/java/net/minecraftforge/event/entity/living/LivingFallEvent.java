// Stand-in for the host class net.minecraftforge.event.entity.living.LivingFallEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.event.entity.living;

public class LivingFallEvent {
}
