/*
 * Runs Main.generate, which fills a chunk with netherrack and applies the underground decoration
 * features that a biome-loading event gathers, then tallies blocks by registry name with
 * Main.count. The tests require each biome's replacement block and matching ores only where
 * expected, an untouched chunk elsewhere, and replacers that convert exactly netherrack and the
 * two vanilla Nether ores.
 */
package com.calvirix.deepernetherbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.server.Main;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldGenerationTest {
	static final World NETHER = new World(World.field_234919_h_);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	static Map<String, Integer> generate(String biome, World world) {
		return Main.count(Main.generate(new ResourceLocation(biome), world, 0));
	}

	@Test
	void basaltDeltasTurnToBasaltWithBasaltOres() {
		Map<String, Integer> blocks = generate("minecraft:basalt_deltas", NETHER);
		// Over 30000 of 32768 blocks, about 92%. With no basalt, get gives null and unboxing
		// throws NullPointerException.
		assertTrue(blocks.get("minecraft:basalt") > 30000, blocks.toString());
		assertTrue(blocks.containsKey("deepernetherbiomes:basalt_gold_ore") && blocks.containsKey("deepernetherbiomes:basalt_quartz_ore"), blocks.toString());
		assertFalse(blocks.containsKey("deepernetherbiomes:nether_gold_ore") || blocks.containsKey("deepernetherbiomes:nether_quartz_ore") || blocks.containsKey("minecraft:soul_soil"), blocks.toString());
	}

	@Test
	void soulSandValleysTurnToSoulSoilWithNetherOres() {
		Map<String, Integer> blocks = generate("minecraft:soul_sand_valley", NETHER);
		// Over 20000 of 32768 blocks, about 61%, must be soul soil.
		assertTrue(blocks.get("minecraft:soul_soil") > 20000, blocks.toString());
		assertTrue(blocks.containsKey("deepernetherbiomes:nether_gold_ore") && blocks.containsKey("deepernetherbiomes:nether_quartz_ore"), blocks.toString());
		assertFalse(blocks.containsKey("deepernetherbiomes:basalt_gold_ore") || blocks.containsKey("deepernetherbiomes:basalt_quartz_ore") || blocks.containsKey("minecraft:basalt"), blocks.toString());
	}

	@Test
	void nothingGeneratesOutsideTheNetherOrInOtherBiomes() {
		Map<String, Integer> netherrackOnly = Collections.singletonMap("minecraft:netherrack", 16 * 128 * 16);
		assertEquals(netherrackOnly, generate("minecraft:crimson_forest", NETHER));
		// RegistryKey keeps one key per name, so this overworld key differs from the Nether key;
		// the basalt biome must then stay untouched.
		assertEquals(netherrackOnly, generate("minecraft:basalt_deltas", new World(RegistryKey.func_240903_a_(new ResourceLocation("minecraft:overworld")))));
	}

	@Test
	void replacersTurnOnlyNetherrackAndItsOres() {
		Block[] turned = { Blocks.field_150424_aL, Blocks.field_196766_fg, Blocks.field_235334_I_ };
		// Row r holds the block that replacer r must produce, then the filler it must leave alone,
		// e.g. basalt_replacer works in a soul soil chunk.
		Block[][] replacers = { { Blocks.field_235337_cO_, Blocks.field_235336_cN_ }, { Blocks.field_235336_cN_, Blocks.field_235337_cO_ } };
		String[] names = { "basalt_replacer", "soul_sand_replacer" };
		for (int r = 0; r < names.length; r++) {
			Block into = replacers[r][0], other = replacers[r][1];
			WorldGenRegion chunk = new WorldGenRegion(NETHER, other.func_176223_P());
			for (int i = 0; i < turned.length; i++)
				chunk.func_180501_a(new BlockPos(4 + i, 64, 8), turned[i].func_176223_P(), 2);
			Random random = new Random(0);
			// All 1024 runs share one Random seeded 0, so results repeat between test runs.
			for (int i = 0; i < 1024; i++)
				WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("deepernetherbiomes:" + names[r])).func_242765_a(chunk, null, random, new BlockPos(0, 0, 0));
			Map<String, Integer> blocks = Main.count(chunk);
			// Exactly 3 target blocks plus 32768 - 3 = 32765 filler blocks account for the whole
			// chunk, so all three were converted and nothing else changed.
			assertEquals(Integer.valueOf(turned.length), blocks.get(into.getRegistryName().toString()), names[r]);
			assertEquals(Integer.valueOf(16 * 128 * 16 - turned.length), blocks.get(other.getRegistryName().toString()), names[r]);
		}
	}
}
