// Stand-in for the host class net.minecraftforge.event.entity.living.LivingEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.event.entity.living;

public class LivingEvent {
}
