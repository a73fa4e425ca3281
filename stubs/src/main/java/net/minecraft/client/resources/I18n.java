// Stand-in for the host class net.minecraft.client.resources.I18n (Minecraft/Forge), written from its callers.
package net.minecraft.client.resources;

public class I18n {
}
