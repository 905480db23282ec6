// Stand-in for Forge's LazyOptional: a lazily resolved, possibly absent capability instance.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;
	private boolean valid = true;

	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

	private T get() {
		if (!valid || supplier == null) return null;
		// A null from the supplier counts as absent and is retried on the next call; Forge throws
		// IllegalStateException instead.
		if (resolved == null) resolved = supplier.get();
		return resolved;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	public boolean isPresent() { return get() != null; }
	public void ifPresent(NonNullConsumer<? super T> consumer) { T v = get(); if (v != null) consumer.accept(v); }
	public T orElse(T other) { T v = get(); return v != null ? v : other; }
	public Optional<T> resolve() { return Optional.ofNullable(get()); }
	public void invalidate() { valid = false; }
}
