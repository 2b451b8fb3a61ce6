/*
 * Adjusts two entity values from PhysicsManager's global settings: the first double stored in
 * method_56990 is multiplied by the gravity multiplier unless method_5740 returns true, and the
 * vector argument of method_5784 has its field_1352 and field_1350 parts divided by the friction
 * multiplier.
 */
package net.dramevan.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.dramevan.PhysicsManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

	@Shadow
	public abstract boolean method_5740();

	@ModifyVariable(method = "method_56990", at = @At("STORE"), ordinal = 0)
	private double modifyGravity(double original) {
		// Entities without gravity keep their value unchanged
		if (this.method_5740()) {
			return original;
		}
		return original * PhysicsManager.getGravityMultiplier();
	}

	@ModifyVariable(method = "method_5784", at = @At("HEAD"), argsOnly = true)
	private class_243 modifyMovement(class_243 movement) {
		float friction = PhysicsManager.getFrictionMultiplier();
		// Only horizontal movement is scaled by friction
		if (friction != 1.0f) {
			// With friction 2.0, a movement of (0.4, -0.1, 0.2) becomes (0.2, -0.1, 0.1), returned
			// as a new vector in place of the argument.
			return new class_243(
					movement.field_1352 / friction,
					movement.field_1351,
					movement.field_1350 / friction
			);
		}
		return movement;
	}
}
