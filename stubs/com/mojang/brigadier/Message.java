// Stand-in for brigadier's Message: a small working replacement (the real library is not served here).
package com.mojang.brigadier;

public interface Message {
	String getString();
}
