package net.dramevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends CommandTest {
	@Test
	void healAddsUpToMaxHealth() throws Exception {
		// Steve starts at 10 of 20 health, so heal 5 gives 15. Heal with no amount then fills to
		// the 20 cap, not beyond.
		steve.method_6033(10.0f);
		assertEquals("Healed Steve for 5.0 health", run("player heal Steve 5"));
		assertEquals(15.0f, steve.method_6032());
		run("player heal Steve");
		assertEquals(20.0f, steve.method_6032());
	}

	@Test
	void feedAddsTheWholePart() throws Exception {
		steve.method_7344().method_7580(10);
		// From food level 10, an amount of 7.9 adds only its whole part 7, giving 17.
		assertEquals("Fed Steve", run("player feed Steve 7.9"));
		assertEquals(17, steve.method_7344().method_7586());
	}

	@Test
	void godModeTakesNoDamage() throws Exception {
		run("player god Steve true");
		assertFalse(steve.damage(new class_1282("generic"), 5.0f));
		assertEquals(20.0f, steve.method_6032());
	}

	@Test
	void flySkipsCreativePlayers() throws Exception {
		class_3222 creative = new class_3222(world, "Alex", spawn);
		creative.method_31549().field_7477 = true;
		// Alex has field_7477 set, yet is still counted in the "2 players" message while keeping
		// field_7478 false. Steve gets field_7478 and exactly one method_7355 call.
		assertEquals("Enabled flight for 2 players", run("player fly @a true"));
		assertTrue(steve.method_31549().field_7478);
		assertEquals(1, steve.abilityUpdatesSent);
		assertFalse(creative.method_31549().field_7478);
		steve.method_31549().field_7479 = true;
		// Turning flight off must clear field_7479 as well as field_7478, even though field_7479
		// was set by hand.
		run("player fly Steve false");
		assertFalse(steve.method_31549().field_7478);
		assertFalse(steve.method_31549().field_7479);
	}

	@Test
	void freezeStopsAndProtectsUntilUnfrozen() throws Exception {
		steve.method_18800(1.0, 2.0, 3.0);
		assertEquals("Froze Steve", run("player freeze Steve true"));
		// Freezing zeroes the velocity (1, 2, 3), sets method_5740 and invulnerability; unfreezing
		// clears both flags.
		assertEquals(0.0, steve.velocity.length());
		assertTrue(steve.method_5740());
		assertTrue(steve.isInvulnerable());
		run("player freeze Steve false");
		assertFalse(steve.method_5740());
		assertFalse(steve.isInvulnerable());
	}

	@Test
	void cureRemovesOnlyHarmfulEffects() throws Exception {
		steve.addEffect(new class_1293(class_1291.POISON));
		steve.addEffect(new class_1293(class_1291.SPEED));
		assertEquals("Cured Steve", run("player cure Steve"));
		// List.copyOf lets list equality compare the effects in order regardless of the collection
		// type method_6026 returns. Only POISON is removed and SPEED stays.
		assertEquals(List.of(new class_1293(class_1291.SPEED)), List.copyOf(steve.method_6026()));
	}

	@Test
	void energizeClearsExhaustionAndFillsSaturation() throws Exception {
		steve.method_7344().method_35218(3.0f);
		run("player energize Steve");
		assertEquals(0.0f, steve.method_7344().exhaustion);
		// Energize must clear the 3.0 exhaustion and set saturation to 20.
		assertEquals(20.0f, steve.method_7344().saturation);
	}

	@Test
	void repairFixesOnlyDamageableItems() throws Exception {
		steve.mainHand = new class_1799(1, 250);
		// An item built with 250 as its second argument, damaged by 100, is damageable; the item
		// built with 0 is not and gets the refusal message.
		steve.mainHand.method_7974(100);
		assertEquals("Repaired item for Steve", run("player repair Steve"));
		assertEquals(0, steve.mainHand.damage);
		steve.mainHand = new class_1799(1, 0);
		assertEquals("Player is not holding a damageable item", run("player repair Steve"));
	}
}
