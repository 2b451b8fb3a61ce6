/*
 * Injects at the start of method_18765 so that, while field_28859.method_33815() is positive, each
 * outer call first runs method_18765 four extra times, giving five runs in all.
 */
package net.dramevan.mixin;

import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;
import net.minecraft.class_5838;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public abstract class ServerWorldMixin {
    @Shadow
    @Final
    private class_5838 field_28859;
    // Guards against the extra ticks triggering further extra ticks.
    @Unique
    private boolean repeatTicking = false;

    @Shadow
    public abstract void method_8448();

    @Inject(method = "method_18765", at = @At("HEAD"))
    private void repeatTick(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        if (repeatTicking || field_28859.method_33815() <= 0) {
            return;
        }
        // Set before the loop so each nested call's own injection returns at once; without it the
        // calls would recurse endlessly.
        repeatTicking = true;
        for (int i = 0; i < 4; i++) {
            ((class_3218) ((Object) this)).method_18765(shouldKeepTicking);
        }
        // Cleared so the next outer call can repeat again.
        repeatTicking = false;
    }
}
