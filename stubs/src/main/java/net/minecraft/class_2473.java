// Stand-in for Minecraft's SaplingBlock.
package net.minecraft;

import java.util.Random;

public class class_2473 extends class_2248 {
	public static final class_2758 field_11476 = new class_2758();

	/** A sapling at stage 0 moves to stage 1; at stage 1 it grows a tree in its place: a trunk four to six logs high. */
	public void method_9652(class_3218 world, Random random, class_2338 pos, class_2680 state) {
		if (state.age() == 0) {
			world.method_8652(pos, state.method_11657(field_11476, 1), 4);
			return;
		}
		int height = 4 + random.nextInt(3);
		for (int y = 0; y < height; y++) {
			world.method_8652(pos.method_10069(0, y, 0), class_2246.LOG.method_9564(), 3);
		}
	}
}
