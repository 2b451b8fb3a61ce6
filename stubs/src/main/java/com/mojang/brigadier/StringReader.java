// Stand-in for Brigadier's StringReader: a cursor over the typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	/** Steps over the space that separates two words, if there is one. */
	public void skip() {
		if (canRead()) cursor++;
	}

	/** Reads up to the next space or the end of the line. */
	public String readWord() {
		int start = cursor;
		while (canRead() && string.charAt(cursor) != ' ') cursor++;
		return string.substring(start, cursor);
	}

	/** Reads a number of the given kind (Integer, Float) and checks it against min and max. */
	public <T extends Comparable<T>> T readNumber(String kind, Function<String, T> parser, T min, T max) throws CommandSyntaxException {
		int start = cursor;
		String word = readWord();
		T value;
		try {
			value = parser.apply(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid " + kind.toLowerCase() + " '" + word + "'", start);
		}
		if (value.compareTo(min) < 0) throw new CommandSyntaxException(kind + " must not be less than " + min + ", found " + value, start);
		if (value.compareTo(max) > 0) throw new CommandSyntaxException(kind + " must not be more than " + max + ", found " + value, start);
		return value;
	}
}
