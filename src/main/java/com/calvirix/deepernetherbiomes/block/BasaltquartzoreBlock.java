/*
 * Defines a directional ore block and its item, and builds two world-gen ore features that place
 * the block over blocks CustomRuleTest accepts. Block and item are queued as suppliers in
 * initElements, and Forge's ObjectHolder fills `block` afterwards for the item supplier and the
 * feature handler. During the Feature registry event, the handler registers the rule-test type and
 * a dimension-limited OreFeature. From that feature it builds two configured variants that differ
 * only in their final chained value, then registers them. BasaltReplacer reads the public static
 * fields to add both variants to one biome.
 */
package com.calvirix.deepernetherbiomes.block;

import com.mojang.serialization.Codec;
import com.calvirix.deepernetherbiomes.DeepernetherbiomesModElements;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.OreBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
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
public class BasaltquartzoreBlock extends DeepernetherbiomesModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injects the block registered under this name, so the
	 * item supplier and registerFeature both require that block registration has already run.
	 */
	@ObjectHolder("deepernetherbiomes:basalt_quartz_ore")
	public static final Block block = null;
	public BasaltquartzoreBlock(DeepernetherbiomesModElements instance) {
		super(instance, 2);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	public void initElements() {
		// The item supplier reads `block` only when it is called, not when it is queued here.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends OreBlock {
		/**
		 * Shares DirectionalBlock's facing property, which allows all six directions.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			// Harvesting needs a pickaxe at level 1 per the Forge properties, and the s -> 0
			// lambda yields 0 for every state.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235587_I_)
					.func_200948_a(1.25f, 4.2f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			// The default, facing SOUTH, is the state returned by func_176223_P and the one the
			// features below place.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("basalt_quartz_ore");
		}

		/**
		 * Registers FACING on the state container; without it, setting FACING anywhere in this
		 * class would fail.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Changes the state only for CLOCKWISE_90 or COUNTERCLOCKWISE_90: WEST or EAST maps to UP,
		 * and UP or DOWN maps to WEST. NORTH or SOUTH, and every other Rotation, leave the state
		 * as it is, so a state facing DOWN rotated COUNTERCLOCKWISE_90 ends up facing WEST.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		/**
		 * The context direction is remapped: WEST or EAST gives UP, NORTH or SOUTH gives EAST, and
		 * UP or DOWN falls through to SOUTH, so a context direction of WEST places the block
		 * facing UP.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST)
				facing = Direction.UP;
			else if (facing == Direction.NORTH || facing == Direction.SOUTH)
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		/**
		 * The OreBlock hook returns a random value from MathHelper bounded by 2 and 5, a higher
		 * range than the gold block's 0 to 2.
		 */
		protected int func_220281_a(Random random) {
			return MathHelper.func_76136_a(random, 2, 5);
		}
	}
	/**
	 * Null until registerFeature runs, and BasaltReplacer's biome suppliers later read both
	 * configured features.
	 */
	public static Feature<OreFeatureConfig> feature = null;
	public static ConfiguredFeature<?, ?> configuredFeature = null;
	public static ConfiguredFeature<?, ?> configuredFeatureDelta = null;
	public static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	public static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		public boolean func_215181_a(BlockState blockAt, Random random) {
			// Accepts every state of the vanilla block that BasaltReplacer places, by comparing
			// Block identity.
			return blockAt.func_177230_c() == Blocks.field_235337_cO_.func_176223_P().func_177230_c();
		}

		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The key is distinct from the other classes' rule-test keys, since a registry name
			// can be registered only once.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D,
					new ResourceLocation("deepernetherbiomes:basalt_quartz_ore_match"),
					() -> CustomRuleTest.codec);
			// Places nothing and returns false when the world key is not the one dimension
			// checked; otherwise the ordinary ore placement runs.
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand,
						BlockPos pos, OreFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					if (dimensionType != World.field_234919_h_)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Veins of size 14 of the default state over blocks the rule test accepts, using a
			// shared Features.Placements constant; the last chained value is 16.
			configuredFeature = (feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 14))
					.func_227228_a_(Features.Placements.field_243998_i)).func_242728_a()
							.func_242731_b(16);
			// Matches configuredFeature except that the last chained value is doubled to 32.
			configuredFeatureDelta = (feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 14))
					.func_227228_a_(Features.Placements.field_243998_i)).func_242728_a()
							.func_242731_b(32);
			// The same feature object backs both configured variants.
			event.getRegistry().register(feature.setRegistryName("basalt_quartz_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("deepernetherbiomes:basalt_quartz_ore"), configuredFeature);
			// The variant is registered under its own key, apart from the base configured feature.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("deepernetherbiomes:basalt_quartz_delta"), configuredFeatureDelta);
		}
	}
}
