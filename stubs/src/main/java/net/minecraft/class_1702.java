// Stand-in for Minecraft's HungerManager: food level, saturation and exhaustion.
package net.minecraft;

/**
 * Unlike Minecraft's, nothing here ever drains exhaustion, saturation or food over time.
 */
public class class_1702 {
	public int foodLevel = 20;
	public float saturation = 5.0f;
	public float exhaustion;

	public int method_7586() {
		return foodLevel;
	}

	public void method_7580(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void method_35218(float exhaustion) {
		this.exhaustion = exhaustion;
	}

	public void method_7581(float saturation) {
		this.saturation = saturation;
	}
}
