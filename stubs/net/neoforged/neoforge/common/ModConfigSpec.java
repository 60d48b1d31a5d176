// Stand-in for NeoForge's ModConfigSpec: boolean values by path.
package net.neoforged.neoforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public record ModConfigSpec(Map<String, BooleanValue> values) {
	public static final class Builder {
		private final Map<String, BooleanValue> values = new HashMap<>();

		/**
		 * Ignores the text, while NeoForge attaches it to the next value.
		 */
		public Builder comment(final String... comment) {
			return this;
		}

		public BooleanValue define(final String path, final boolean defaultValue) {
			final BooleanValue value = new BooleanValue();
			value.set(defaultValue);
			this.values.put(path, value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(this.values);
		}
	}

	public static final class BooleanValue extends AtomicBoolean {
	}
}
