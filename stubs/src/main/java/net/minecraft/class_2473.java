// Stand-in for Minecraft's SaplingBlock.
package net.minecraft;

import java.util.Random;

public class class_2473 extends class_2248 {
	/** Grows a tree in the sapling's place: a trunk four to six logs high. */
	public void method_9652(class_3218 world, Random random, class_2338 pos, class_2680 state) {
		int height = 4 + random.nextInt(3);
		for (int y = 0; y < height; y++) {
			world.method_8652(pos.method_10069(0, y, 0), class_2246.LOG.method_9564(), 3);
		}
	}
}
