// Stand-in for Forge 1.16.4's ToolType: the tools that the mod's blocks name.
package net.minecraftforge.common;

public class ToolType {
	/**
	 * Nameless here, unlike Forge.
	 */
	public static final ToolType PICKAXE = new ToolType();
	public static final ToolType SHOVEL = new ToolType();
}
