// Stand-in for Brigadier's IntegerArgumentType: a whole number within its range.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType {
	public static ArgumentType<Integer> integer(int min, int max) {
		return reader -> reader.readNumber("Integer", Integer::valueOf, min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}
}
