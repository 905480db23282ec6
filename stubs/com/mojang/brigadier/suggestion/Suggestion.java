// Stand-in for brigadier's Suggestion: a small working replacement (the real library is not served here).
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;

/**
 * Unlike brigadier's Suggestion, this stub has no tooltip, so equality and hashing use only range
 * and text, and it does not implement Comparable.
 */
public class Suggestion {
	private final StringRange range;
	private final String text;

	public Suggestion(StringRange range, String text) {
		this.range = range;
		this.text = text;
	}

	public StringRange getRange() {
		return range;
	}

	public String getText() {
		return text;
	}

	public String apply(String input) {
		if (range.getStart() == 0 && range.getEnd() == input.length()) {
			return text;
		}
		StringBuilder result = new StringBuilder();
		if (range.getStart() > 0) {
			result.append(input, 0, range.getStart());
		}
		result.append(text);
		if (range.getEnd() < input.length()) {
			result.append(input.substring(range.getEnd()));
		}
		return result.toString();
	}

	/** This suggestion widened to a larger range of the command, keeping the text around it. */
	public Suggestion expand(String command, StringRange range) {
		if (range.equals(this.range)) {
			return this;
		}
		StringBuilder result = new StringBuilder();
		if (range.getStart() < this.range.getStart()) {
			result.append(command, range.getStart(), this.range.getStart());
		}
		result.append(text);
		if (range.getEnd() > this.range.getEnd()) {
			result.append(command, this.range.getEnd(), range.getEnd());
		}
		return new Suggestion(range, result.toString());
	}

	public int compareToIgnoreCase(Suggestion other) {
		return text.compareToIgnoreCase(other.text);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Suggestion)) {
			return false;
		}
		Suggestion other = (Suggestion) o;
		return range.equals(other.range) && text.equals(other.text);
	}

	@Override
	public int hashCode() {
		return 31 * range.hashCode() + text.hashCode();
	}

	@Override
	public String toString() {
		return "Suggestion{range=" + range + ", text='" + text + "'}";
	}
}
