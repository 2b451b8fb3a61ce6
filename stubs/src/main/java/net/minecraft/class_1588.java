// Stand-in for Minecraft's HostileEntity: a hostile mob.
package net.minecraft;

public class class_1588 extends class_1309 {
	public class_1588(class_3218 world, String name, class_243 pos) {
		super(world, name, pos);
	}
}
