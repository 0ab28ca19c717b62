// Stand-in for Minecraft 1.16.4's ChunkGenerator: handed on to features, never read by them here.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
