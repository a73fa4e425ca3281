// Stand-in for the host class net.minecraft.client.model.ModelBase (Minecraft/Forge), written from its callers.
package net.minecraft.client.model;

public class ModelBase {
}
