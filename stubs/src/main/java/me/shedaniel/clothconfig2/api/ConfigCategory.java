// Stand-in for Cloth Config's ConfigCategory: the toggles of one tab, in the order they were added.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;

public class ConfigCategory extends ArrayList<ConfigEntryBuilder.BooleanToggle> {
	public void addEntry(ConfigEntryBuilder.BooleanToggle entry) {
		add(entry);
	}
}
