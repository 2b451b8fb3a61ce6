// Stand-in for Minecraft's Block: its slipperiness and default state.
package net.minecraft;

public class class_2248 {
	private final float slipperiness;

	public class_2248() {
		this(0.6f);
	}

	public class_2248(float slipperiness) {
		this.slipperiness = slipperiness;
	}

	public float method_9499() {
		return slipperiness;
	}

	public class_2680 method_9564() {
		return new class_2680(this, 0);
	}
}
