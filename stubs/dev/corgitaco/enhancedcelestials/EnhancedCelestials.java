// Stand-in for Enhanced Celestials: each level's current lunar event.
package dev.corgitaco.enhancedcelestials;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class EnhancedCelestials {
	private static final Map<Level, LunarForecast> FORECASTS = new HashMap<>();

	public static Optional<LunarForecast> lunarForecastWorldData(final Level level) {
		return Optional.ofNullable(FORECASTS.get(level));
	}

	public static void setLunarEvent(final Level level, final ResourceLocation id) {
		FORECASTS.put(level, new LunarForecast(new Holder<>(new ResourceKey<>(id))));
	}

	public record LunarForecast(Holder<Object> currentLunarEventHolder) {
	}
}
