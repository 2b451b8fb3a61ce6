package net.dramevan;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers both sleep callbacks once at startup, and they apply to every player's sleep attempts.
 */
public class DaySleep implements ModInitializer {
	public static final String MOD_ID = "day-sleep";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// A null failure reason lets the player sleep at any time.
		EntitySleepEvents.ALLOW_SLEEPING.register((player, sleepingPos) -> {
			return null;
		});
		// Only skip to morning when it is not already day.
		EntitySleepEvents.ALLOW_RESETTING_TIME.register((player) -> {
			// Returning false keeps sleeping from resetting the time while method_8530 holds.
			return !player.method_73183().method_8530();
		});
	}
}
