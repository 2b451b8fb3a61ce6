/*
 * Checks the mod's sleeping rules. A player may lie down by day or by night. A day sleep keeps
 * them asleep while each tick adds 5 to the time instead of 1. A night sleep wakes them near the
 * start of the next day.
 */
package net.dramevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DaySleepTest {
	private final class_3218 world = new class_3218();
	private final class_3222 player = new class_3222(world, "Steve", new class_243(0.5, 64.0, 0.5));

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		// Registers the mod's listeners once for all tests; without any listener, ALLOW_SLEEPING
		// refuses sleep by day.
		ModLoader.load();
	}

	private void sleepAt(long time) {
		world.timeOfDay = time;
		assertNull(player.trySleep(new class_2338(0, 64, 0)));
		assertTrue(player.isSleeping());
	}

	private void tick() {
		world.method_18765(() -> true);
	}

	@Test
	void sleepsByDayAndByNight() {
		sleepAt(1000);
		player.wakeUp();
		sleepAt(13000);
	}

	@Test
	void timeRunsFiveTimesAsFastWhileSleepingByDayWithoutSkippingToMorning() {
		world.timeOfDay = 1000;
		tick();
		assertEquals(1001, world.timeOfDay);
		sleepAt(1001);
		for (int i = 0; i < 40; i++) tick();
		// 40 ticks at 5 each give 1001 + 200 = 1201.
		assertEquals(1201, world.timeOfDay);
		assertTrue(player.isSleeping());
	}

	@Test
	void nightSleepSkipsToMorning() {
		sleepAt(13000);
		for (int i = 0; i < 40 && player.isSleeping(); i++) tick();
		assertFalse(player.isSleeping());
		// The next morning: day 1, and early in it.
		assertEquals(1, world.timeOfDay / 24000);
		assertTrue(world.timeOfDay % 24000 <= 5);
	}
}
