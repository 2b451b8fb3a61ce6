// Stand-in for Minecraft's StatusEffect: a name and whether it is beneficial (method_5573), and two effects.
package net.minecraft;

public record class_1291(String name, boolean method_5573) {
	public static final class_6880<class_1291> SPEED = new class_6880<>(new class_1291("speed", true));
	public static final class_6880<class_1291> POISON = new class_6880<>(new class_1291("poison", false));
}
