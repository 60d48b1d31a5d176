/*
 * Builds the server config spec once in a static initializer holding a single boolean,
 * allowApotheosisMobs, that defaults to false. The spawn handlers read its current value.
 */
package com.lorrotor.claimedspawnshield;

import net.neoforged.neoforge.common.ModConfigSpec;

final class ClaimedSpawnShieldConfig {
	static final ModConfigSpec SPEC;
	private static final ModConfigSpec.BooleanValue ALLOW_APOTHEOSIS_MOBS;

	static {
		final ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
		ALLOW_APOTHEOSIS_MOBS = builder
			.comment("If true, Apotheosis Apothic Invaders and Apothic Elites may spawn in FTB Chunks claimed chunks outside blood moons.",
				"If false, they are blocked like other hostile mobs. Blood moons always allow hostile spawns.")
			.define("allowApotheosisMobs", false);
		SPEC = builder.build();
	}

	private ClaimedSpawnShieldConfig() {
	}

	static boolean allowApotheosisMobs() {
		// Reads the value on every call instead of caching it here.
		return ALLOW_APOTHEOSIS_MOBS.get();
	}
}
