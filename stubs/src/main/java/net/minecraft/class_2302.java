// Stand-in for Minecraft's CropBlock: ripe at age 7.
package net.minecraft;

public class class_2302 extends class_2248 {
	public int method_9827() {
		return 7;
	}

	public boolean method_9825(class_2680 state) {
		return state.age() >= method_9827();
	}

	public class_2680 method_9828(int age) {
		return new class_2680(this, age);
	}
}
