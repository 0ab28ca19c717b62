// Stand-in for Minecraft 1.16.4's WorldGenRegion: one chunk, 16 x 128 x 16 blocks held in memory; air outside it.
package net.minecraft.world.gen;

import java.util.Arrays;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

/**
 * Minecraft's region also spans neighbouring chunks and the full world height; this one holds a
 * single chunk.
 */
public class WorldGenRegion implements ISeedReader {
	public static final int WIDTH = 16, HEIGHT = 128;
	private final World world;
	private final BlockState[] blocks = new BlockState[WIDTH * HEIGHT * WIDTH];

	public WorldGenRegion(World world, BlockState fill) {
		this.world = world;
		Arrays.fill(blocks, fill);
	}

	private static int index(BlockPos pos) {
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		if (x < 0 || x >= WIDTH || y < 0 || y >= HEIGHT || z < 0 || z >= WIDTH)
			return -1;
		return (y * WIDTH + z) * WIDTH + x;
	}

	@Override
	public World func_201672_e() {
		return world;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		int index = index(pos);
		return index < 0 ? Blocks.field_150350_a.func_176223_P() : blocks[index];
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		int index = index(pos);
		if (index < 0)
			return false;
		blocks[index] = state;
		return true;
	}
}
