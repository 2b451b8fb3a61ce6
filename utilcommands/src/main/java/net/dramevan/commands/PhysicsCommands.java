/*
 * Builds the /physics command tree with Brigadier and maps each leaf to a handler that writes one
 * setting into PhysicsManager's static state and reports it through the source. Every subcommand
 * except nogravity ends in a literal "confirm" node, and only that node carries executes, so a
 * command typed without it is incomplete and changes nothing. The float argument type bounds every
 * multiplier to 0 through 100 before a handler runs. nogravity acts directly on the selected
 * entities, flipping each one's method_5740 state, and returns how many it touched.
 */
package net.dramevan.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.dramevan.PhysicsManager;

public class PhysicsCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The method_9259(4) requirement sits on the root literal, so Brigadier applies it to
        // every branch below; a source that fails it cannot reach any physics subcommand.
        dispatcher.register(class_2170.method_9247("physics")
                .requires(source -> source.method_9259(4))
                .then(class_2170.method_9247("gravity")
                        .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg(0.0f, 100.0f))
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setGravity(
                                                context.getSource(),
                                                FloatArgumentType.getFloat(context, "multiplier")))
                                )
                        )
                )
                .then(class_2170.method_9247("nogravity")
                        .then(class_2170.method_9244("targets", class_2186.method_9306())
                                .executes(context -> toggleNoGravity(
                                        context.getSource(),
                                        class_2186.method_9317(context, "targets")))
                        )
                )
                .then(class_2170.method_9247("falldamage")
                        .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setFallDamage(
                                                context.getSource(),
                                                BoolArgumentType.getBool(context, "enabled")))
                                )
                        )
                )
                .then(class_2170.method_9247("jumpboost")
                        .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg(0.0f, 100.0f))
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setJumpBoost(
                                                context.getSource(),
                                                FloatArgumentType.getFloat(context, "multiplier")))
                                )
                        )
                )
                .then(class_2170.method_9247("knockback")
                        .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg(0.0f, 100.0f))
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setKnockback(
                                                context.getSource(),
                                                FloatArgumentType.getFloat(context, "multiplier")))
                                )
                        )
                )
                .then(class_2170.method_9247("explosions")
                        .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setExplosions(
                                                context.getSource(),
                                                BoolArgumentType.getBool(context, "enabled")))
                                )
                        )
                )
                .then(class_2170.method_9247("liquids")
                        .then(class_2170.method_9247("freeze")
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setLiquids(context.getSource(), true))
                                )
                        )
                        .then(class_2170.method_9247("unfreeze")
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setLiquids(context.getSource(), false))
                                )
                        )
                )
                .then(class_2170.method_9247("friction")
                        .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg(0.0f, 100.0f))
                                .then(class_2170.method_9247("confirm")
                                        .executes(context -> setFriction(
                                                context.getSource(),
                                                FloatArgumentType.getFloat(context, "multiplier")))
                                )
                        )
                )
        );
    }

    /**
     * The multiplier arrives already checked against 0..100, and the bounds 0 and 100 are
     * themselves accepted; each setter handler here returns 1 as its Brigadier result.
     */
    private static int setGravity(class_2168 source, float multiplier) {
        // Set global gravity
        PhysicsManager.setGravityMultiplier(multiplier);
        // The message is passed as a supplier, so the string is built only if method_9226 invokes
        // it; every success message in this class passes true as the second argument.
        source.method_9226(() -> class_2561.method_43470("Set global gravity multiplier to " + multiplier), true);
        return 1;
    }

    /**
     * Flips each entity on its own instead of writing one shared value, so a mixed selection stays
     * mixed: an entity whose method_5740 was true becomes false, and the reverse.
     */
    private static int toggleNoGravity(class_2168 source, Collection<? extends class_1297> entities) {
        int count = 0;
        for (class_1297 entity : entities) {
            // The new value is the negation of method_5740, so running the command twice on the
            // same entity restores its starting state.
            entity.method_5875(!entity.method_5740());  // Toggle
            count++;
        }

        // With exactly one entity, the message reads method_5740 after the loop has run, so ON or
        // OFF shows the value after the toggle; any other size, including zero, takes the count
        // branch.
        if (entities.size() == 1) {
            class_1297 entity = entities.iterator().next();
            source.method_9226(() -> class_2561.method_43470("Toggled no-gravity for " + entity.method_5477().getString() +
                    " (" + (entity.method_5740() ? "ON" : "OFF") + ")"), true);
        } else {
            // The lambda can capture only an effectively final local, and count changes in the
            // loop, so it is copied first.
            int finalCount = count;
            source.method_9226(() -> class_2561.method_43470("Toggled no-gravity for " + finalCount + " entities"), true);
        }

        // count ends equal to entities.size() because every entity is counted; a selector that
        // matches 3 entities returns 3.
        return count;
    }

    /**
     * The argument means fall damage on, while PhysicsManager stores the opposite flag: passing
     * true stores false, and passing false stores true.
     */
    private static int setFallDamage(class_2168 source, boolean enabled) {
        // Set global fall damage
        PhysicsManager.setNoFallDamage(!enabled);
        source.method_9226(() -> class_2561.method_43470("Fall damage " + (enabled ? "enabled" : "disabled")), true);
        return 1;
    }

    private static int setJumpBoost(class_2168 source, float multiplier) {
        // Set global jump boost
        PhysicsManager.setJumpBoostMultiplier(multiplier);
        source.method_9226(() -> class_2561.method_43470("Set global jump boost multiplier to " + multiplier), true);
        return 1;
    }

    private static int setKnockback(class_2168 source, float multiplier) {
        // Set global knockback
        PhysicsManager.setKnockbackMultiplier(multiplier);
        source.method_9226(() -> class_2561.method_43470("Set global knockback multiplier to " + multiplier), true);
        return 1;
    }

    /**
     * Unlike fall damage, the argument is stored unchanged, so true here reads back as true from
     * areExplosionsEnabled.
     */
    private static int setExplosions(class_2168 source, boolean enabled) {
        // Set explosion setting
        PhysicsManager.setExplosionsEnabled(enabled);
        source.method_9226(() -> class_2561.method_43470("Explosion block damage " + (enabled ? "enabled" : "disabled")), true);
        return 1;
    }

    /**
     * No argument is parsed for liquids; the freeze and unfreeze literals pass true and false
     * directly.
     */
    private static int setLiquids(class_2168 source, boolean frozen) {
        // Set liquid freezing
        PhysicsManager.setLiquidsFrozen(frozen);
        source.method_9226(() -> class_2561.method_43470(frozen ? "Froze all liquids" : "Unfroze all liquids"), true);
        return 1;
    }

    /**
     * Same pattern as the other multipliers: the value is stored as given, and only the 0..100
     * argument bound limits it.
     */
    private static int setFriction(class_2168 source, float multiplier) {
        // Set global friction
        PhysicsManager.setFrictionMultiplier(multiplier);
        source.method_9226(() -> class_2561.method_43470("Set global friction multiplier to " + multiplier), true);
        return 1;
    }
}
