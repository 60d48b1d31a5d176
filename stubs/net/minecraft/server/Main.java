// Stand-in for the Minecraft dedicated server: loads the mod and answers console lines.
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.lorrotor.claimedspawnshield.ClaimedSpawnShield;
import dev.corgitaco.enhancedcelestials.EnhancedCelestials;
import dev.ftb.mods.ftbchunks.api.FTBChunksAPI;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

public final class Main {
	private static final String USAGE = "usage: claim X Z | moon ID | config KEY true|false | spawn CATEGORY X Y Z [KEY ...]";
	private static final ServerLevel LEVEL = new ServerLevel();
	private static final ModContainer CONTAINER = new ModContainer();

	/**
	 * Minecraft's Main has no console loop or answer method; it launches the dedicated server.
	 */
	public static void main(final String[] args) {
		start(args);
		final Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			System.out.println(answer(console.nextLine()));
		}
	}

	public static void start(final String... mods) {
		ModList.get().addAll(List.of(mods));
		ModLoadingContext.get().setActiveContainer(CONTAINER);
		new ClaimedSpawnShield();
	}

	public static String answer(final String line) {
		final String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "claim" -> FTBChunksAPI.api().claim(LEVEL, new ChunkPos(Integer.parseInt(words[1]), Integer.parseInt(words[2])), "server");
				case "moon" -> EnhancedCelestials.setLunarEvent(LEVEL, ResourceLocation.parse(words[1]));
				case "config" -> CONTAINER.get(ModConfig.Type.SERVER).values().get(words[1]).set(Map.of("true", true, "false", false).get(words[2]));
				case "spawn" -> {
					final Mob mob = new Mob(new EntityType(MobCategory.valueOf(words[1])),
						new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
					mob.getPersistentData().addAll(List.of(words).subList(5, words.length));
					return NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob, LEVEL)).isSpawnCancelled()
						|| NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(mob, LEVEL)).isCanceled() ? "blocked" : "spawned";
				}
				default -> {
					return USAGE;
				}
			}
			return "ok";
		} catch (final RuntimeException exception) {
			return USAGE;
		}
	}
}
