// Stand-in for brigadier's CommandExceptionType: a small working replacement (the real library is not served here).
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
