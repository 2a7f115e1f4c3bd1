// Stand-in for the Fabric loader's enum: the side a class is loaded on.
package net.fabricmc.api;

public enum EnvType {
	CLIENT, SERVER
}
