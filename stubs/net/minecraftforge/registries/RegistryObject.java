// Stand-in for Forge's RegistryObject: filled when the host fires registration.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

/**
 * Lacks Forge's Optional-style helpers such as ifPresent and orElse.
 */
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	T value;

	RegistryObject(ResourceLocation name) { this.name = name; }

	public ResourceLocation getId() { return name; }
	public boolean isPresent() { return value != null; }

	@Override
	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
