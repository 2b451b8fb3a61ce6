// Stand-in for Minecraft's BlockPos: a block's whole-number position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	/** The block that holds the point. */
	public static class_2338 method_49638(class_243 pos) {
		return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
	}

	public class_2338 method_10069(int x, int y, int z) {
		return new class_2338(this.x + x, this.y + y, this.z + z);
	}
}
