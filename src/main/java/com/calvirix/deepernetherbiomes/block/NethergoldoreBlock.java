/*
 * Defines the block Forge injects as deepernetherbiomes:nether_gold_ore, the item that carries it,
 * and two ore world-generation entries that place it. initElements queues lazy suppliers for the
 * block and its BlockItem, and both those suppliers and the feature handler read the static block
 * field that Forge fills after the block is registered. On the mod bus's Feature registry event,
 * the handler registers the rule-test type, builds an OreFeature limited to one dimension key, and
 * registers it with two configured variants that differ only in the final count argument (10 and
 * 20). The variants are not attached to biomes here; SoulSandReplacer adds them to a biome.
 */
package com.calvirix.deepernetherbiomes.block;

import com.mojang.serialization.Codec;
import com.calvirix.deepernetherbiomes.DeepernetherbiomesModElements;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.OreBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DeepernetherbiomesModElements.ModElement.Tag
public class NethergoldoreBlock extends DeepernetherbiomesModElements.ModElement {
	/**
	 * Null at class load; Forge assigns the registered block with this id, so every reader below,
	 * the item supplier and both configured features, has to run after block registration has
	 * filled it.
	 */
	@ObjectHolder("deepernetherbiomes:nether_gold_ore")
	public static final Block block = null;
	/**
	 * Registers the instance on the game event bus and a separate handler on the mod event bus,
	 * where registry events are posted; the handler is only called if this constructor runs before
	 * the Feature registry event.
	 */
	public NethergoldoreBlock(DeepernetherbiomesModElements instance) {
		super(instance, 3);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are queued instead of objects so construction waits until the element registry
		// calls them; the item supplier dereferences block, so it relies on the block having been
		// registered and injected first.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends OreBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
					.func_200947_a(SoundType.field_235586_H_)
					.func_200948_a(0.5f, 0.5f)
					.func_235838_a_(s -> 0)
					.harvestLevel(1)
					.harvestTool(ToolType.SHOVEL)
					.func_235861_h_()
			);
			setRegistryName("nether_gold_ore");
		}
		/**
		 * Overrides OreBlock's Random-taking int hook with MathHelper.func_76136_a over bounds 0
		 * and 2; the quartz ore passes 2 and 5 to the same hook.
		 */
		@Override
		protected int func_220281_a(Random random) {
			return MathHelper.func_76136_a(random, 0, 2);
		}
		
	}
	/**
	 * Public static slots assigned only inside registerFeature, so each stays null until the
	 * Feature registry event has run.
	 */
	public static Feature<OreFeatureConfig> feature = null;
	public static ConfiguredFeature<?, ?> configuredFeature = null;
	public static ConfiguredFeature<?, ?> configuredFeatureDelta = null;
	public static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	/**
	 * Picks which existing states the ore may overwrite: a state passes only when its block equals
	 * the block of Blocks.field_235336_cN_'s default state, and the Random argument is not used.
	 */
	public static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * The test carries no settings, so the unit codec always decodes to the shared INSTANCE.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;	
		});
		public boolean func_215181_a(BlockState blockAt, Random random) {
			return blockAt.func_177230_c() == Blocks.field_235336_cN_.func_176223_P().func_177230_c();
		}
		/**
		 * Hands back CUSTOM_MATCH, which is null until registerFeature assigns it.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registered before the configs below because they hold CustomRuleTest.INSTANCE, whose
			// reported type is this value.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("deepernetherbiomes:nether_gold_ore_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
			// Places ore only when the world's dimension key is the very object
			// World.field_234919_h_; any other dimension returns false with nothing placed, even
			// if a biome there lists this feature.
			@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
				OreFeatureConfig config) {
			RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
			if (dimensionType != World.field_234919_h_)
				return false;
			return super.func_241855_a(world, generator, rand, pos, config);
		}
			};
			// Both variants share the target test, this block's default state and size 10, and
			// differ only in the last chained call's argument: 10 here, 20 in the delta variant;
			// block must already be injected here.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, 
			block.func_176223_P(), 10)).func_227228_a_(Features.Placements.field_243998_i).func_242728_a().func_242731_b( 10);
			configuredFeatureDelta = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, 
			block.func_176223_P(), 10)).func_227228_a_(Features.Placements.field_243998_i).func_242728_a().func_242731_b( 20);
			// The raw feature goes into the Forge registry carried by the event, while the
			// configured variants go into WorldGenRegistries.field_243653_e under their own ids.
			event.getRegistry().register(feature.setRegistryName("nether_gold_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("deepernetherbiomes:nether_gold_ore"), configuredFeature);
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("deepernetherbiomes:nether_gold_delta"), configuredFeatureDelta);

		}
	}}
