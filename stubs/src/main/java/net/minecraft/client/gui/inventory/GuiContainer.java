// Stand-in for the host class net.minecraft.client.gui.inventory.GuiContainer (Minecraft/Forge), written from its callers.
package net.minecraft.client.gui.inventory;

public class GuiContainer {
}
