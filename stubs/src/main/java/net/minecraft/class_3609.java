// Stand-in for Minecraft's FlowableFluid: a scheduled tick spreads it into the free blocks below and beside it.
package net.minecraft;

import java.util.List;

public class class_3609 {
	private final class_2248 block;

	public class_3609(class_2248 block) {
		this.block = block;
	}

	public void method_15778(class_1937 world, class_2338 pos, class_3610 state) {
		for (class_2338 next : List.of(pos.method_10069(0, -1, 0), pos.method_10069(1, 0, 0), pos.method_10069(-1, 0, 0),
				pos.method_10069(0, 0, 1), pos.method_10069(0, 0, -1))) {
			if (world.method_8320(next).method_26204() == class_2246.AIR) {
				world.method_8652(next, block.method_9564(), 3);
			}
		}
	}
}
