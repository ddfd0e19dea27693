// Stand-in for Cloth Config's ConfigEntryBuilder: makes labelled on/off toggles.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public BooleanToggle startBooleanToggle(class_2561 label, boolean value) {
		return new BooleanToggle(label, value);
	}

	// Serves as its own builder and as the entry that the screen shows.
	public static class BooleanToggle {
		final class_2561 label;
		boolean value;
		Consumer<Boolean> saveConsumer;

		BooleanToggle(class_2561 label, boolean value) {
			this.label = label;
			this.value = value;
		}

		public BooleanToggle setSaveConsumer(Consumer<Boolean> saveConsumer) {
			this.saveConsumer = saveConsumer;
			return this;
		}

		public BooleanToggle build() {
			return this;
		}
	}
}
