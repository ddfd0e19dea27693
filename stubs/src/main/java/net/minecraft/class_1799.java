// Stand-in for the game's item stack: an item name.
package net.minecraft;

public record class_1799(String item) {
	public boolean isElytra() {
		return item.equals("elytra");
	}
}
