// Stand-in for Minecraft 1.16.4's DirectionProperty: a property whose values are directions.
package net.minecraft.state;

import java.util.Collection;
import net.minecraft.util.Direction;

public class DirectionProperty extends Property<Direction> {
	public DirectionProperty(String name, Collection<Direction> values) {
		super(name, values);
	}
}
