// Stand-in for FTB Chunks' API: the team that claims each chunk of each level.
package dev.ftb.mods.ftbchunks.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public final class FTBChunksAPI {
	private static final API INSTANCE = new API();

	public static API api() {
		return INSTANCE;
	}

	public static final class API {
		private final Map<List<Object>, String> claims = new HashMap<>();

		public Optional<String> getOwningTeam(final Level level, final ChunkPos pos) {
			return Optional.ofNullable(this.claims.get(List.of(level, pos)));
		}

		public void claim(final Level level, final ChunkPos pos, final String team) {
			this.claims.put(List.of(level, pos), team);
		}
	}
}
