// Stand-in for the host class net.minecraft.util.text.TextComponentString (Minecraft/Forge), written from its callers.
package net.minecraft.util.text;

public class TextComponentString {
}
