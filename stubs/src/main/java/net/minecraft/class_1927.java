// Stand-in for Minecraft's Explosion: it breaks the blocks within its radius.
package net.minecraft;

public class class_1927 {
	private final class_1937 world;
	private final class_2338 center;
	private final int radius;

	public class_1927(class_1937 world, class_2338 center, int radius) {
		this.world = world;
		this.center = center;
		this.radius = radius;
	}

	/** Breaks every block within the radius; the stand-in shows no particles. */
	public void method_8350(boolean particles) {
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					world.method_8652(center.method_10069(x, y, z), class_2246.AIR.method_9564(), 3);
				}
			}
		}
	}
}
