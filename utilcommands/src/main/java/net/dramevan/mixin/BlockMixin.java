/*
 * Divides the float returned by method_9499 by PhysicsManager's friction multiplier, skipping the
 * division when it is exactly 1.0; for example 0.6 with a multiplier of 2.0 becomes 0.3.
 */
package net.dramevan.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_2248;
import net.dramevan.PhysicsManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2248.class)
public class BlockMixin {

	@ModifyReturnValue(method = "method_9499", at = @At("RETURN"))
	private float modifySlipperiness(float original) {
		float friction = PhysicsManager.getFrictionMultiplier();
		if (friction != 1.0f) {
			return original / friction;
		}
		return original;
	}
}
