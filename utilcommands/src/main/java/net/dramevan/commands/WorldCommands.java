/*
 * Registers a permission-gated "world" command whose seven subcommands act on an area around the
 * command source or an optional given position. Each handler picks a center from that position or
 * the source's own, then either filters entities found in an axis-aligned box or scans every block
 * position in a cube. The handler changes each match, reports the number changed back to the
 * source, and returns it as the command result. The class holds no state, so the handlers share
 * nothing between calls.
 */
package net.dramevan.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2199;
import net.minecraft.class_2246;
import net.minecraft.class_2262;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2473;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Every member is static and the class has no fields, so each command run computes its area from
 * scratch.
 */
public class WorldCommands {
    /**
     * Each subcommand has two branches, "radius confirm" and "pos radius confirm". The first
     * passes a null position so the handler falls back to the source's location. Only the trailing
     * "confirm" literal carries executes, so a command typed without it is incomplete and changes
     * nothing.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The requires predicate sits on the root literal, so a source failing method_9259(4) can
        // use none of the subcommands. Brigadier's IntegerArgumentType.integer(1, 500) rejects any
        // radius outside 1 to 500 before a handler runs.
        dispatcher.register(class_2170.method_9247("world")
            .requires(source -> source.method_9259(4))
            .then(class_2170.method_9247("killhostile")
                .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> killHostile(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), null))))
                .then(class_2170.method_9244("pos", class_2262.method_9698()).then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> killHostile(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), class_2262.method_48299(ctx, "pos"))))))
            )
            .then(class_2170.method_9247("killpassive")
                .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> killPassive(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), null))))
                .then(class_2170.method_9244("pos", class_2262.method_9698()).then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> killPassive(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), class_2262.method_48299(ctx, "pos"))))))
            )
            .then(class_2170.method_9247("clearitems")
                .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> clearDrops(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), null))))
                .then(class_2170.method_9244("pos", class_2262.method_9698()).then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> clearDrops(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), class_2262.method_48299(ctx, "pos"))))))
            )
            .then(class_2170.method_9247("growcrops")
                .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> growCrops(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), null))))
                .then(class_2170.method_9244("pos", class_2262.method_9698()).then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> growCrops(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), class_2262.method_48299(ctx, "pos"))))))
            )
            .then(class_2170.method_9247("growtrees")
                .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> growTrees(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), null))))
                .then(class_2170.method_9244("pos", class_2262.method_9698()).then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> growTrees(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), class_2262.method_48299(ctx, "pos"))))))
            )
            .then(class_2170.method_9247("repairblocks")
                .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> repairBlocks(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), null))))
                .then(class_2170.method_9244("pos", class_2262.method_9698()).then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> repairBlocks(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), class_2262.method_48299(ctx, "pos"))))))
            )
            .then(class_2170.method_9247("magnetize")
                .then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> magnetize(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), null))))
                .then(class_2170.method_9244("pos", class_2262.method_9698()).then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 500)).then(class_2170.method_9247("confirm").executes(ctx -> magnetize(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "radius"), class_2262.method_48299(ctx, "pos"))))))
            )
        );
    }

    /**
     * The entity query covers a box reaching radius units from the center along each axis, so it
     * is 2 * radius wide; radius 10 gives a 20 by 20 by 20 box. Any entity the query returns that
     * is a class_1588 instance gets method_31472, and each one is counted.
     */
    private static int killHostile(class_2168 source, int radius, class_2338 pos) {
        class_3218 world = source.method_9225();
        class_243 center = pos != null ? class_243.method_24953(pos) : source.method_9222();
        class_238 box = new class_238(center.method_1023(radius, radius, radius), center.method_1031(radius, radius, radius));

        // The predicate accepts everything, so the type check is done by instanceof in the loop
        // rather than by the query.
        List<class_1297> entities = world.method_8390(class_1297.class, box, e -> true);
        int count = 0;
        for (class_1297 entity : entities) {
            if (entity instanceof class_1588) {
                entity.method_31472();
                count++;
            }
        }

        // The feedback lambda can only capture an effectively final local, and count is mutated in
        // the loop, so it is copied first.
        int finalCount = count;
        source.method_9226(() -> class_2561.method_43470("Removed " + finalCount + " hostile mobs"), true);
        // The count becomes the command's result, and it is 0 when no entity in the box matched.
        return count;
    }

    /**
     * Uses the same box query, center fallback and feedback pattern as killHostile, but matches
     * class_1296 instances instead.
     */
    private static int killPassive(class_2168 source, int radius, class_2338 pos) {
        class_3218 world = source.method_9225();
        class_243 center = pos != null ? class_243.method_24953(pos) : source.method_9222();
        class_238 box = new class_238(center.method_1023(radius, radius, radius), center.method_1031(radius, radius, radius));

        List<class_1297> entities = world.method_8390(class_1297.class, box, e -> true);
        int count = 0;
        for (class_1297 entity : entities) {
            if (entity instanceof class_1296) {
                entity.method_31472();
                count++;
            }
        }

        int finalCount = count;
        source.method_9226(() -> class_2561.method_43470("Removed " + finalCount + " passive mobs"), true);
        return count;
    }

