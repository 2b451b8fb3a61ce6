// Stand-in for Fabric API's EntitySleepEvents: may a player lie down, and may sleepers reset the time.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1657;
import net.minecraft.class_2338;

public final class EntitySleepEvents {
	/** With no listener the game's own rule answers: no sleeping by day. Otherwise the first failure reason wins. */
	public static final Event<AllowSleeping> ALLOW_SLEEPING = new Event<>(listeners -> (player, sleepingPos) -> {
		String reason = listeners.isEmpty() && player.method_73183().method_8530() ? "NOT_POSSIBLE_NOW" : null;
		for (AllowSleeping listener : listeners) {
			if (reason == null) reason = listener.allowSleep(player, sleepingPos);
		}
		return reason;
	});

	/** Sleeping resets the time only when every listener agrees. */
	public static final Event<AllowResettingTime> ALLOW_RESETTING_TIME = new Event<>(listeners ->
			player -> listeners.stream().allMatch(listener -> listener.allowResettingTime(player)));

	public interface AllowSleeping {
		/** Returns the failure reason, or null to let the player sleep. */
		String allowSleep(class_1657 player, class_2338 sleepingPos);
	}

	public interface AllowResettingTime {
		boolean allowResettingTime(class_1657 player);
	}
}
