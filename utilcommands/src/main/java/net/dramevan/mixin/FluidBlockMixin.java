/*
 * Stops method_15778 before its body runs while PhysicsManager reports liquids frozen; the flag is
 * read on every call, so clearing it lets later calls run normally again.
 */
package net.dramevan.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.dramevan.PhysicsManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3609.class)
public class FluidBlockMixin {

	@Inject(method = "method_15778", at = @At("HEAD"), cancellable = true)
	private void preventScheduledTick(class_1937 world, class_2338 pos, class_3610 state, CallbackInfo ci) {
		if (PhysicsManager.areLiquidsFrozen()) {
			ci.cancel();
		}
	}
}
