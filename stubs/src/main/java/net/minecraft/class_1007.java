// Stand-in for the game's player renderer: fills a player's render state.
package net.minecraft;

public class class_1007 {
	public void method_62604(class_11890 player, class_10055 state, float tickDelta) {
		state.equipment.putAll(player.equipment);
	}
}
