// Stand-in for Forge's MobSpawnInfoBuilder.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	/**
	 * Copies spawn lists only; Forge copies costs too.
	 */
	public MobSpawnInfoBuilder(MobSpawnInfo orig) { field_242567_a.forEach((c, list) -> list.addAll(orig.func_242559_a(c))); }

	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification type) { return field_242567_a.get(type); }
}
