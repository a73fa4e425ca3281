// Stand-in for the host class net.minecraft.util.ResourceLocation (Minecraft/Forge), written from its callers.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	/**
	 * "A:Stone" gives "a:Stone" here because the path keeps its case, while the real class also
	 * lowercases the path and gives "a:stone".
	 */
	public ResourceLocation(String location) {
		int i = location.indexOf(':');
		if (i >= 0) {
			this.field_110626_a = i == 0 ? "minecraft" : location.substring(0, i).toLowerCase();
			this.field_110625_b = location.substring(i + 1);
		} else {
			this.field_110626_a = "minecraft";
			this.field_110625_b = location;
		}
	}

	public ResourceLocation(String domain, String path) {
		this.field_110626_a = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
		this.field_110625_b = path;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ResourceLocation)) {
			return false;
		}
		ResourceLocation r = (ResourceLocation) o;
		return this.field_110626_a.equals(r.field_110626_a) && this.field_110625_b.equals(r.field_110625_b);
	}

	@Override
	public int hashCode() {
		return 31 * this.field_110626_a.hashCode() + this.field_110625_b.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = this.field_110626_a.compareTo(o.field_110626_a);
		return c != 0 ? c : this.field_110625_b.compareTo(o.field_110625_b);
	}

	@Override
	public String toString() {
		return this.field_110626_a + ":" + this.field_110625_b;
	}
}
