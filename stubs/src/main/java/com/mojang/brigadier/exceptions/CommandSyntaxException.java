// Stand-in for Brigadier's CommandSyntaxException: a line that does not parse, and where it stopped.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final int cursor;

	public CommandSyntaxException(String message, int cursor) {
		super(message + " at position " + cursor);
		this.cursor = cursor;
	}

	public int getCursor() {
		return cursor;
	}
}
