// Stand-in for Minecraft's CompoundTag: the names of its tags.
package net.minecraft.nbt;

import java.util.HashSet;

public final class CompoundTag extends HashSet<String> {
}
