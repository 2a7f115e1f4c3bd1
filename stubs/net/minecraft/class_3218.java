// Stand-in for the game's class: the server's world.
package net.minecraft;

import java.util.UUID;

public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}

	public class_1297 method_66347(UUID uuid) {
		for (class_1297 entity : entities) {
			if (entity.method_5667().equals(uuid)) return entity;
		}
		return null;
	}
}
