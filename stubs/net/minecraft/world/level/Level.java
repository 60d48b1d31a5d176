// Stand-in for Minecraft's Level; every level here is server-side.
package net.minecraft.world.level;

public class Level {
	public final boolean isClientSide = false;
}
