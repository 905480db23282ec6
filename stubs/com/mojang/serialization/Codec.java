// Stand-in for DataFixerUpper's Codec: a small working replacement (the real library is not served here).
package com.mojang.serialization;

/**
 * Empty here; the real Codec encodes and decodes values.
 */
public interface Codec<A> {
}
