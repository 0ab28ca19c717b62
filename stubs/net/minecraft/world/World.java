// Stand-in for Minecraft 1.16.4's World: only which dimension it is.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class World {
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(new ResourceLocation("the_nether"));
	private final RegistryKey<World> dimension;

	public World(RegistryKey<World> dimension) {
		this.dimension = dimension;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}
}
