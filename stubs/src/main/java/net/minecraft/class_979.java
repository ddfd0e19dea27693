// Stand-in for the game's elytra feature renderer: submits the elytra worn in the chest slot.
package net.minecraft;

public class class_979 {
	public void method_17161(class_4587 matrices, class_11659 queue, int light, class_10034 state, float limbAngle, float limbDistance) {
		class_1799 chest = state.equipment.get(class_1304.field_6174);
		if (chest != null && chest.isElytra())
			queue.add(chest.item());
	}
}
