// Stand-in for the game's class: a living entity, such as a mob.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1309(class_1937 world, class_243 pos, float width, float height) {
		super(world, pos, width, height);
	}
}
