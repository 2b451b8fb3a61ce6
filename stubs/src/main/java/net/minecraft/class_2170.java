// Stand-in for Minecraft's CommandManager: builds the dispatcher and fires CommandRegistrationCallback.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/** The stand-in has no registries to hand on; it runs as a dedicated server. */
	public class_2170() {
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, "dedicated");
	}

	public static ArgumentBuilder<class_2168> method_9247(String literal) {
		return new ArgumentBuilder<>(literal, null);
	}

	public static <T> ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) {
		return new ArgumentBuilder<>(name, type);
	}
}
