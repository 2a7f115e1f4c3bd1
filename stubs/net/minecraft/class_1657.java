// Stand-in for the game's class: a player, with a stack in each hand and a look direction.
package net.minecraft;

public class class_1657 extends class_1309 {
	/**
	 * Stays 1.62 while sneaking; in the game the crouching pose lowers the eye height.
	 */
	public final float eyeHeight = 1.62F;
	public class_243 look;
	public class_1799 mainHand, offHand;
	public boolean sneaking, mayBuild = true;
	public class_1268 activeHand;

	public class_1657(class_1937 world, class_243 pos, class_243 look) {
		super(world, pos, 0.6F, 1.8F);
		this.look = look;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.MAIN_HAND ? mainHand : offHand;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public boolean method_7294() {
		return mayBuild;
	}

	public void method_6019(class_1268 hand) {
		activeHand = hand;
	}

	public class_243 method_33571() {
		return pos.method_1031(0, eyeHeight, 0);
	}

	public class_243 method_5720() {
		return look.method_1029();
	}

	public class_1799 method_6047() {
		return mainHand;
	}

	public class_1799 method_6079() {
		return offHand;
	}
}
