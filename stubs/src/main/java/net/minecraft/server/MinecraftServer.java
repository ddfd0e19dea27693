// Stand-in for the game's integrated server.
package net.minecraft.server;

public class MinecraftServer {
	// Loads the world; the stand-in has none to load.
	public void method_3735() {
	}
}
