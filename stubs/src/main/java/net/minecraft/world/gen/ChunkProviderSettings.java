// Stand-in for the host class net.minecraft.world.gen.ChunkProviderSettings (Minecraft/Forge), written from its callers.
package net.minecraft.world.gen;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ore settings of a world: vein size, veins per chunk and height range of each ore. Built by the
 * Factory from the world's generator options; options that are empty give the default values.
 */
public class ChunkProviderSettings
{
	public final int field_177789_I;
	public final int field_177790_J;
	public final int field_177785_M;
	public final int field_177786_N;
	public final int field_177787_O;
	public final int field_177797_P;
	public final int field_177796_Q;
	public final int field_177799_R;
	public final int field_177798_S;
	public final int field_177793_T;
	public final int field_177792_U;
	public final int field_177795_V;
	public final int field_177794_W;
	public final int field_177801_X;
	public final int field_177800_Y;
	public final int field_177802_Z;
	public final int field_177846_aa;
	public final int field_177847_ab;
	public final int field_177844_ac;
	public final int field_177845_ad;
	public final int field_177851_ae;
	public final int field_177853_af;
	public final int field_177848_ag;
	public final int field_177849_ah;
	public final int field_177832_ai;
	public final int field_177834_aj;
	public final int field_177828_ak;
	public final int field_177830_al;
	public final int field_177840_am;
	public final int field_177842_an;
	public final int field_177836_ao;
	public final int field_177838_ap;
	public final int field_177818_aq;
	public final int field_177816_ar;
	public final int field_177814_as;
	public final int field_177812_at;
	public final int field_177826_au;
	public final int field_177824_av;
	public final int field_177822_aw;
	public final int field_177820_ax;
	public final int field_177807_ay;
	public final int field_177805_az;

	private ChunkProviderSettings(ChunkProviderSettings.Factory f)
	{
		this.field_177789_I = f.dirtSize;
		this.field_177790_J = f.dirtCount;
		this.field_177785_M = f.gravelSize;
		this.field_177786_N = f.gravelCount;
		this.field_177787_O = f.gravelMinHeight;
		this.field_177797_P = f.gravelMaxHeight;
		this.field_177796_Q = f.graniteSize;
		this.field_177799_R = f.graniteCount;
		this.field_177798_S = f.graniteMinHeight;
		this.field_177793_T = f.graniteMaxHeight;
		this.field_177792_U = f.dioriteSize;
		this.field_177795_V = f.dioriteCount;
		this.field_177794_W = f.dioriteMinHeight;
		this.field_177801_X = f.dioriteMaxHeight;
		this.field_177800_Y = f.andesiteSize;
		this.field_177802_Z = f.andesiteCount;
		this.field_177846_aa = f.andesiteMinHeight;
		this.field_177847_ab = f.andesiteMaxHeight;
		this.field_177844_ac = f.coalSize;
		this.field_177845_ad = f.coalCount;
		this.field_177851_ae = f.coalMinHeight;
		this.field_177853_af = f.coalMaxHeight;
		this.field_177848_ag = f.ironSize;
		this.field_177849_ah = f.ironCount;
		this.field_177832_ai = f.ironMinHeight;
		this.field_177834_aj = f.ironMaxHeight;
		this.field_177828_ak = f.goldSize;
		this.field_177830_al = f.goldCount;
		this.field_177840_am = f.goldMinHeight;
		this.field_177842_an = f.goldMaxHeight;
		this.field_177836_ao = f.redstoneSize;
		this.field_177838_ap = f.redstoneCount;
		this.field_177818_aq = f.redstoneMinHeight;
		this.field_177816_ar = f.redstoneMaxHeight;
		this.field_177814_as = f.diamondSize;
		this.field_177812_at = f.diamondCount;
		this.field_177826_au = f.diamondMinHeight;
		this.field_177824_av = f.diamondMaxHeight;
		this.field_177822_aw = f.lapisSize;
		this.field_177820_ax = f.lapisCount;
		this.field_177807_ay = f.lapisCenterHeight;
		this.field_177805_az = f.lapisSpread;
	}

	public static class Factory
	{
		private static final Pattern ENTRY = Pattern.compile("\"(\\w+)\"\\s*:\\s*(-?\\d+)");

		public int dirtSize = 33;
		public int dirtCount = 10;
		public int gravelSize = 33;
		public int gravelCount = 8;
		public int gravelMinHeight = 0;
		public int gravelMaxHeight = 256;
		public int graniteSize = 33;
		public int graniteCount = 10;
		public int graniteMinHeight = 0;
		public int graniteMaxHeight = 80;
		public int dioriteSize = 33;
		public int dioriteCount = 10;
		public int dioriteMinHeight = 0;
		public int dioriteMaxHeight = 80;
		public int andesiteSize = 33;
		public int andesiteCount = 10;
		public int andesiteMinHeight = 0;
		public int andesiteMaxHeight = 80;
		public int coalSize = 17;
		public int coalCount = 20;
		public int coalMinHeight = 0;
		public int coalMaxHeight = 128;
		public int ironSize = 9;
		public int ironCount = 20;
		public int ironMinHeight = 0;
		public int ironMaxHeight = 64;
		public int goldSize = 9;
		public int goldCount = 2;
		public int goldMinHeight = 0;
		public int goldMaxHeight = 32;
		public int redstoneSize = 8;
		public int redstoneCount = 8;
		public int redstoneMinHeight = 0;
		public int redstoneMaxHeight = 16;
		public int diamondSize = 8;
		public int diamondCount = 1;
		public int diamondMinHeight = 0;
		public int diamondMaxHeight = 16;
		public int lapisSize = 7;
		public int lapisCount = 1;
		public int lapisCenterHeight = 16;
		public int lapisSpread = 16;

		/**
		 * Factory from generator options: a JSON object whose integer entries ("coalCount": 20, ...)
		 * override the defaults of the same name; empty options give all defaults.
		 */
		public static ChunkProviderSettings.Factory func_177865_a(String options)
		{
			ChunkProviderSettings.Factory factory = new ChunkProviderSettings.Factory();

			if (options == null)
			{
				return factory;
			}

			// Only integer entries are read, by pattern matching; the real factory deserializes
			// the whole JSON object with Gson. So entries of other types, such as floats or
			// booleans, are ignored here, and text that is not valid JSON still gives any integer
			// entries found in it.
			Matcher m = ENTRY.matcher(options);

			while (m.find())
			{
				try
				{
					Field field = ChunkProviderSettings.Factory.class.getField(m.group(1));

					if (field.getType() == int.class)
					{
						field.setInt(factory, Integer.parseInt(m.group(2)));
					}
				}
				catch (NoSuchFieldException e)
				{
					// entries this stand-in does not know are ignored
				}
				catch (IllegalAccessException | NumberFormatException e)
				{
					// A number too large for an int, such as 99999999999, throws here. The real
					// factory instead falls back to the default settings when the options cannot
					// be parsed.
					throw new IllegalArgumentException("bad generator option " + m.group(), e);
				}
			}

			return factory;
		}

		public ChunkProviderSettings func_177864_b()
		{
			return new ChunkProviderSettings(this);
		}
	}
}
