// Stand-in for Minecraft's LivingEntity: health, damage, falls, jumps, knockback, status effects and the main hand.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	private float health = 20.0f;
	private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	public class_1799 mainHand = class_1799.EMPTY;

	public class_1309(class_3218 world, String name, class_243 pos) {
		super(world, name, pos);
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0f, Math.min(health, method_6063()));
	}

	public float method_6063() {
		return 20.0f;
	}

	/** Takes the amount from health and returns whether it did; an invulnerable entity takes none. */
	public boolean damage(class_1282 source, float amount) {
		if (isInvulnerable()) return false;
		method_6033(health - amount);
		return true;
	}

	/** A fall hurts by one for each block past the third, times the multiplier; returns whether it hurt. */
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		int damage = (int) Math.ceil((fallDistance - 3.0f) * damageMultiplier);
		return damage > 0 && damage(damageSource, damage);
	}

	protected float method_6106() {
		return 0.42f;
	}

	public void jump() {
		method_18800(velocity.field_1352, method_6106(), velocity.field_1350);
	}

	/** Pushes the entity away from the direction (x, z) by strength; a negative strength pushes nothing. */
	public void method_6005(double strength, double x, double z) {
		strength = Math.max(strength, 0.0);
		method_18799(velocity.method_1020(new class_243(x, 0.0, z).method_1029().method_1021(strength)));
	}

	public Collection<class_1293> method_6026() {
		return effects.values();
	}

	public void addEffect(class_1293 effect) {
		effects.put(effect.method_5579(), effect);
	}

	public boolean method_6016(class_6880<class_1291> effect) {
		return effects.remove(effect) != null;
	}

	public class_1799 method_6047() {
		return mainHand;
	}
}
