// Stand-in for Minecraft 1.16.4's server: loads the mods, then generates one Nether chunk of the given biome and counts its blocks.
package net.minecraft.server;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike Minecraft's server main, which starts a dedicated server, this only loads mods,
	 * prints registry names and counts one generated chunk.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		for (Block block : ForgeRegistries.BLOCKS)
			System.out.println("block " + block.getRegistryName());
		for (Item item : ForgeRegistries.ITEMS)
			System.out.println("item " + item.getRegistryName());
		if (args.length == 0)
			return;
		World world = new World(RegistryKey.func_240903_a_(new ResourceLocation(args.length > 1 ? args[1] : "minecraft:the_nether")));
		count(generate(new ResourceLocation(args[0]), world, args.length > 2 ? Long.parseLong(args[2]) : 0)).forEach((name, count) -> System.out.println(name + " " + count));
	}

	// A chunk of netherrack in the world, with the features that the biome gets generated in it.
	public static WorldGenRegion generate(ResourceLocation biome, World world, long seed) {
		WorldGenRegion chunk = new WorldGenRegion(world, Blocks.field_150424_aL.func_176223_P());
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
		MinecraftForge.EVENT_BUS.post(event);
		Random random = new Random(seed);
		for (Supplier<ConfiguredFeature<?, ?>> feature : event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_DECORATION))
			feature.get().func_242765_a(chunk, null, random, new BlockPos(0, 0, 0));
		return chunk;
	}

	public static Map<String, Integer> count(WorldGenRegion chunk) {
		Map<String, Integer> counts = new TreeMap<>();
		for (int x = 0; x < WorldGenRegion.WIDTH; x++)
			for (int y = 0; y < WorldGenRegion.HEIGHT; y++)
				for (int z = 0; z < WorldGenRegion.WIDTH; z++)
					counts.merge(chunk.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName().toString(), 1, Integer::sum);
		return counts;
	}
}
