/*
 * Checks each "world" command over the cube of radius 5 around spawn (0.5, 64, 0.5), with one
 * target inside and one 100 blocks away. Each command has to report a count that includes only the
 * inside target. Blocks are placed with flag 3 through place, and entities join the world when
 * constructed.
 */
package net.dramevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

/** Each command runs on the cube of radius 5 around spawn; the far things stand 100 blocks away. */
class WorldCommandsTest extends CommandTest {
	/**
	 * near is 2 blocks east of spawn, inside radius 5; far lies well outside it.
	 */
	private final class_2338 near = new class_2338(2, 64, 0);
	private final class_2338 far = new class_2338(100, 64, 100);

	private void place(class_2338 pos, class_2680 state) {
		world.method_8652(pos, state, 3);
	}

	@Test
	void killAndClearRemoveOnlyTheirKindInside() throws Exception {
		class_243 inside = new class_243(2.5, 64.0, 0.5);
		class_1297 zombie = new class_1588(world, "Zombie", inside);
		class_1297 cow = new class_1296(world, "Cow", inside);
		class_1297 item = new class_1542(world, "Item", inside);
		class_1297 farZombie = new class_1588(world, "Zombie", class_243.method_24953(far));

		// Only the inside zombie counts. Steve, a player, must survive all three removals.
		assertEquals("Removed 1 hostile mobs", run("world killhostile 5 confirm"));
		assertFalse(world.entities.contains(zombie));
		assertTrue(world.entities.contains(farZombie));
		assertEquals("Removed 1 passive mobs", run("world killpassive 5 confirm"));
		assertEquals("Removed 1 item entities", run("world clearitems 5 confirm"));
		assertFalse(world.entities.contains(cow) || world.entities.contains(item));
		assertTrue(world.entities.contains(steve));

		// The form with an explicit "100 64 100" centre reaches the far zombie that the
		// spawn-centred run left.
		assertEquals("Removed 1 hostile mobs", run("world killhostile 100 64 100 5 confirm"));
		assertFalse(world.entities.contains(farZombie));
	}

	@Test
	void growCropsRipensOnlyYoungCrops() throws Exception {
		place(near, class_2246.WHEAT.method_9828(2));
		place(near.method_10069(1, 0, 0), class_2246.WHEAT.method_9828(7));
		place(far, class_2246.WHEAT.method_9828(2));
		// The age-2 crop ripens to 7, the already ripe neighbour is not counted, and the far crop
		// keeps age 2.
		assertEquals("Grew 1 crops", run("world growcrops 5 confirm"));
		assertEquals(7, world.method_8320(near).age());
		assertEquals(2, world.method_8320(far).age());
	}

	@Test
	void growTreesTurnsSaplingsIntoTrees() throws Exception {
		place(near, class_2246.OAK_SAPLING.method_9564());
		assertEquals("Grew 1 saplings into trees", run("world growtrees 5 confirm"));
		assertEquals(class_2246.LOG, world.method_8320(near).method_26204());
	}

	@Test
	void repairBlocksMakesPlainAnvils() throws Exception {
		place(near, class_2246.DAMAGED_ANVIL.method_9564());
		assertEquals("Repaired 1 blocks", run("world repairblocks 5 confirm"));
		assertEquals(class_2246.field_10535, world.method_8320(near).method_26204());
	}

	@Test
	void magnetizePullsItemsTowardTheSource() throws Exception {
		class_1297 item = new class_1542(world, "Item", spawn.method_1031(5.0, 0.0, 0.0));
		// The item is 5 blocks east of the source, inside radius 6. The expected pull is the unit
		// direction (-1, 0, 0) times 0.5, with no sideways z part.
		assertEquals("Magnetized 1 items", run("world magnetize 6 confirm"));
		assertEquals(-0.5, item.velocity.field_1352, 1e-9);
		assertEquals(0.0, item.velocity.field_1350, 1e-9);
	}
}
