// Stand-in for NeoForge's ModList: the ids of the mods installed.
package net.neoforged.fml;

import java.util.HashSet;

public final class ModList extends HashSet<String> {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(final String id) {
		return this.contains(id);
	}
}
