// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Mob extends Entity {
	public Mob(final EntityType type, final BlockPos position) {
		super(type, position);
	}
}
