// Stand-in for Minecraft 1.16.4's ConfiguredFeature: a feature, its config and the placements that give its positions.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = placements;
	}

	public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> outerFirst = new ArrayList<>(placements);
		outerFirst.add(0, placement);
		return new ConfiguredFeature<>(feature, config, outerFirst);
	}

	public ConfiguredFeature<FC, F> func_242728_a() {
		return func_227228_a_((random, pos) -> Stream.of(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16))));
	}

	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		return func_227228_a_((random, pos) -> Collections.nCopies(count, pos).stream());
	}

	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		Stream<BlockPos> positions = Stream.of(pos);
		for (ConfiguredPlacement<?> placement : placements)
			positions = positions.flatMap(at -> placement.getPositions(random, at));
		return positions.map(at -> feature.func_241855_a(world, generator, random, at, config)).reduce(false, Boolean::logicalOr);
	}
}
