// Stand-in for the Fabric loader's interface: the common entry point of a mod.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
