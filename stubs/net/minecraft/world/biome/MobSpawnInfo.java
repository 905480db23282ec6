// Stand-in for Minecraft 1.16.5's MobSpawnInfo.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	public static final MobSpawnInfo field_242551_b = new Builder().func_242577_b();
	private final Map<EntityClassification, List<Spawners>> spawners;

	private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners) { this.spawners = spawners; }

	public List<Spawners> func_242559_a(EntityClassification classification) { return spawners.getOrDefault(classification, Collections.emptyList()); }

	/**
	 * This builder has no method to add spawns or set spawn probability; entries go in only
	 * through the field, as MobSpawnInfoBuilder does.
	 */
	public static class Builder {
		protected final Map<EntityClassification, List<Spawners>> field_242567_a = new EnumMap<>(EntityClassification.class);

		public Builder() { for (EntityClassification c : EntityClassification.values()) field_242567_a.put(c, new ArrayList<>()); }

		public MobSpawnInfo func_242577_b() { return new MobSpawnInfo(new EnumMap<>(field_242567_a)); }
	}

	public static class Spawners {
		public final EntityType<?> field_242588_c;
		public final int field_76292_a, field_242589_d, field_242590_e;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			field_242588_c = type;
			field_76292_a = weight;
			field_242589_d = minCount;
			field_242590_e = maxCount;
		}
	}
}
