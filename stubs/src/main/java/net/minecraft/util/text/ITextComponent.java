// Stand-in for the host class net.minecraft.util.text.ITextComponent (Minecraft/Forge), written from its callers.
package net.minecraft.util.text;

public interface ITextComponent {
	/** The text without formatting codes. */
	String func_150260_c();
}
