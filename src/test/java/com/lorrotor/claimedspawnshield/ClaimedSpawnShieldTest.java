/*
 * Checks, through the stub server's console, when a spawn in claimed chunk 0,0 is blocked, by mob
 * category, chunk, loaded mods, lunar event and the Apotheosis config. The after-each hook puts
 * back the mod list, moon and config that the tests change, so no test depends on another's
 * leftovers.
 */
package com.lorrotor.claimedspawnshield;

import static net.minecraft.server.Main.answer;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.server.Main;
import net.neoforged.fml.ModList;

public class ClaimedSpawnShieldTest {
	@BeforeClass
	public static void start() {
		Main.start("ftbchunks", "enhancedcelestials", "apotheosis");
		answer("claim 0 0");
		answer("moon enhancedcelestials:default");
	}

	@After
	public void restore() {
		ModList.get().add("ftbchunks");
		answer("moon enhancedcelestials:default");
		answer("config allowApotheosisMobs false");
	}

	@Test
	public void claimsBlockMonsters() {
		assertEquals("blocked", answer("spawn MONSTER 8 64 8"));
		assertEquals("spawned", answer("spawn CREATURE 8 64 8"));
		// Block 40,40 lies in chunk 2,2 (40 >> 4 = 2), outside the claim, so the monster spawns.
		assertEquals("spawned", answer("spawn MONSTER 40 64 40"));
		ModList.get().remove("ftbchunks");
		assertEquals("spawned", answer("spawn MONSTER 8 64 8"));
	}

	@Test
	public void bloodMoonsLetMonstersSpawnInClaims() {
		answer("moon enhancedcelestials:super_blood_moon");
		assertEquals("spawned", answer("spawn MONSTER 8 64 8"));
		answer("moon enhancedcelestials:harvest_moon");
		assertEquals("blocked", answer("spawn MONSTER 8 64 8"));
		// The same path under another namespace is expected to stay blocked.
		answer("moon other:blood_moon");
		assertEquals("blocked", answer("spawn MONSTER 8 64 8"));
	}

	@Test
	public void apotheosisMobsFollowTheConfig() {
		// A creature normally spawns in a claim (see claimsBlockMonsters), but this tag blocks it
		// while the config is false.
		assertEquals("blocked", answer("spawn CREATURE 8 64 8 apoth.miniboss"));
		answer("config allowApotheosisMobs true");
		assertEquals("spawned", answer("spawn MONSTER 8 64 8 apoth.boss"));
		assertEquals("blocked", answer("spawn MONSTER 8 64 8"));
	}
}
