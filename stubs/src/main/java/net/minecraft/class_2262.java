// Stand-in for Minecraft's BlockPosArgumentType: "x y z" in whole numbers.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class class_2262 {
	public static ArgumentType<class_2338> method_9698() {
		ArgumentType<Integer> coordinate = IntegerArgumentType.integer(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// Relative ~ and ^ coordinates, which Minecraft accepts, fail to parse here because each
		// part must be a plain integer.
		return reader -> {
			int x = coordinate.parse(reader);
			reader.skip();
			int y = coordinate.parse(reader);
			reader.skip();
			return new class_2338(x, y, coordinate.parse(reader));
		};
	}

	public static class_2338 method_48299(CommandContext<class_2168> context, String name) {
		return context.getArgument(name, class_2338.class);
	}
}
