// Stand-in for Minecraft's PlayerEntity: hunger, abilities and sleeping in a bed.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;

public class class_1657 extends class_1309 {
	private final class_1702 hunger = new class_1702();
	private final class_1656 abilities = new class_1656();
	private boolean sleeping;
	private int sleepTimer;

	public class_1657(class_3218 world, String name, class_243 pos) {
		super(world, name, pos);
	}

	public class_1702 method_7344() {
		return hunger;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	/** Lies down in the bed unless ALLOW_SLEEPING gives a failure reason, which is returned. */
	public String trySleep(class_2338 bed) {
		String reason = EntitySleepEvents.ALLOW_SLEEPING.invoker().allowSleep(this, bed);
		if (reason == null) {
			sleeping = true;
			sleepTimer = 0;
			world.method_8448();
		}
		return reason;
	}

	public void wakeUp() {
		sleeping = false;
		world.method_8448();
	}

	public boolean isSleeping() {
		return sleeping;
	}

	public boolean isSleepingLongEnough() {
		return sleeping && sleepTimer >= 100;
	}

	@Override
	public void tick() {
		super.tick();
		if (sleeping) sleepTimer++;
	}
}
