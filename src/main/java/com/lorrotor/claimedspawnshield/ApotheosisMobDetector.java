/*
 * Reports whether a mob, or any entity riding it, carries either of two persistent-data markers,
 * and only when the apotheosis mod is loaded; both spawn handlers use this to decide whether to
 * exempt or block such mobs.
 */
package com.lorrotor.claimedspawnshield;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.neoforged.fml.ModList;

final class ApotheosisMobDetector {
	private static final String APOTHEOSIS_MOD_ID = "apotheosis";
	private static final String INVADER_KEY = "apoth.boss";
	private static final String ELITE_KEY = "apoth.miniboss";

	boolean isApotheosisMob(Mob mob) {
		return ModList.get().isLoaded(APOTHEOSIS_MOD_ID)
			&& mob.getSelfAndPassengers().anyMatch(this::hasApotheosisMarker);
	}

	private boolean hasApotheosisMarker(Entity entity) {
		return entity.getPersistentData().contains(INVADER_KEY) || entity.getPersistentData().contains(ELITE_KEY);
	}
}
