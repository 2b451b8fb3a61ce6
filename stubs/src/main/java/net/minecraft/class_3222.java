// Stand-in for Minecraft's ServerPlayerEntity: a player whose abilities are sent to its client.
package net.minecraft;

public class class_3222 extends class_1657 {
	public int abilityUpdatesSent;

	public class_3222(class_3218 world, String name, class_243 pos) {
		super(world, name, pos);
	}

	public void method_7355() {
		abilityUpdatesSent++;
	}
}
