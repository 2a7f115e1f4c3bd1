// Stand-in for the game's class: a falling block, an entity that holds a block state.
package net.minecraft;

public class class_1540 extends class_1297 {
	public final class_2680 state;
	public boolean field_7193 = true;

	private class_1540(class_1937 world, class_243 pos, class_2680 state) {
		super(world, pos, 0.98F, 0.98F);
		this.state = state;
	}

	public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
		return new class_1540(world, new class_243(pos.x() + 0.5, pos.y(), pos.z() + 0.5), state);
	}

	public class_2680 method_6962() {
		return state;
	}
}
