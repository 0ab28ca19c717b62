/*
 * Sets up an ore-style feature that overwrites three base blocks with Blocks.field_235336_cN_, and
 * attaches it, with both ore elements' configured features, to one biome. It creates no block or
 * item of its own, so initElements is empty. The mod-bus handler registers the rule-test type, the
 * dimension-restricted OreFeature and its single configured form, while the game-bus listener adds
 * suppliers to the biome's underground decoration stage. The suppliers read the static
 * configured-feature fields only when called, so the Feature registry event must have filled them
 * by then.
 */
package com.calvirix.deepernetherbiomes.block;

import com.mojang.serialization.Codec;
import com.calvirix.deepernetherbiomes.DeepernetherbiomesModElements;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@DeepernetherbiomesModElements.ModElement.Tag
public class SoulSandReplacer extends DeepernetherbiomesModElements.ModElement {
	/**
	 * Not injected: it points straight at an existing block, which is what the feature writes over
	 * matched states.
	 */
	public static final Block block = Blocks.field_235336_cN_;
	public SoulSandReplacer(DeepernetherbiomesModElements instance) {
		super(instance, 5);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	/**
	 * Left empty because this element adds no block or item, only generation.
	 */
	@Override
	public void initElements() {
	}
	private static Feature<OreFeatureConfig> feature = null;
	public static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	/**
	 * Matches states whose block is that of Blocks.field_150424_aL, Blocks.field_196766_fg or
	 * Blocks.field_235334_I_; Blocks.field_196766_fg is also a quartz ore target, so those states
	 * may end as either.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;	
		});
		public boolean func_215181_a(BlockState blockAt, Random random) {
			if (blockAt.func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c())
				return true;
			if (blockAt.func_177230_c() == Blocks.field_196766_fg.func_176223_P().func_177230_c())
				return true;
			if (blockAt.func_177230_c() == Blocks.field_235334_I_.func_176223_P().func_177230_c())
				return true;
			return false;
		}
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registered before the config is built, since the config holds
			// CustomRuleTest.INSTANCE and that test reports CUSTOM_MATCH as its type.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("deepernetherbiomes:soul_sand_replacer_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
			// Outside the dimension whose key is World.field_234919_h_ the feature returns false
			// and places nothing.
			@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
				OreFeatureConfig config) {
			RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
			if (dimensionType != World.field_234919_h_)
				return false;
			return super.func_241855_a(world, generator, rand, pos, config);
		}
			};
			// Size 24 and a last chained argument of 32, larger than either ore's settings of 10
			// and 14.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, 
			block.func_176223_P(), 24)).func_227228_a_(Features.Placements.field_243998_i).func_242728_a().func_242731_b( 32);
			event.getRegistry().register(feature.setRegistryName("soul_sand_replacer"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("deepernetherbiomes:soul_sand_replacer"), configuredFeature);
		}
	}
	/**
	 * Called on the game bus because the constructor registers this instance there; it runs once
	 * per biome being loaded.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace gets the minecraft one, so only
		// minecraft:soul_sand_valley passes; every other biome is returned unchanged.
		if (!new ResourceLocation("soul_sand_valley").equals(event.getName()))
			return;
		// Adds 1024 separate entries that all supply the same configured feature, so the
		// replacement runs 1024 times each time this stage is decorated; each lambda reads
		// configuredFeature when called, not when added.
		for(int i = 0; i < 1024; i++) {
			event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_DECORATION).add(() -> configuredFeature);
		}
		// Added after the replacer entries: the gold test matches only Blocks.field_235336_cN_,
		// the block the replacer writes, and the quartz test matches it too, so running in list
		// order lets both ores land in the replaced ground.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_DECORATION).add(() -> NetherquartzoreBlock.configuredFeature);
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_DECORATION).add(() -> NethergoldoreBlock.configuredFeature);
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_DECORATION).add(() -> NetherquartzoreBlock.configuredFeatureDelta);
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_DECORATION).add(() -> NethergoldoreBlock.configuredFeatureDelta);
	}
}
