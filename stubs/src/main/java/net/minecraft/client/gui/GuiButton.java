// Stand-in for the host class net.minecraft.client.gui.GuiButton (Minecraft/Forge), written from its callers.
package net.minecraft.client.gui;

public class GuiButton {
}
