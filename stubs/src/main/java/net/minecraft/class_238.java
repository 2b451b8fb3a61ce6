// Stand-in for Minecraft's Box: the space between two corners.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
	public boolean contains(class_243 pos) {
		return pos.field_1352 >= min.field_1352 && pos.field_1352 < max.field_1352
				&& pos.field_1351 >= min.field_1351 && pos.field_1351 < max.field_1351
				&& pos.field_1350 >= min.field_1350 && pos.field_1350 < max.field_1350;
	}
}
