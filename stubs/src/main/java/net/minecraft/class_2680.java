// Stand-in for Minecraft's BlockState: a block (method_26204) and its age, the one property a stand-in block has.
package net.minecraft;

public record class_2680(class_2248 method_26204, int age) {
}
