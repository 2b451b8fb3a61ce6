package net.dramevan.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_3244;
import net.dramevan.PhysicsManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerMixin {

	// With altered friction, raise the movement check threshold (a squared distance) by the square of the
	// friction factor, so the server accepts the moves it scaled and still refuses a jump past them
	@ModifyConstant(method = "method_12063", constant = @Constant(doubleValue = 0.0625))
	private double modifyMoveThreshold(double original) {
		float friction = PhysicsManager.getFrictionMultiplier();
		if (friction != 1.0f) {
			return original * Math.pow(Math.max(friction, 1.0 / friction), 2);
		}
		return original;
	}

	@ModifyExpressionValue(method = "method_12078", at = @At(value = "CONSTANT", args = "doubleValue=0.0625"))
	private double modifyVehicleMoveThreshold(double original) {
		float friction = PhysicsManager.getFrictionMultiplier();
		if (friction != 1.0f) {
			return original * Math.pow(Math.max(friction, 1.0 / friction), 2);
		}
		return original;
	}
}
