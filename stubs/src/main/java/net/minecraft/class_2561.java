// Stand-in for the game's text component: a literal string only.
package net.minecraft;

public record class_2561(String literal) {
	public static class_2561 method_43470(String literal) {
		return new class_2561(literal);
	}

	@Override
	public String toString() {
		return literal;
	}
}
