// Stand-in for brigadier's ImmutableStringReader: a small working replacement (the real library is not served here).
package com.mojang.brigadier;

public interface ImmutableStringReader {
	String getString();

	int getRemainingLength();

	int getTotalLength();

	int getCursor();

	String getRead();

	String getRemaining();

	boolean canRead(int length);

	boolean canRead();

	char peek();

	char peek(int offset);
}
