// Stand-in for the Fabric loader's annotation: marks a class as loaded on one side only.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
