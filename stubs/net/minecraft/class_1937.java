// Stand-in for the game's class: a world of blocks and entities, the sounds played and items dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 {
	public static final class_2680 AIR = new class_2680("air", 0.0F);

	public final boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_2680> drops = new ArrayList<>();
	public final Set<class_2338> protectedCells = new HashSet<>();

	public class_1937(boolean client) {
		this.field_9236 = client;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		List<class_1297> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (entity != except && entity.box().intersects(box)) found.add(entity);
		}
		return found;
	}

	// Steps along the ray in small steps; the first cell that is not air is the hit.
	public class_3965 method_17742(class_3959 ray) {
		class_243 step = ray.end().method_1020(ray.start());
		int steps = (int) Math.ceil(step.method_1033() * 64);
		for (int i = 0; i <= steps; i++) {
			class_2338 pos = class_2338.method_49638(ray.start().method_1019(step.method_1021((double) i / steps)));
			// Any non-air state counts as a full cube here; the game tests each block's outline
			// shape against the ray.
			if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332, pos);
		}
		return new class_3965(class_239.class_240.MISS, null);
	}

	/**
	 * Only cells in protectedCells are refused here; the game's server world refuses by spawn
	 * protection and the world border.
	 */
	public boolean method_8505(class_1657 player, class_2338 pos) {
		return !protectedCells.contains(pos);
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		return blocks.remove(pos) != null;
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		return true;
	}
}
