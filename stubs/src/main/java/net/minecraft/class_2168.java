// Stand-in for Minecraft's ServerCommandSource: who runs a command, where, at which permission level.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_2168 {
	private final class_3218 world;
	private final class_243 pos;
	private final int level;
	// The entity behind the source, for @s; null for the console.
	public final class_1297 entity;
	private final Consumer<String> output;

	public class_2168(class_3218 world, class_243 pos, int level, class_1297 entity, Consumer<String> output) {
		this.world = world;
		this.pos = pos;
		this.level = level;
		this.entity = entity;
		this.output = output;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.accept(feedback.get().getString());
	}

	public class_3218 method_9225() {
		return world;
	}

	public class_243 method_9222() {
		return pos;
	}
}
