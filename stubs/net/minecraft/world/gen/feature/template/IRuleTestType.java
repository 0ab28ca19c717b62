// Stand-in for Minecraft 1.16.4's IRuleTestType: the codec of a kind of rule test.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

public interface IRuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
