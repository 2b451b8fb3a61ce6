// Stand-in for Minecraft's EntityArgumentType: a player name, @a, @p, @s or @e.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class class_2186 {
	public static ArgumentType<String> method_9306() {
		return StringReader::readWord;
	}

	public static ArgumentType<String> method_9308() {
		return method_9306();
	}

	/** The entities the selector names; one that matches nobody gives an empty collection. */
	public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) {
		String selector = context.getArgument(name, String.class);
		class_2168 source = context.getSource();
		List<class_1657> players = source.method_9225().players();
		return switch (selector) {
			case "@e" -> List.copyOf(source.method_9225().entities);
			case "@s" -> source.entity == null ? List.of() : List.of(source.entity);
			case "@a" -> players;
			case "@p" -> players.stream().min(Comparator.comparingDouble(player -> player.pos.method_1020(source.method_9222()).length())).stream().toList();
			default -> players.stream().filter(player -> player.method_5477().getString().equals(selector)).toList();
		};
	}

	public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) {
		// A selector that matches no player gives an empty list here, whereas Minecraft's
		// getPlayers throws a "no player was found" error.
		return method_9317(context, name).stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
	}
}
