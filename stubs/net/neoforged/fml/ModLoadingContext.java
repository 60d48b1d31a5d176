// Stand-in for NeoForge's ModLoadingContext.
package net.neoforged.fml;

public final class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private ModContainer activeContainer;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public ModContainer getActiveContainer() {
		return this.activeContainer;
	}

	public void setActiveContainer(final ModContainer container) {
		this.activeContainer = container;
	}
}
