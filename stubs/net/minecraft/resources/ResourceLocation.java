// Stand-in for Minecraft's ResourceLocation: a namespace:path id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public static ResourceLocation parse(final String id) {
		final String[] parts = id.split(":", 2);
		// An id without a colon throws here, while Minecraft defaults to the minecraft namespace.
		return new ResourceLocation(parts[0], parts[1]);
	}

	public String getNamespace() {
		return this.namespace;
	}

	public String getPath() {
		return this.path;
	}
}
