// Stand-in for Brigadier's FloatArgumentType: a float within its range.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class FloatArgumentType {
	public static ArgumentType<Float> floatArg(float min) {
		return floatArg(min, Float.MAX_VALUE);
	}

	public static ArgumentType<Float> floatArg(float min, float max) {
		// Unlike Brigadier, Float.valueOf also accepts forms like 1f.
		return reader -> reader.readNumber("Float", Float::valueOf, min, max);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, Float.class);
	}
}
