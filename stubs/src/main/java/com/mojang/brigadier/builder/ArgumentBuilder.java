// Stand-in for Brigadier's literal and argument builders; each builder is also the node of the command tree it builds.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
	private final String name;
	// null for a literal, which matches its own name.
	private final ArgumentType<?> type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private Command<S> command;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	/**
	 * Tries each child that the source may see on the rest of the line and returns the command of the
	 * first that parses it whole. When none does, the error that got furthest is thrown.
	 */
	public Command<S> parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException furthest = new CommandSyntaxException("Unknown or incomplete command", start);
		for (ArgumentBuilder<S> child : children) {
			if (!child.requirement.test(context.getSource())) continue;
			reader.setCursor(start);
			try {
				return child.parseNode(reader, context);
			} catch (CommandSyntaxException e) {
				if (e.getCursor() >= furthest.getCursor()) furthest = e;
			}
		}
		throw furthest;
	}

	private Command<S> parseNode(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (type != null) {
			context.putArgument(name, type.parse(reader));
		} else if (!reader.readWord().equals(name)) {
			throw new CommandSyntaxException("Unknown or incomplete command", start);
		}
		if (reader.canRead()) {
			reader.skip();
			return parse(reader, context);
		}
		if (command == null) throw new CommandSyntaxException("Unknown or incomplete command", reader.getCursor());
		return command;
	}
}
