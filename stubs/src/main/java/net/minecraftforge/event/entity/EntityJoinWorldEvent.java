// Stand-in for the host class net.minecraftforge.event.entity.EntityJoinWorldEvent (Minecraft/Forge), written from its callers.
package net.minecraftforge.event.entity;

public class EntityJoinWorldEvent {
}
