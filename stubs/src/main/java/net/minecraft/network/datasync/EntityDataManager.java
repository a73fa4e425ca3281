// Stand-in for the host class net.minecraft.network.datasync.EntityDataManager (Minecraft/Forge), written from its callers.
package net.minecraft.network.datasync;

public class EntityDataManager {
}
