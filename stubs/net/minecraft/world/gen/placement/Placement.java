// Stand-in for Minecraft 1.16.4's Placement: RANGE, which gives y from a TopSolidRangeConfig.
package net.minecraft.world.gen.placement;

import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;

public class Placement<DC> {
	public static final Placement<TopSolidRangeConfig> field_242907_l = new Placement<>(config -> (random, pos) -> Stream.of(
			new BlockPos(pos.func_177958_n(), random.nextInt(config.maximum - config.topOffset) + config.bottomOffset, pos.func_177952_p())));
	private final Function<DC, ConfiguredPlacement<DC>> configure;

	private Placement(Function<DC, ConfiguredPlacement<DC>> configure) {
		this.configure = configure;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return configure.apply(config);
	}
}
