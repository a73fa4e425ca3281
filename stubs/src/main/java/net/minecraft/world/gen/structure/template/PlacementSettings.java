// Stand-in for the host class net.minecraft.world.gen.structure.template.PlacementSettings (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen.structure.template;

public class PlacementSettings {
}
