/*
 * Cancels method_8350 at its start whenever PhysicsManager reports explosions disabled, so none of
 * that method's body runs; otherwise the call proceeds untouched.
 */
package net.dramevan.mixin;

import net.minecraft.class_1927;
import net.dramevan.PhysicsManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1927.class)
public class ExplosionMixin {

	@Inject(method = "method_8350", at = @At("HEAD"), cancellable = true)
	private void cancelExplosionDamage(boolean particles, CallbackInfo ci) {
		if (!PhysicsManager.areExplosionsEnabled()) {
			ci.cancel();
		}
	}
}
