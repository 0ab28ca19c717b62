// Stand-in for Minecraft 1.16.4's BlockState: a block with a value for each of its properties.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.state.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Object> values;

	BlockState(Block block, Map<Property<?>, Object> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T> T func_177229_b(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException(property.name);
		return (T) values.get(property);
	}

	/**
	 * Builds a new, unchecked state; Minecraft reuses shared states and rejects disallowed values.
	 */
	public <T> BlockState func_206870_a(Property<T> property, T value) {
		func_177229_b(property);
		Map<Property<?>, Object> with = new HashMap<>(values);
		with.put(property, value);
		return new BlockState(block, with);
	}
}
