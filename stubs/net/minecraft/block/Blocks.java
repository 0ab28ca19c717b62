// Stand-in for Minecraft 1.16.4's Blocks: the vanilla blocks that the mod names, and air.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = register("minecraft:air");
	public static final Block field_150424_aL = register("minecraft:netherrack");
	public static final Block field_196766_fg = register("minecraft:nether_quartz_ore");
	public static final Block field_235334_I_ = register("minecraft:nether_gold_ore");
	public static final Block field_235337_cO_ = register("minecraft:basalt");
	public static final Block field_235336_cN_ = register("minecraft:soul_soil");

	/**
	 * All blocks, air too, are plain Blocks of one material, unlike Minecraft.
	 */
	private static Block register(String name) {
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName(name);
	}
}
