// Stand-in for Minecraft 1.16.4's OreBlock: the XP that mining it drops.
package net.minecraft.block;

import java.util.Random;

public class OreBlock extends Block {
	public OreBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	protected int func_220281_a(Random random) {
		return 0;
	}

	public int getExpDrop(Random random, int silktouch) {
		return silktouch == 0 ? func_220281_a(random) : 0;
	}
}
