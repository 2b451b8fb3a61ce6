// Stand-in for Minecraft's PassiveEntity: a passive mob.
package net.minecraft;

public class class_1296 extends class_1309 {
	public class_1296(class_3218 world, String name, class_243 pos) {
		super(world, name, pos);
	}
}
