// Stand-in for Fabric Loader's API: the entrypoint that runs on both sides.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
