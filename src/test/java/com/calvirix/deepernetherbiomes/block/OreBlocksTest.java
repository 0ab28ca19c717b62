/*
 * Inspects the loaded ore blocks directly: both basalt ores default to SOUTH, take their facing
 * from the clicked face and turn under rotation, and all four carry harvest settings and an XP
 * range that silk touch cancels.
 */
package com.calvirix.deepernetherbiomes.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;
import java.util.TreeSet;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.OreBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OreBlocksTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void basaltOresFaceWhereTheyArePlacedAndTurn() {
		// Indexed by Direction ordinal: clicking DOWN or UP gives SOUTH, NORTH or SOUTH gives
		// EAST, and WEST or EAST gives UP.
		Direction[] placed = { Direction.SOUTH, Direction.SOUTH, Direction.EAST, Direction.EAST, Direction.UP, Direction.UP };
		// Facing after either 90-degree turn, e.g. DOWN turns to WEST both ways and NORTH stays
		// NORTH.
		Direction[] turned = { Direction.WEST, Direction.WEST, Direction.NORTH, Direction.SOUTH, Direction.UP, Direction.UP };
		for (Block block : Arrays.asList(BasaltgoldoreBlock.block, BasaltquartzoreBlock.block)) {
			// Both blocks are read through the gold ore class's FACING, so they must share that
			// property object; a state lacking it throws IllegalArgumentException.
			assertEquals(Direction.SOUTH, block.func_176223_P().func_177229_b(BasaltgoldoreBlock.CustomBlock.FACING));
			for (Direction face : Direction.values()) {
				BlockState state = block.func_196258_a(new BlockItemUseContext(face));
				assertEquals(placed[face.ordinal()], state.func_177229_b(BasaltgoldoreBlock.CustomBlock.FACING), "placed on " + face);
				state = state.func_206870_a(BasaltgoldoreBlock.CustomBlock.FACING, face);
				for (Rotation rotation : Arrays.asList(Rotation.CLOCKWISE_90, Rotation.COUNTERCLOCKWISE_90))
					assertEquals(turned[face.ordinal()], block.func_185499_a(state, rotation).func_177229_b(BasaltgoldoreBlock.CustomBlock.FACING));
				assertEquals(face, block.func_185499_a(state, Rotation.CLOCKWISE_180).func_177229_b(BasaltgoldoreBlock.CustomBlock.FACING));
			}
		}
	}

	@Test
	void oresAreMinedWithTheirToolAndDropTheirExperience() {
		Block[] ores = { BasaltgoldoreBlock.block, BasaltquartzoreBlock.block, NethergoldoreBlock.block, NetherquartzoreBlock.block };
		// Inclusive XP bounds in the order of ores, e.g. basalt quartz 2 to 5.
		int[] leastXp = { 0, 2, 0, 2 }, mostXp = { 2, 5, 2, 5 };
		for (int i = 0; i < ores.length; i++) {
			// These are the properties the block was built with, so a harvestLevel left at -1
			// would show that no level was set.
			Block.Properties properties = ores[i].properties;
			boolean basalt = i < 2;
			assertSame(basalt ? ToolType.PICKAXE : ToolType.SHOVEL, properties.harvestTool);
			assertEquals(1, properties.harvestLevel);
			assertTrue(properties.requiresTool);
			if (basalt) {
				assertSame(SoundType.field_235587_I_, properties.sound);
				assertSame(Material.field_151576_e, properties.material);
			}
			TreeSet<Integer> xp = new TreeSet<>();
			Random random = new Random(0);
			// 200 draws from seed 0 must reach both bounds, e.g. both 0 and 2 for a gold ore.
			for (int draw = 0; draw < 200; draw++)
				xp.add(((OreBlock) ores[i]).getExpDrop(random, 0));
			assertEquals(leastXp[i], xp.first());
			assertEquals(mostXp[i], xp.last());
			assertEquals(0, ((OreBlock) ores[i]).getExpDrop(random, 1));
		}
	}
}
