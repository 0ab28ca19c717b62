// Stand-in for Minecraft 1.16.4's GenerationStage: the decoration step that the mod's features run in.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_DECORATION
	}
}
