// Stand-in for Minecraft 1.16.4's Material: the materials that the mod's blocks use.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151576_e = new Material();
	public static final Material field_151578_c = new Material();
}
