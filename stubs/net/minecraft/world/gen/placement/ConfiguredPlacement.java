// Stand-in for Minecraft 1.16.4's ConfiguredPlacement: the positions that one position turns into.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;

public interface ConfiguredPlacement<DC> {
	Stream<BlockPos> getPositions(Random random, BlockPos pos);
}
