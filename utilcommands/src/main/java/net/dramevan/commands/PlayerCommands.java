/*
 * Builds the /player command tree with Brigadier. Every branch takes a player selector, and each
 * handler loops over the selected players, applies one change to each, then sends one message: the
 * player's name when exactly one was selected, otherwise a count. Handlers run as soon as the
 * command executes, with no confirm step. Every handler except repair returns the number of
 * players selected, not the number actually changed. The root requires method_9259(4), which
 * Brigadier applies to all eight branches.
 */
package net.dramevan.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PlayerCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // heal and feed each have two executable nodes: stopping after the selector uses a default
        // of 20 (20.0f for heal), while the optional amount node overrides it; feed's amount is a
        // float limited to 0 through 20 and cast to int, which truncates, so 7.9 feeds 7.
        dispatcher.register(class_2170.method_9247("player")
                .requires(source -> source.method_9259(4))
                .then(class_2170.method_9247("heal")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .executes(context -> heal(
                                        context.getSource(),
                                        class_2186.method_9312(context, "targets"),
                                        20.0f))
                                .then(class_2170.method_9244("amount", FloatArgumentType.floatArg(0.0f))
                                        .executes(context -> heal(
                                                context.getSource(),
                                                class_2186.method_9312(context, "targets"),
                                                FloatArgumentType.getFloat(context, "amount")))
                                )
                        )
                )
                .then(class_2170.method_9247("feed")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .executes(context -> feed(
                                        context.getSource(),
                                        class_2186.method_9312(context, "targets"),
                                        20))
                                .then(class_2170.method_9244("amount", FloatArgumentType.floatArg(0.0f, 20.0f))
                                        .executes(context -> feed(
                                                context.getSource(),
                                                class_2186.method_9312(context, "targets"),
                                                (int) FloatArgumentType.getFloat(context, "amount")))
                                )
                        )
                )
                .then(class_2170.method_9247("god")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                                        .executes(context -> god(
                                                context.getSource(),
                                                class_2186.method_9312(context, "targets"),
                                                BoolArgumentType.getBool(context, "enabled")))
                                )
                        )
                )
                .then(class_2170.method_9247("fly")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                                        .executes(context -> fly(
                                                context.getSource(),
                                                class_2186.method_9312(context, "targets"),
                                                BoolArgumentType.getBool(context, "enabled")))
                                )
                        )
                )
                .then(class_2170.method_9247("freeze")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .then(class_2170.method_9244("frozen", BoolArgumentType.bool())
                                        .executes(context -> freeze(
                                                context.getSource(),
                                                class_2186.method_9312(context, "targets"),
                                                BoolArgumentType.getBool(context, "frozen")))
                                )
                        )
                )
                .then(class_2170.method_9247("cure")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .executes(context -> cure(
                                        context.getSource(),
                                        class_2186.method_9312(context, "targets")))
                        )
                )
                .then(class_2170.method_9247("energize")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .executes(context -> energize(
                                        context.getSource(),
                                        class_2186.method_9312(context, "targets")))
                        )
                )
                .then(class_2170.method_9247("repair")
                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                .executes(context -> repair(
                                        context.getSource(),
                                        class_2186.method_9312(context, "targets")))
                        )
                )
        );
    }

    /**
     * Adds amount to method_6032, caps the sum at method_6063, and writes the result with
     * method_6033; amount is never negative, because both the default and the argument's lower
     * bound keep it at 0 or above.
     */
    private static int heal(class_2168 source, Collection<class_3222> targets, float amount) {
        for (class_3222 player : targets) {
            // Example: with method_6032 at 15 and method_6063 at 20, an amount of 8 gives min(23,
            // 20) = 20, while an amount of 3 gives 18.
            float newHealth = Math.min(player.method_6032() + amount, player.method_6063());
            player.method_6033(newHealth);
        }

        // With one target the message names that player and the amount; with several it gives only
        // a count and leaves the amount out.
        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43470("Healed " + targets.iterator().next().method_5477().getString() + " for " + amount + " health"), true);
        } else {
            source.method_9226(() -> class_2561.method_43470("Healed " + targets.size() + " players"), true);
        }

        return targets.size();
    }

    /**
     * Works like heal, but on the value read by method_7586 and written by method_7580, with a
     * fixed cap of 20 instead of a per-player maximum.
     */
    private static int feed(class_2168 source, Collection<class_3222> targets, int amount) {
        for (class_3222 player : targets) {
            // Example: at 14 with an amount of 10, min(24, 20) writes 20; the default of 20 fills
            // to the cap from any non-negative start.
            int newHunger = Math.min(player.method_7344().method_7586() + amount, 20);
            player.method_7344().method_7580(newHunger);
        }

        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43470("Fed " + targets.iterator().next().method_5477().getString()), true);
        } else {
            source.method_9226(() -> class_2561.method_43470("Fed " + targets.size() + " players"), true);
        }

        return targets.size();
    }

    /**
     * Freezing and unfreezing run the same steps: method_18800 with three zeros, field_6037 set to
     * true, then method_5875 and method_5684 with the flag; only the flag differs between the two.
     */
    private static int freeze(class_2168 source, Collection<class_3222> targets, boolean frozen) {
        for (class_3222 player : targets) {
            player.method_18800(0.0, 0.0, 0.0);
            player.field_6037 = true;
            // Unfreezing therefore passes false to method_5684, the same call god uses, so it also
            // undoes an earlier god enable for that player.
            player.method_5875(frozen);

            // Frozen players are also made invulnerable
            player.method_5684(frozen);
        }

        String action = frozen ? "Froze" : "Unfroze";

        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43470(action + " " + targets.iterator().next().method_5477().getString()), true);
        } else {
            source.method_9226(() -> class_2561.method_43470(action + " " + targets.size() + " players"), true);
        }

        return targets.size();
    }

    /**
     * Only calls method_5684 with the flag for each player; freeze writes the same setting, so
     * whichever of the two commands runs later decides it.
     */
    private static int god(class_2168 source, Collection<class_3222> targets, boolean enabled) {
        // God mode is implemented through invulnerability
        for (class_3222 player : targets) {
            player.method_5684(enabled);
        }

        String action = enabled ? "Enabled" : "Disabled";

        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43470(action + " god mode for " + targets.iterator().next().method_5477().getString()), true);
        } else {
            source.method_9226(() -> class_2561.method_43470(action + " god mode for " + targets.size() + " players"), true);
        }

        return targets.size();
    }

    /**
     * Players whose method_31549().field_7477 is true are left unchanged, yet they still count in
     * the message and the return value, since both use targets.size().
     */
    private static int fly(class_2168 source, Collection<class_3222> targets, boolean enabled) {
        for (class_3222 player : targets) {
            if (player.method_31549().field_7477) {
                continue; // Skip players in creative mode
            }

            // Set flight ability
            player.method_31549().field_7478 = enabled;
            if (!enabled) {
                player.method_31549().field_7479 = false; // Cancel any current flight if disabling
            }
            // method_7355 runs once for each changed player, after both fields are written, so it
            // sees their final values; skipped players never reach it.
            player.method_7355();
        }

        String action = enabled ? "Enabled" : "Disabled";

        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43470(action + " flight for " + targets.iterator().next().method_5477().getString()), true);
        } else {
            source.method_9226(() -> class_2561.method_43470(action + " flight for " + targets.size() + " players"), true);
        }

        return targets.size();
    }

    /**
     * Each player is handled on its own; a player with nothing to remove still counts in the
     * message and the return value.
     */
    private static int cure(class_2168 source, Collection<class_3222> targets) {
        // The inner loop walks its own ArrayList copy, so removals made by method_6016 during the
        // loop cannot disturb the iteration.
        for (class_3222 player : targets) {
            // Remove all non-beneficial status effects
            for (class_1293 statusEffect : new ArrayList<>(player.method_6026())) {
                // Effects whose method_5573 returns true are kept; removal is keyed by the
                // method_5579 value, not by the effect instance itself.
                if (!statusEffect.method_5579().comp_349().method_5573()) {
                    player.method_6016(statusEffect.method_5579());
                }
            }
        }

        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43470("Cured " + targets.iterator().next().method_5477().getString()), true);
        } else {
            source.method_9226(() -> class_2561.method_43470("Cured " + targets.size() + " players"), true);
        }

        return targets.size();
    }

    /**
     * Writes fixed values instead of adding to the current ones: method_35218 gets 0 and
     * method_7581 gets 20, so repeated runs give the same result.
     */
    private static int energize(class_2168 source, Collection<class_3222> targets) {
        for (class_3222 player : targets) {
            // Clear exhaustion to prevent hunger loss
            player.method_7344().method_35218(0.0f);

            // Set saturation to max
            player.method_7344().method_7581(20.0f);
        }

        if (targets.size() == 1) {
            source.method_9226(() -> class_2561.method_43470("Energized " + targets.iterator().next().method_5477().getString()), true);
        } else {
            source.method_9226(() -> class_2561.method_43470("Energized " + targets.size() + " players"), true);
        }

        return targets.size();
    }

    /**
     * Repairs the item each player is holding in the main hand to full durability
     */
    private static int repair(class_2168 source, Collection<class_3222> targets) {
        // Counts only players whose held item was actually reset, unlike the other handlers, which
        // count every selected player.
        int repairedCount = 0;

        for (class_3222 player : targets) {
            class_1799 heldItem = player.method_6047();

            // Check if the player is holding a damageable item
            if (!heldItem.method_7960() && heldItem.method_7963()) {
                // Set the damage value to 0, which means full durability
                heldItem.method_7974(0);
                repairedCount++;
            }
        }

        // With one target, the success message needs at least one repair; otherwise a message
        // explains why nothing happened and passes false as the second argument, the only false in
        // this class.
        if (targets.size() == 1) {
            if (repairedCount > 0) {
                source.method_9226(() -> class_2561.method_43470("Repaired item for " + targets.iterator().next().method_5477().getString()), true);
            } else {
                source.method_9226(() -> class_2561.method_43470("Player is not holding a damageable item"), false);
            }
        } else {
            // Copied into a final local for the lambda, because repairedCount changes in the loop;
            // with 3 players selected, of whom 2 hold items that pass the check, the message reads
            // "Repaired items for 2 players".
            int finalRepairedCount = repairedCount;
            source.method_9226(() -> class_2561.method_43470("Repaired items for " + finalRepairedCount + " players"), true);
        }

        // Returns the repaired count, so a single target holding nothing repairable returns 0 even
        // though a message was sent.
        return repairedCount;
    }
}
