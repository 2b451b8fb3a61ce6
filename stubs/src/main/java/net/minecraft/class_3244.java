// Stand-in for Minecraft's ServerPlayNetworkHandler: the server's checks on the moves a client reports.
package net.minecraft;

public class class_3244 {
	private final class_3222 player;

	public class_3244(class_3222 player) {
		this.player = player;
	}

	/** The client says the player moved to claimed; returns whether the server accepts it. */
	public boolean method_12063(class_243 claimed) {
		return move(player, claimed, 0.0625);
	}

	/** The client says the vehicle it rides moved to claimed; returns whether the server accepts it. */
	public boolean method_12078(class_1297 vehicle, class_243 claimed) {
		return move(vehicle, claimed, 0.0625);
	}

	/** Moves the entity toward claimed and puts it back when its squared distance from there passes tolerance. */
	private static boolean move(class_1297 entity, class_243 claimed, double tolerance) {
		class_243 from = entity.pos;
		entity.method_5784(claimed.method_1020(from));
		double off = entity.pos.method_1020(claimed).length();
		if (off * off <= tolerance) return true;
		entity.pos = from;
		return false;
	}
}
