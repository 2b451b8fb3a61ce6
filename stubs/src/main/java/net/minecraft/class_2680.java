// Stand-in for Minecraft's BlockState: a block (method_26204) and the one int property a stand-in block has,
// a crop's age or a sapling's stage.
package net.minecraft;

public record class_2680(class_2248 method_26204, int age) {
	public class_2680 method_11657(class_2758 property, int value) {
		return new class_2680(method_26204, value);
	}
}
