// Stand-in for Cloth Config's ConfigBuilder: categories of toggles, in order, and a screen that flips and saves them.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
	private class_2561 title;
	private Runnable savingRunnable;
	private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	// The game stand-in has no screen to return to.
	public ConfigBuilder setParentScreen(class_437 parent) {
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name, key -> new ConfigCategory());
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public class_437 build() {
		return new Screen();
	}

	public class Screen extends class_437 {
		// Flips the toggle shown under this label; false when there is none.
		public boolean toggle(String label) {
			return categories.values().stream().flatMap(ConfigCategory::stream).filter(toggle -> toggle.label.toString().equals(label))
					.findFirst().map(toggle -> toggle.value = !toggle.value).isPresent();
		}

		public void save() {
			categories.values().forEach(category -> category.forEach(toggle -> toggle.saveConsumer.accept(toggle.value)));
			savingRunnable.run();
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(title.toString());
			categories.forEach((name, category) -> {
				text.append("\n[").append(name).append(']');
				category.forEach(toggle -> text.append("\n  ").append(toggle.label).append(": ").append(toggle.value ? "ON" : "OFF"));
			});
			return text.toString();
		}
	}
}
