// Stand-in for Minecraft's SleepManager: how many players sleep.
package net.minecraft;

import java.util.List;

public class class_5838 {
	private int sleeping;

	public void update(List<class_1657> players) {
		sleeping = (int) players.stream().filter(class_1657::isSleeping).count();
	}

	public int method_33815() {
		return sleeping;
	}
}
