// Stand-in for the game's class: a block state, its block's name and hardness (negative: unbreakable).
package net.minecraft;

public record class_2680(String block, float hardness) {
	public boolean method_26215() {
		return block.equals("air");
	}

	public float method_26214(class_1937 world, class_2338 pos) {
		return hardness;
	}
}
