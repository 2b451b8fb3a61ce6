// Stand-in for Minecraft's Entity: a name, position, velocity, gravity and its place in a world.
package net.minecraft;

public class class_1297 {
	public final class_3218 world;
	private final String name;
	public class_243 pos;
	public class_243 velocity = new class_243(0, 0, 0);
	// Set when the velocity changed, so that it reaches the clients.
	public boolean field_6037;
	private boolean noGravity;
	private boolean invulnerable;

	/** Creates the entity in the world. */
	public class_1297(class_3218 world, String name, class_243 pos) {
		this.world = world;
		this.name = name;
		this.pos = pos;
		world.entities.add(this);
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public class_3218 method_73183() {
		return world;
	}

	public boolean method_5740() {
		return noGravity;
	}

	public void method_5875(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void method_5684(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public class_243 method_19538() {
		return pos;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		method_18799(new class_243(x, y, z));
	}

	/** Removes the entity from its world. */
	public void method_31472() {
		world.entities.remove(this);
	}

	/** The gravity step: the velocity falls by the entity's gravity, none without gravity. */
	public void method_56990() {
		double gravity = method_5740() ? 0.0 : 0.08;
		method_18799(velocity.method_1031(0.0, -gravity, 0.0));
	}

	/** Moves by the vector, unless a block stands where the entity would end. */
	public void method_5784(class_243 movement) {
		class_243 target = pos.method_1031(movement.field_1352, movement.field_1351, movement.field_1350);
		if (world.method_8320(class_2338.method_49638(target)).method_26204() == class_2246.AIR) {
			pos = target;
		}
	}

	public void tick() {
		method_56990();
		method_5784(velocity);
	}
}
