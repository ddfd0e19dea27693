// Stand-in for Fabric Loader's API: the entrypoint that runs on the client.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