    /**
     * Uses the same box query as killHostile but matches class_1542 instances, the same type
     * magnetize moves.
     */
    private static int clearDrops(class_2168 source, int radius, class_2338 pos) {
        class_3218 world = source.method_9225();
        class_243 center = pos != null ? class_243.method_24953(pos) : source.method_9222();
        class_238 box = new class_238(center.method_1023(radius, radius, radius), center.method_1031(radius, radius, radius));

        List<class_1297> entities = world.method_8390(class_1297.class, box, e -> true);
        int count = 0;
        for (class_1297 entity : entities) {
            if (entity instanceof class_1542) {
                entity.method_31472();
                count++;
            }
        }

        int finalCount = count;
        source.method_9226(() -> class_2561.method_43470("Removed " + finalCount + " item entities"), true);
        return count;
    }

    /**
     * Unlike the box query, this visits every integer offset from -radius to radius on all three
     * axes, so it makes (2 * radius + 1)^3 lookups. Radius 1 gives 27 lookups, while radius 500
     * gives about 1.003 billion.
     */
    private static int growCrops(class_2168 source, int radius, class_2338 pos) {
        class_3218 world = source.method_9225();
        class_243 center = pos != null ? class_243.method_24953(pos) : source.method_9222();
        // The center is turned into a block position so the integer offsets land on whole blocks.
        class_2338 centerPos = class_2338.method_49638(center);

        int count = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 targetPos = centerPos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(targetPos);
                    // Set unripe crops straight to their maximum age
                    if (state.method_26204() instanceof class_2302 crop && !crop.method_9825(state)) {
                        // A block for which method_9825 returns true is skipped and not counted,
                        // so the count holds only the blocks actually rewritten.
                        world.method_8652(targetPos, crop.method_9828(crop.method_9827()), 2);
                        count++;
                    }
                }
            }
        }

        int finalCount = count;
        source.method_9226(() -> class_2561.method_43470("Grew " + finalCount + " crops"), true);
        return count;
    }

    /**
     * Uses the same cube scan as growCrops, calling class_2473's method_9652 on each matching
     * block, at stage 1, with the world's random source.
     */
    private static int growTrees(class_2168 source, int radius, class_2338 pos) {
        class_3218 world = source.method_9225();
        class_243 center = pos != null ? class_243.method_24953(pos) : source.method_9222();
        class_2338 centerPos = class_2338.method_49638(center);

        int count = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 targetPos = centerPos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(targetPos);
                    if (state.method_26204() instanceof class_2473 sapling) {
                        // A grow step on a stage 0 sapling only sets stage 1, so the step is given
                        // stage 1 and grows the tree.
                        sapling.method_9652(world, world.field_9229, targetPos, state.method_11657(class_2473.field_11476, 1));
                        count++;
                    }
                }
            }
        }

        int finalCount = count;
        source.method_9226(() -> class_2561.method_43470("Grew " + finalCount + " saplings into trees"), true);
        return count;
    }

    /**
     * Scans the same cube as growCrops. Every class_2199 block is replaced with the default state
     * of class_2246.field_10535, whatever properties the old state had.
     */
    private static int repairBlocks(class_2168 source, int radius, class_2338 pos) {
        class_3218 world = source.method_9225();
        class_243 center = pos != null ? class_243.method_24953(pos) : source.method_9222();
        class_2338 centerPos = class_2338.method_49638(center);

        int count = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 targetPos = centerPos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(targetPos);
                    if (state.method_26204() instanceof class_2199) {
                        world.method_8652(targetPos, class_2246.field_10535.method_9564(), 2);
                        count++;
                    }
                }
            }
        }

        int finalCount = count;
        source.method_9226(() -> class_2561.method_43470("Repaired " + finalCount + " blocks"), true);
        return count;
    }

    /**
     * The search box is built around center, but the pull target is the source's own position.
     * With an explicit pos, items near that pos are sent toward the source rather than toward pos.
     */
    private static int magnetize(class_2168 source, int radius, class_2338 pos) {
        class_3218 world = source.method_9225();
        class_243 center = pos != null ? class_243.method_24953(pos) : source.method_9222();
        class_243 sourcePos = source.method_9222();
        class_238 box = new class_238(center.method_1023(radius, radius, radius), center.method_1031(radius, radius, radius));

        List<class_1297> entities = world.method_8390(class_1297.class, box, e -> true);
        int count = 0;
        for (class_1297 entity : entities) {
            if (entity instanceof class_1542) {
                // Push the item toward the command source
                class_243 direction = sourcePos.method_1020(entity.method_19538()).method_1029();
                // Each item gets a velocity of length 0.5 no matter how far away it is. An item 20
                // blocks away and one 2 blocks away move at the same speed, so far items take
                // longer to arrive.
                entity.method_18799(direction.method_1021(0.5));
                entity.field_6037 = true;
                count++;
            }
        }

        int finalCount = count;
        // The message counts the items that were pushed, not the items that reach the source.
        source.method_9226(() -> class_2561.method_43470("Magnetized " + finalCount + " items"), true);
        return count;
    }
}
