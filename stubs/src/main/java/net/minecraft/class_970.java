// Stand-in for the game's armor feature renderer: submits each worn armor piece.
package net.minecraft;

public class class_970<S, M, A> {
	public void method_17157(class_4587 matrices, class_11659 queue, int light, class_10034 state, float limbAngle, float limbDistance) {
		for (class_1304 slot : class_1304.values())
			method_4169(matrices, queue, state.equipment.get(slot), slot, light, state);
	}

	// An elytra is no armor piece: the elytra renderer draws it.
	private void method_4169(class_4587 matrices, class_11659 queue, class_1799 stack, class_1304 slot, int light, class_10034 state) {
		if (stack != null && !stack.isElytra())
			queue.add(stack.item());
	}
}
