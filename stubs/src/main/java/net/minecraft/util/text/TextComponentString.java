// Stand-in for the host class net.minecraft.util.text.TextComponentString (Minecraft/Forge), written from its callers.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	public String func_150260_c() {
		return this.text;
	}

	public String toString() {
		return this.text;
	}
}
