// Stand-in for Minecraft 1.16.4's SoundType: the sound sets that the mod's blocks use.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_235587_I_ = new SoundType();
	public static final SoundType field_235586_H_ = new SoundType();
}
