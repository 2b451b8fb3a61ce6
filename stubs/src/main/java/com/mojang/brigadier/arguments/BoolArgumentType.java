// Stand-in for Brigadier's BoolArgumentType: true or false.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType {
	public static ArgumentType<Boolean> bool() {
		return reader -> {
			int start = reader.getCursor();
			// Unlike Brigadier, a quoted true or false is rejected here.
			String word = reader.readWord();
			if (!word.equals("true") && !word.equals("false")) {
				throw new CommandSyntaxException("Invalid boolean, expected true or false but found '" + word + "'", start);
			}
			return word.equals("true");
		};
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return context.getArgument(name, Boolean.class);
	}
}
