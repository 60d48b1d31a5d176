/*
 * Registers the server config and listens to two spawn events to keep hostile mobs out of claimed
 * chunks. A monster-category spawn being finalized is cancelled when its block position is
 * claimed. It is let through during a blood moon, or when the config allows apotheosis-marked mobs
 * and the mob carries a marker. A marked mob joining a server level is cancelled when the config
 * disallows such mobs, no blood moon is on and its chunk is claimed.
 */
package com.lorrotor.claimedspawnshield;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ClaimedSpawnShield.MOD_ID)
public final class ClaimedSpawnShield {
	public static final String MOD_ID = "claimed_spawn_shield";
	static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * One helper of each kind per mod instance; each keeps its cached reflective lookups and its
	 * failure flag across calls.
	 */
	private final FtbChunksClaims claims = new FtbChunksClaims();
	private final BloodMoonDetector bloodMoons = new BloodMoonDetector();
	private final ApotheosisMobDetector apotheosisMobs = new ApotheosisMobDetector();

	public ClaimedSpawnShield() {
		ModLoadingContext.get().getActiveContainer().registerConfig(ModConfig.Type.SERVER, ClaimedSpawnShieldConfig.SPEC);
		NeoForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs at lowest priority so it sees what earlier handlers decided, and it returns early on
	 * spawns they already cancelled.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void preventHostileSpawnsInClaims(final FinalizeSpawnEvent event) {
		final Mob mob = event.getEntity();
		if (event.isSpawnCancelled() || mob.getType().getCategory() != MobCategory.MONSTER) {
			return;
		}

		final ServerLevel level = event.getLevel().getLevel();
		final BlockPos pos = mob.blockPosition();
		if (this.bloodMoons.isBloodMoon(level)) {
			return;
		}

		if (ClaimedSpawnShieldConfig.allowApotheosisMobs() && this.apotheosisMobs.isApotheosisMob(mob)) {
			return;
		}

		if (this.claims.isClaimed(level, pos)) {
			event.setCanceled(true);
			event.setSpawnCancelled(true);
		}
	}

	/**
	 * Runs at highest priority, so the marked mob is rejected before other join handlers act on
	 * it.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void preventApotheosisInvadersInClaims(final EntityJoinLevelEvent event) {
		// Client levels return here, which the later cast to ServerLevel relies on.
		if (event.getLevel().isClientSide || ClaimedSpawnShieldConfig.allowApotheosisMobs()) {
			return;
		}
		final Entity entity = event.getEntity();
		if (!(entity instanceof Mob mob) || !this.apotheosisMobs.isApotheosisMob(mob)) {
			return;
		}

		final ServerLevel level = (ServerLevel) event.getLevel();
		if (this.bloodMoons.isBloodMoon(level) || !this.claims.isClaimed(level, mob.blockPosition())) {
			return;
		}

		event.setCanceled(true);
	}
}
