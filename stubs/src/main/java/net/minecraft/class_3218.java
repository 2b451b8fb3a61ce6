// Stand-in for Minecraft's ServerWorld: its players, their sleep and the tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;

public class class_3218 extends class_1937 {
	private final class_5838 field_28859 = new class_5838();

	public List<class_1657> players() {
		return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList();
	}

	/** Recounts the sleeping players. */
	public void method_8448() {
		field_28859.update(players());
	}

	/**
	 * When every player has slept long enough and ALLOW_RESETTING_TIME agrees for each, the time jumps
	 * to the next morning and they wake. Then the time goes on by one and every entity ticks.
	 */
	public void method_18765(BooleanSupplier shouldKeepTicking) {
		List<class_1657> players = players();
		if (!players.isEmpty() && players.stream().allMatch(player -> player.isSleepingLongEnough()
				&& EntitySleepEvents.ALLOW_RESETTING_TIME.invoker().allowResettingTime(player))) {
			timeOfDay += 24000 - timeOfDay % 24000;
			players.forEach(class_1657::wakeUp);
		}
		timeOfDay++;
		new ArrayList<>(entities).forEach(class_1297::tick);
	}
}
