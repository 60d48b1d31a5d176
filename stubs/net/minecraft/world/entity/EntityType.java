// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public record EntityType(MobCategory category) {
	public MobCategory getCategory() {
		return this.category;
	}
}
