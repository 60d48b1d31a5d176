/*
 * Asks the ftbchunks API through reflection whether the chunk containing a block position has an
 * owning team. The static api accessor and the interface's getOwningTeam method are looked up by
 * name on first use and then cached. A present Optional result means the chunk is claimed. If the
 * mod is missing, or any lookup or call throws, the answer is false, and after one failure the
 * class stays disabled and never retries.
 */
package com.lorrotor.claimedspawnshield;

import java.lang.reflect.Method;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

final class FtbChunksClaims {
	private static final String FTB_CHUNKS_MOD_ID = "ftbchunks";
	private static final String API_CLASS = "dev.ftb.mods.ftbchunks.api.FTBChunksAPI";
	private static final String API_INTERFACE = "dev.ftb.mods.ftbchunks.api.FTBChunksAPI$API";

	private Method apiMethod;
	private Method getOwningTeamMethod;
	private boolean unavailable;

	boolean isClaimed(Level level, BlockPos pos) {
		if (this.unavailable || !ModList.get().isLoaded(FTB_CHUNKS_MOD_ID)) {
			return false;
		}

		try {
			final Object api = apiMethod().invoke(null);
			// The block position is reduced to its chunk, so block x 35, z -1 falls in chunk 2,
			// -1.
			final Object team = getOwningTeamMethod().invoke(api, level, new ChunkPos(pos));
			return team instanceof Optional<?> optional && optional.isPresent();
		} catch (ReflectiveOperationException | RuntimeException exception) {
			this.unavailable = true;
			ClaimedSpawnShield.LOGGER.warn("FTB Chunks claim checks are unavailable; hostile spawn protection is disabled.", exception);
			return false;
		}
	}

	private Method apiMethod() throws ReflectiveOperationException {
		if (this.apiMethod == null) {
			final Class<?> api = Class.forName(API_CLASS);
			this.apiMethod = api.getMethod("api");
		}
		return this.apiMethod;
	}

	private Method getOwningTeamMethod() throws ReflectiveOperationException {
		if (this.getOwningTeamMethod == null) {
			final Class<?> apiInterface = Class.forName(API_INTERFACE);
			this.getOwningTeamMethod = apiInterface.getMethod("getOwningTeam", Level.class, ChunkPos.class);
		}
		return this.getOwningTeamMethod;
	}
}
