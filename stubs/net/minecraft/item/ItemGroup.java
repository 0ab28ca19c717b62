// Stand-in for Minecraft 1.16.4's ItemGroup: the creative tab that the mod's items show in.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78030_b = new ItemGroup();
}
