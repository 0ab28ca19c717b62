/*
 * Loads the mod once with ModLoader.load and inspects what it registered. The first test ties each
 * ore name to its block field, block item and creative tab, and looks up its world-generation
 * entries by name. The second reads classpath resources and requires a blockstate, models,
 * texture, loot table and English name for every registered block.
 */
package com.calvirix.deepernetherbiomes;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvirix.deepernetherbiomes.block.BasaltgoldoreBlock;
import com.calvirix.deepernetherbiomes.block.BasaltquartzoreBlock;
import com.calvirix.deepernetherbiomes.block.NethergoldoreBlock;
import com.calvirix.deepernetherbiomes.block.NetherquartzoreBlock;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import net.minecraft.block.Block;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DeepernetherbiomesModTest {
	/**
	 * Index i pairs a name with the block field at index i of the holders list below.
	 */
	static final List<String> ORES = Arrays.asList("basalt_gold_ore", "basalt_quartz_ore", "nether_gold_ore", "nether_quartz_ore");

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	static ResourceLocation mod(String name) {
		// Names get the namespace prefix, e.g. mod("basalt_replacer") gives
		// deepernetherbiomes:basalt_replacer.
		return new ResourceLocation("deepernetherbiomes:" + name);
	}

	@Test
	void loadRegistersTheBlocksItemsAndWorldGeneration() {
		List<Block> holders = Arrays.asList(BasaltgoldoreBlock.block, BasaltquartzoreBlock.block, NethergoldoreBlock.block, NetherquartzoreBlock.block);
		for (int i = 0; i < ORES.size(); i++) {
			Block block = ForgeRegistries.BLOCKS.getValue(mod(ORES.get(i)));
			assertNotNull(block, ORES.get(i));
			assertSame(block, holders.get(i));
			// A null lookup passes the cast and fails on the next line with NullPointerException;
			// an item that is not a BlockItem throws ClassCastException.
			BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(mod(ORES.get(i)));
			assertSame(block, item.block);
			assertSame(ItemGroup.field_78030_b, item.group);
		}
		// Each name needs three entries: a Feature, an IRuleTestType under the name plus _match
		// (e.g. basalt_replacer_match), and a configured feature.
		for (String name : Arrays.asList("basalt_gold_ore", "basalt_quartz_ore", "nether_gold_ore", "nether_quartz_ore", "basalt_replacer", "soul_sand_replacer")) {
			assertNotNull(ForgeRegistries.FEATURES.getValue(mod(name)), name);
			assertNotNull(Registry.field_218363_D.func_82594_a(mod(name + "_match")), name + "_match");
			assertNotNull(WorldGenRegistries.field_243653_e.func_82594_a(mod(name)), name);
		}
		for (String name : Arrays.asList("basalt_gold_delta", "basalt_quartz_delta", "nether_gold_delta", "nether_quartz_delta"))
			assertNotNull(WorldGenRegistries.field_243653_e.func_82594_a(mod(name)), name);
	}

	static String resource(String path) throws Exception {
		try (InputStream in = DeepernetherbiomesModTest.class.getResourceAsStream("/" + path)) {
			assertNotNull(in, path);
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file; an empty file makes next() throw NoSuchElementException.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	@Test
	void eachBlockHasItsResources() throws Exception {
		String lang = resource("assets/deepernetherbiomes/lang/en_us.json");
		assertTrue(resource("META-INF/mods.toml").contains("modId=\"deepernetherbiomes\""));
		// Iterates every registered block, not only the four ores, so each one must have all the
		// files below.
		for (Block block : ForgeRegistries.BLOCKS) {
			String name = block.getRegistryName().func_110623_a();
			String blockstate = resource("assets/deepernetherbiomes/blockstates/" + name + ".json");
			// Only the two basalt ore classes must list each facing, e.g. "facing=up" for
			// Direction.UP.
			if (block instanceof BasaltgoldoreBlock.CustomBlock || block instanceof BasaltquartzoreBlock.CustomBlock)
				for (Direction facing : DirectionalBlock.field_176387_N.values)
					assertTrue(blockstate.contains("\"facing=" + facing.name().toLowerCase() + "\""), name + " " + facing);
			assertTrue(resource("assets/deepernetherbiomes/models/block/" + name + ".json").contains("deepernetherbiomes:block/" + name));
			assertTrue(resource("assets/deepernetherbiomes/models/item/" + name + ".json").contains("deepernetherbiomes:block/" + name));
			resource("assets/deepernetherbiomes/textures/block/" + name + ".png");
			// A plain text match, so the JSON must put exactly one space after the colon.
			assertTrue(resource("data/deepernetherbiomes/loot_tables/blocks/" + name + ".json").contains("\"name\": \"deepernetherbiomes:" + name + "\""));
			assertTrue(lang.contains("\"block.deepernetherbiomes." + name + "\": \""), name);
		}
	}
}
