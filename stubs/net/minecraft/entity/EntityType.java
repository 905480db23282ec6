// Stand-in for Minecraft 1.16.5's EntityType with its Builder.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<?> field_200729_aH = new EntityType<>(null, EntityClassification.MISC, 0.6F, 1.8F);

	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;

	public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
	}

	@Nullable public T func_200721_a(World world) { return factory == null ? null : factory.create(this, world); }
	public EntityClassification func_220339_d() { return classification; }
	public float func_220333_h() { return width; }
	public float func_220334_j() { return height; }

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory, classification); }

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The id is unused here, while Minecraft uses it to look up a data-fixer type and logs
		 * when none is found.
		 */
		public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, classification, width, height); }
	}
}
