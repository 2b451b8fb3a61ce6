// Stand-in for Minecraft's ItemEntity: a dropped item.
package net.minecraft;

public class class_1542 extends class_1297 {
	public class_1542(class_3218 world, String name, class_243 pos) {
		super(world, name, pos);
	}
}
