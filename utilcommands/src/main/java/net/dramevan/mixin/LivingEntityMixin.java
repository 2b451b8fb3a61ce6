/*
 * Applies three PhysicsManager settings: method_5747 returns false at once when fall damage is
 * off, the float result of each method matched by method_6106* is scaled by the jump multiplier,
 * and method_6005's first double argument is scaled by the knockback multiplier.
 */
package net.dramevan.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.dramevan.PhysicsManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

	@Inject(method = "method_5747", at = @At("HEAD"), cancellable = true)
	private void cancelFallDamage(float fallDistance, float damageMultiplier, class_1282 damageSource, CallbackInfoReturnable<Boolean> cir) {
		if (PhysicsManager.isNoFallDamage()) {
			// Setting a return value on a cancellable callback ends the method here, so none of
			// its own logic runs.
			cir.setReturnValue(false);
		}
	}

	@ModifyReturnValue(method = "method_6106*", at = @At("RETURN"))
	private float modifyJumpVelocity(float original) {
		return original * PhysicsManager.getJumpBoostMultiplier();
	}

	@ModifyVariable(method = "method_6005", at = @At("STORE"), ordinal = 0, argsOnly = true)
	private double modifyKnockbackStrength(double original) {
		return original * PhysicsManager.getKnockbackMultiplier();
	}
}
