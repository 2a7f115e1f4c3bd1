// Stand-in for the game's class: an entity in a world; each tick it moves by its velocity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public final class_1937 world;
	public final UUID uuid = UUID.randomUUID();
	public final float width, height;
	public class_243 pos, velocity = new class_243(0, 0, 0);
	public boolean spectator, removed;
	public boolean field_6007;
	public double field_6017;

	public class_1297(class_1937 world, class_243 pos, float width, float height) {
		this.world = world;
		this.pos = pos;
		this.width = width;
		this.height = height;
		world.entities.add(this);
	}

	// Width by height, standing on the position.
	public class_238 box() {
		return new class_238(pos.method_1031(-width / 2.0, 0, -width / 2.0), pos.method_1031(width / 2.0, height, width / 2.0));
	}

	/**
	 * Moves by the full velocity with no gravity, drag or collision, unlike the game's entities.
	 */
	public void tick() {
		pos = pos.method_1019(velocity);
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_243 method_19538() {
		return pos;
	}

	public float method_17681() {
		return width;
	}

	public float method_17682() {
		return height;
	}

	public boolean method_7325() {
		return spectator;
	}

	public boolean method_5805() {
		return !removed;
	}

	public void method_31472() {
		removed = true;
		world.entities.remove(this);
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public double method_23317() {
		return pos.x();
	}

	public double method_23318() {
		return pos.y();
	}

	public double method_23321() {
		return pos.z();
	}
}
