// Stand-in for NeoForge's FinalizeSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class FinalizeSpawnEvent extends Event implements ICancellableEvent {
	private final Mob mob;
	private final ServerLevelAccessor level;
	private boolean spawnCancelled;

	/**
	 * Holds only the mob and level, while NeoForge's event also carries difficulty and spawn type.
	 */
	public FinalizeSpawnEvent(final Mob mob, final ServerLevelAccessor level) {
		this.mob = mob;
		this.level = level;
	}

	public Mob getEntity() {
		return this.mob;
	}

	public ServerLevelAccessor getLevel() {
		return this.level;
	}

	public boolean isSpawnCancelled() {
		return this.spawnCancelled;
	}

	public void setSpawnCancelled(final boolean cancel) {
		this.spawnCancelled = cancel;
	}
}
