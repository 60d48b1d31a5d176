// Stand-in for Minecraft's Entity; it carries no passengers.
package net.minecraft.world.entity;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class Entity {
	private final EntityType type;
	private final BlockPos position;
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(final EntityType type, final BlockPos position) {
		this.type = type;
		this.position = position;
	}

	public EntityType getType() {
		return this.type;
	}

	/**
	 * Always the constructor's position, while Minecraft entities update theirs as they move.
	 */
	public BlockPos blockPosition() {
		return this.position;
	}

	public CompoundTag getPersistentData() {
		return this.persistentData;
	}

	public Stream<Entity> getSelfAndPassengers() {
		return Stream.of(this);
	}
}
