package net.dramevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3609;
import net.minecraft.class_3610;

import org.junit.jupiter.api.Test;

class PhysicsCommandsTest extends CommandTest {
	private final class_1588 zombie = new class_1588(world, "Zombie", new class_243(3.5, 64.0, 0.5));

	@Test
	void gravityPullsOnlyEntitiesWithGravity() throws Exception {
		assertEquals("Set global gravity multiplier to 2.0", run("physics gravity 2 confirm"));
		zombie.method_56990();
		// One method_56990 tick at multiplier 2 is expected to give a downward speed of 0.16.
		assertEquals(-0.16, zombie.velocity.field_1351, 1e-9);
		// After method_5875(true), the same tick must leave Steve's vertical speed at 0 even with
		// the doubled multiplier.
		steve.method_5875(true);
		steve.method_56990();
		assertEquals(0.0, steve.velocity.field_1351);
	}

	@Test
	void noGravityFlipsEachTarget() throws Exception {
		assertEquals("Toggled no-gravity for Steve (ON)", run("physics nogravity Steve"));
		assertTrue(steve.method_5740());
		// nogravity toggles rather than sets: @e flips Steve back off and the zombie on. With more
		// than one target, the message gives a count instead of a name.
		assertEquals("Toggled no-gravity for 2 entities", run("physics nogravity @e"));
		assertFalse(steve.method_5740());
		assertTrue(zombie.method_5740());
	}

	@Test
	void fallDamageCanBeTurnedOffAndOn() throws Exception {
		class_1282 fall = new class_1282("fall");
		assertEquals("Fall damage disabled", run("physics falldamage false confirm"));
		assertFalse(steve.method_5747(10.0f, 1.0f, fall));
		assertEquals(20.0f, steve.method_6032());
		assertEquals("Fall damage enabled", run("physics falldamage true confirm"));
		assertTrue(steve.method_5747(10.0f, 1.0f, fall));
		// A 10-block fall with multiplier 1 takes 7 health, from 20 to 13. While fall damage is
		// disabled, the call returns false and no health is lost.
		assertEquals(13.0f, steve.method_6032());
	}

	@Test
	void jumpBoostMultipliesTheJump() throws Exception {
		run("physics jumpboost 2 confirm");
		steve.jump();
		// At boost 2, the jump's vertical speed is expected to be 2 × 0.42 = 0.84.
		assertEquals(0.84, steve.velocity.field_1351, 1e-6);
	}

	@Test
	void knockbackMultipliesThePush() throws Exception {
		run("physics knockback 3 confirm");
		zombie.method_6005(0.4, 1.0, 0.0);
		// A push of strength 0.4 along x = 1, tripled, gives 1.2, and it sends the zombie toward
		// negative x.
		assertEquals(-1.2, zombie.velocity.field_1352, 1e-6);
	}

	@Test
	void explosionsBreakBlocksOnlyWhenEnabled() throws Exception {
		class_2338 pos = new class_2338(10, 64, 10);
		world.method_8652(pos, class_2246.STONE.method_9564(), 3);
		run("physics explosions false confirm");
		// Both explosions have power 1 and are called with true; only the explosions setting
		// differs between them.
		new class_1927(world, pos, 1).method_8350(true);
		assertEquals(class_2246.STONE, world.method_8320(pos).method_26204());
		run("physics explosions true confirm");
		new class_1927(world, pos, 1).method_8350(true);
		assertEquals(class_2246.AIR, world.method_8320(pos).method_26204());
	}

	@Test
	void frozenLiquidsDoNotSpread() throws Exception {
		class_3609 water = new class_3609(class_2246.WATER);
		class_2338 pos = new class_2338(0, 70, 0);
		run("physics liquids freeze confirm");
		water.method_15778(world, pos, new class_3610());
		assertEquals(class_2246.AIR, world.method_8320(pos.method_10069(1, 0, 0)).method_26204());
		run("physics liquids unfreeze confirm");
		water.method_15778(world, pos, new class_3610());
		assertEquals(class_2246.WATER, world.method_8320(pos.method_10069(1, 0, 0)).method_26204());
	}

	@Test
	void frictionSlowsMovementAndLoosensTheMoveChecks() throws Exception {
		// A wall stops the moves to x = 1.1 at friction 1, so they end 0.6 from where the client said.
		world.method_8652(new class_2338(1, 64, 0), class_2246.STONE.method_9564(), 3);
		class_3244 connection = new class_3244(steve);
		class_1297 boat = new class_1297(world, "Boat", spawn);
		class_243 claimed = new class_243(1.1, 64.0, 0.5);
		assertFalse(connection.method_12063(claimed));
		assertFalse(connection.method_12078(boat, claimed));

		// At friction 2 they go half as far, end 0.3 short and pass; a jump far past the scaled move still fails.
		run("physics friction 2 confirm");
		// Stone's default slipperiness of 0.6 is halved by friction 2.
		assertEquals(0.3f, class_2246.STONE.method_9499(), 1e-6);
		// The remaining 0.3 short squares to 0.09, still above 0.0625. Passing therefore relies on
		// the mod widening the tolerance, as the test name says.
		assertTrue(connection.method_12063(claimed));
		assertTrue(connection.method_12078(boat, claimed));
		// x 0.8 is where the accepted moves left both entities (0.5 + 0.3), so only the 19.5-block
		// jump in z is tested.
		class_243 jump = new class_243(0.8, 64.0, 20.0);
		assertFalse(connection.method_12063(jump));
		assertFalse(connection.method_12078(boat, jump));
		class_3222 alex = new class_3222(world, "Alex", new class_243(0.5, 80.0, 0.5));
		alex.method_5784(new class_243(1.0, 1.0, 1.0));
		// Alex starts at height 80, clear of the wall. The horizontal move of 1 is halved (x 0.5
		// to 1.0), while the vertical move keeps its full 1 (y 80 to 81).
		assertEquals(1.0, alex.pos.field_1352, 1e-9);
		assertEquals(81.0, alex.pos.field_1351, 1e-9);
	}
}
