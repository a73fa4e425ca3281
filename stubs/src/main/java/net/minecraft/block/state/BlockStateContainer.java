// Stand-in for the host class net.minecraft.block.state.BlockStateContainer (Minecraft/Forge), written from its callers.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Makes one state per combination of property values up front, so states compare by identity. */
public class BlockStateContainer {
	private final Block block;
	private final ImmutableList<IProperty<?>> properties;
	private final ImmutableList<IBlockState> validStates;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		// Unlike the host, which sorts properties by name, this stub keeps them in argument order,
		// and that order sets the order of each state's property map and its printed form.
		this.properties = ImmutableList.copyOf(properties);

		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
		combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
		// Unlike the host class, no property or value name is checked here against the lower-case
		// name pattern, so a badly named property is accepted.
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
			for (Map<IProperty<?>, Comparable<?>> combo : combos) {
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(combo);
					m.put(property, value);
					next.add(m);
				}
			}
			combos = next;
		}

		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> byValues = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
		List<IBlockState> states = new ArrayList<IBlockState>();
		for (Map<IProperty<?>, Comparable<?>> combo : combos) {
			StateImplementation state = new StateImplementation(block, ImmutableMap.copyOf(combo));
			byValues.put(combo, state);
			states.add(state);
		}
		for (IBlockState state : states) {
			((StateImplementation) state).buildTable(byValues);
		}
		this.validStates = ImmutableList.copyOf(states);
	}

	public IBlockState func_177621_b() {
		return this.validStates.get(0);
	}

	@Override
	public String toString() {
		return "BlockStateContainer" + this.properties;
	}

	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
		private final Map<IProperty<?>, Map<Comparable<?>, IBlockState>> table = new HashMap<IProperty<?>, Map<Comparable<?>, IBlockState>>();

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
			this.block = block;
			this.properties = properties;
		}

		void buildTable(Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> byValues) {
			for (IProperty<?> property : this.properties.keySet()) {
				Map<Comparable<?>, IBlockState> row = new HashMap<Comparable<?>, IBlockState>();
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(this.properties);
					m.put(property, value);
					row.put(value, byValues.get(m));
				}
				this.table.put(property, row);
			}
		}

		@Override
		public Block func_177230_c() {
			return this.block;
		}

		@Override
		public Collection<IProperty<?>> func_177227_a() {
			return this.properties.keySet();
		}

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
			return this.properties;
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> value = this.properties.get(property);
			if (value == null) {
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block.func_176194_O());
			}
			return property.func_177699_b().cast(value);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Map<Comparable<?>, IBlockState> row = this.table.get(property);
			if (row == null) {
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.block.func_176194_O());
			}
			IBlockState state = row.get(value);
			if (state == null) {
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + this.block + ", it is not an allowed value");
			}
			return state;
		}

		@Override
		public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
			T current = this.func_177229_b(property);
			Iterator<T> it = property.func_177700_c().iterator();
			T first = null;
			while (it.hasNext()) {
				T v = it.next();
				if (first == null) {
					first = v;
				}
				if (v.equals(current)) {
					return this.func_177226_a(property, it.hasNext() ? it.next() : first);
				}
			}
			return this;
		}

		@Override
		public IBlockState func_185907_a(Rotation rot) {
			return this.block.func_185499_a(this, rot);
		}

		@Override
		public IBlockState func_185902_a(Mirror mirror) {
			return this.block.func_185471_a(this, mirror);
		}

		@Override
		public Material func_185904_a() {
			return this.block.func_149688_o(this);
		}

		@Override
		public boolean func_185913_b() {
			return this.block.func_149730_j(this);
		}

		@Override
		public boolean func_185915_l() {
			return this.block.func_149637_q(this);
		}

		@Override
		public boolean func_185914_p() {
			return this.block.func_149662_c(this);
		}

		@Override
		public int func_185906_d() {
			return this.block.func_149750_m(this);
		}

		@Override
		public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) {
			return this.block.func_180646_a(this, world, pos);
		}

		@Override
		public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
			return this.block.isSideSolid(this, world, pos, side);
		}

		@Override
		public boolean func_189884_a(Entity entity) {
			return this.block.func_189872_a(this, entity);
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(String.valueOf(this.block.getRegistryName()));
			if (!this.properties.isEmpty()) {
				sb.append('[');
				boolean first = true;
				for (Map.Entry<IProperty<?>, Comparable<?>> e : this.properties.entrySet()) {
					if (!first) {
						sb.append(',');
					}
					first = false;
					// Unlike the host, which prints each value through the property's
					// func_177702_a, this uses the value's toString, so the enum constants in
					// these stubs print as SAND or RED_SAND rather than sand or red_sand.
					sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
				}
				sb.append(']');
			}
			return sb.toString();
		}
	}
}
