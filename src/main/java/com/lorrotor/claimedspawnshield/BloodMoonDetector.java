/*
 * Uses reflection to find out whether a level is in a blood moon, so the spawn handlers can lift
 * protection during one. The world-data lookup and the current-event accessor are resolved by name
 * on first use and then cached. The current event's registry key counts as a blood moon when its
 * namespace is the mod id and its path contains blood_moon. Any reflective or runtime failure
 * switches the detector off for good.
 */
package com.lorrotor.claimedspawnshield;

import java.lang.reflect.Method;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

final class BloodMoonDetector {
	private static final String ENHANCED_CELESTIALS_MOD_ID = "enhancedcelestials";
	private static final String ENHANCED_CELESTIALS_CLASS = "dev.corgitaco.enhancedcelestials.EnhancedCelestials";

	private Method lunarForecastWorldDataMethod;
	private Method currentLunarEventHolderMethod;
	/**
	 * Set after the first failure and never cleared, so the warning is logged only once and no
	 * later call retries reflection.
	 */
	private boolean unavailable;

	boolean isBloodMoon(Level level) {
		if (this.unavailable || !ModList.get().isLoaded(ENHANCED_CELESTIALS_MOD_ID)) {
			return false;
		}

		try {
			Object worldDataOptional = lunarForecastWorldDataMethod().invoke(null, level);
			if (!(worldDataOptional instanceof Optional<?> optional) || optional.isEmpty()) {
				return false;
			}

			Object worldData = optional.get();
			Object currentHolder = currentLunarEventHolderMethod(worldData).invoke(worldData);
			if (!(currentHolder instanceof Holder<?> holder)) {
				return false;
			}

			Optional<? extends ResourceKey<?>> key = holder.unwrapKey();
			// A holder with no registry key, such as a direct holder, gives an empty Optional and
			// so the answer false.
			return key.map(ResourceKey::location).map(this::isBloodMoonId).orElse(false);
		} catch (ReflectiveOperationException | RuntimeException exception) {
			this.unavailable = true;
			ClaimedSpawnShield.LOGGER.warn("Enhanced Celestials blood moon checks are unavailable; claimed chunks will stay protected.", exception);
			return false;
		}
	}

	private boolean isBloodMoonId(ResourceLocation id) {
		// For example, enhancedcelestials:blood_moon matches, while othermod:blood_moon does not
		// because its namespace differs.
		return ENHANCED_CELESTIALS_MOD_ID.equals(id.getNamespace()) && id.getPath().contains("blood_moon");
	}

	private Method lunarForecastWorldDataMethod() throws ReflectiveOperationException {
		if (this.lunarForecastWorldDataMethod == null) {
			Class<?> enhancedCelestials = Class.forName(ENHANCED_CELESTIALS_CLASS);
			this.lunarForecastWorldDataMethod = enhancedCelestials.getMethod("lunarForecastWorldData", Level.class);
		}
		return this.lunarForecastWorldDataMethod;
	}

	private Method currentLunarEventHolderMethod(Object worldData) throws ReflectiveOperationException {
		if (this.currentLunarEventHolderMethod == null) {
			// Resolved from the runtime class of the first world data seen, then reused for every
			// later world data object.
			this.currentLunarEventHolderMethod = worldData.getClass().getMethod("currentLunarEventHolder");
		}
		return this.currentLunarEventHolderMethod;
	}
}
