// Stand-in for the game's class: a falling block, an entity that holds a block state and times out
// after 600 ticks in the air, dropped as an item only if its drop flag is set.
package net.minecraft;

public class class_1540 extends class_1297 {
	public final class_2680 state;
	public boolean field_7193 = true;
	int time;

	private class_1540(class_1937 world, class_243 pos, class_2680 state) {
		super(world, pos, 0.98F, 0.98F);
		this.state = state;
	}

	public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
		return new class_1540(world, new class_243(pos.x() + 0.5, pos.y(), pos.z() + 0.5), state);
	}

	@Override
	public void tick() {
		// No gravity or landing here, unlike the game.
		super.tick();
		if (++time > 600) {
			if (field_7193) world.drops.add(state);
			method_31472();
		}
	}

	public class_2680 method_6962() {
		return state;
	}
}
