// Stand-in for NeoForge's ModContainer: a mod's configs by type.
package net.neoforged.fml;

import java.util.EnumMap;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class ModContainer extends EnumMap<ModConfig.Type, ModConfigSpec> {
	public ModContainer() {
		super(ModConfig.Type.class);
	}

	public void registerConfig(final ModConfig.Type type, final ModConfigSpec spec) {
		this.put(type, spec);
	}
}
