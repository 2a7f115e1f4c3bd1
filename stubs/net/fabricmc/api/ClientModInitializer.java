// Stand-in for the Fabric loader's interface: the client entry point of a mod.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
