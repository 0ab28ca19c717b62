// Stand-in for Minecraft 1.16.4's Features: vanilla's placement for Nether quartz.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;

public class Features {
	public static class Placements {
		public static final ConfiguredPlacement<?> field_243998_i = Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(10, 20, 128));
	}
}
