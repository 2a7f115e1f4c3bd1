/*
 * Drives ArcanePhysgun the way the game would, against the stub world and player: loadMod boots
 * the mod once through GameHost, and each test then gets a fresh server world, a player at the
 * origin looking along +x and a stack of the gun in its main hand. Tests call the gun's use,
 * use-tick and inventory-tick methods directly or through GameHost.tick. They read what is held as
 * a UUID component on the stack and resolve it back to an entity through the world. JUnit builds
 * each test instance after the static loadMod, so gun is already set when the stack field is
 * created.
 */
package sylatix;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;

import host.GameHost;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArcanePhysgunTest {
	static final class_2680 STONE = new class_2680("stone", 1.5F);
	static class_1792 gun;

	final class_3218 world = new class_3218();
	final class_1657 player = new class_1657(world, new class_243(0, 0, 0), new class_243(1, 0, 0));
	final class_1799 stack = player.mainHand = new class_1799(gun);
	/**
	 * The ray from the eyes at (0, 1.62, 0) along +x floors to this cell at x 3, so a block placed
	 * here is what the gun hits.
	 */
	final class_2338 cell = new class_2338(3, 1, 0);

	@BeforeAll
	static void loadMod() throws Exception {
		GameHost.load();
		// Gives null if the mod registered no item under this id;
		// startRegistersTheModAndListsTheGun asserts that it is set.
		gun = class_7923.field_41178.entries.get(class_2960.method_60655(ArcanePhysgun.MOD_ID, "sylatix"));
	}

	class_1309 mob(double x, double z) {
		return new class_1309(world, new class_243(x, 0, z), 0.6F, 1.8F);
	}

	class_1269 use() {
		return gun.method_7836(world, player, class_1268.MAIN_HAND);
	}

	UUID held() {
		return stack.method_58694(ArcanePhysgun.HELD_ENTITY_COMPONENT);
	}

	/**
	 * Gives null once the entity has been discarded, since the server world looks only among the
	 * entities still listed.
	 */
	class_1297 heldEntity() {
		return world.method_66347(held());
	}

	class_1297 grabStone() {
		world.method_8501(cell, STONE);
		use();
		return heldEntity();
	}

	@Test
	void startRegistersTheModAndListsTheGun() {
		assertSame(ArcanePhysgun.PHYSGUN_SOUND, class_7923.field_41172.entries.get(ArcanePhysgun.PHYSGUN_SOUND_ID));
		assertSame(ArcanePhysgun.HELD_ENTITY_COMPONENT, class_7923.field_49658.entries.get(class_2960.method_60655(ArcanePhysgun.MOD_ID, "held_entity")));
		assertNotNull(gun);
		assertEquals(List.of(gun), ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fire().items);
	}

	@Test
	void grabsAnEntity() {
		class_1309 mob = mob(3, 0);
		assertEquals(class_1269.field_21466, use());
		assertEquals(mob.method_5667(), held());
		assertTrue(gun.method_7886(stack));
		assertEquals(List.of(ArcanePhysgun.PHYSGUN_SOUND), world.sounds);
		assertEquals(class_1268.MAIN_HAND, player.activeHand);
	}

	@Test
	void grabsABlock() {
		world.method_8501(cell, STONE);
		assertEquals(class_1269.field_21466, use());
		assertTrue(world.method_8320(cell).method_26215());
		class_1540 falling = (class_1540) heldEntity();
		assertEquals(STONE, falling.method_6962());
		// Runs 601 ticks, because the falling block drops its state only when its counter passes
		// 600.
		for (int tick = 0; tick <= 600; tick++) {
			GameHost.tick(world, player, stack);
		}
		assertEquals(List.of(STONE), world.drops);
	}

	@Test
	void holdsInFrontOfTheEyesUntilDeselected() {
		class_1309 mob = mob(6, 0);
		use();
		// A nonzero value here lets the check below show that one use tick resets field_6017 to
		// zero.
		mob.field_6017 = 3.0;
		gun.method_7852(world, player, stack, 0);
		assertEquals(-1.0, mob.velocity.x(), 1e-6);
		assertEquals(0.81, mob.velocity.y(), 1e-6);
		assertEquals(0.0, mob.field_6017);
		// The old stack is no longer in the player's main hand, so the inventory tick on it must
		// clear the held UUID.
		player.mainHand = new class_1799(gun);
		gun.method_7888(stack, world, player, null);
		assertNull(held());
	}

	@Test
	void placesABlockOrReleasesAnEntity() {
		class_1297 falling = grabStone();
		// This position floors to cell (5, 2, 0), which is where the second use must place the
		// stone.
		falling.pos = new class_243(5.2, 2.0, 0.5);
		assertEquals(class_1269.field_5812, use());
		assertEquals(STONE, world.method_8320(new class_2338(5, 2, 0)));
		assertFalse(falling.method_5805());
		assertNull(held());

		class_1309 mob = mob(3, 0);
		use();
		class_243 velocity = new class_243(0.2, 0.1, 0.0);
		mob.method_18799(velocity);
		assertEquals(class_1269.field_5812, use());
		// Letting go must leave the mob's own velocity unchanged.
		assertEquals(velocity, mob.velocity);
		assertNull(held());
	}

	@Test
	void throwsAlongTheLook() {
		class_1309 mob = mob(3, 0);
		use();
		player.sneaking = true;
		assertEquals(class_1269.field_5812, use());
		// The expected speed is 3 / sqrt(0.6 × 1.8) = 3 / 1.039 ≈ 2.887 along the look, so a
		// larger box is thrown more slowly.
		assertEquals(new class_243(3.0 / Math.sqrt(0.6F * 1.8F), 0, 0), mob.velocity);
		assertEquals(2, world.sounds.size());
		assertNull(held());
	}

	@Test
	void tooltipHasFourTranslatedLinesAndOneWhileHolding() {
		// Each translated tooltip line must be a key in the mod's English language file.
		JsonObject lang = GameHost.read("assets/" + ArcanePhysgun.MOD_ID + "/lang/en_us.json");
		List<class_2561> lines = new ArrayList<>();
		gun.method_67187(stack, null, null, lines::add, null);
		assertEquals(4, lines.size());
		for (class_2561 line : lines) {
			assertTrue(line.translated() && lang.has(line.text()), line.text());
		}
		mob(3, 0);
		use();
		lines.clear();
		gun.method_67187(stack, null, null, lines::add, null);
		assertEquals(5, lines.size());
		// The fifth line, which is added only while something is held, is literal text.
		assertFalse(lines.get(4).translated());
	}

	@Test
	void clientStartsUsingOnlyWithNothingHeld() {
		// On a client-side world, use must start using only while nothing is held, and it must
		// give field_5811 once any UUID is on the stack.
		class_1937 client = new class_1937(true);
		assertEquals(class_1269.field_21466, gun.method_7836(client, player, class_1268.MAIN_HAND));
		assertEquals(class_1268.MAIN_HAND, player.activeHand);
		stack.method_57379(ArcanePhysgun.HELD_ENTITY_COMPONENT, UUID.randomUUID());
		assertEquals(class_1269.field_5811, gun.method_7836(client, player, class_1268.MAIN_HAND));
	}

	@Test
	void grabsOnlyTheNearestInTheConeWithinRange() {
		// None of these may be grabbed: a second player three blocks ahead, a spectator, a mob 1.2
		// off to the side at x 1.5, and a mob 21 away.
		new class_1657(world, new class_243(3, 0, 0), new class_243(1, 0, 0));
		mob(3, 0).spectator = true;
		mob(1.5, 1.2);
		mob(21, 0);
		assertEquals(class_1269.field_5811, use());
		assertNull(held());
		// Of the three mobs on the look line, the one at x 5 is nearest and must be the one
		// grabbed.
		mob(8, 0);
		class_1309 near = mob(5, 0);
		mob(10, 0);
		use();
		assertEquals(near.method_5667(), held());
	}

	@Test
	void grabsNoUnbreakableOrForbiddenBlockAndPassesWithNothingInReach() {
		// In turn: nothing in reach, then bedrock with hardness -1, then a player who may not
		// build, then a protected cell. Each must give field_5811 and leave the stone in place.
		assertEquals(class_1269.field_5811, use());
		world.method_8501(cell, new class_2680("bedrock", -1.0F));
		assertEquals(class_1269.field_5811, use());
		world.method_8501(cell, STONE);
		player.mayBuild = false;
		assertEquals(class_1269.field_5811, use());
		player.mayBuild = true;
		world.protectedCells.add(cell);
		assertEquals(class_1269.field_5811, use());
		assertEquals(STONE, world.method_8320(cell));
		assertNull(held());
	}

	@Test
	void aBlockOverAnOccupiedCellIsThrownOrLetGo() {
		class_1297 thrown = grabStone();
		// Refilling the emptied cell occupies the cell under the falling block, whose position
		// (3.5, 1, 0.5) floors to (3, 1, 0).
		world.method_8501(cell, STONE);
		player.sneaking = true;
		use();
		// A 0.98 by 0.98 box gives 3 / 0.98 ≈ 3.061, the same rule as for mobs.
		assertEquals(3.0 / Math.sqrt(0.98F * 0.98F), thrown.velocity.x(), 1e-9);
		assertTrue(thrown.method_5805());

		player.sneaking = false;
		use();
		class_1297 released = heldEntity();
		// With the target cell occupied, a plain use must let go of the block entity alive instead
		// of placing it.
		world.method_8501(cell, STONE);
		assertEquals(class_1269.field_5812, use());
		assertTrue(released.method_5805());
		assertNull(held());
	}

	@Test
	void aGoneEntityIsLetGo() {
		mob(3, 0);
		use();
		// Discarding removes the entity from the world, so heldEntity gives null while the stack
		// still holds the UUID; a sneaking use and a use tick must each clear that UUID.
		heldEntity().method_31472();
		player.sneaking = true;
		assertEquals(class_1269.field_5812, use());
		assertNull(held());

		mob(3, 0);
		use();
		heldEntity().method_31472();
		gun.method_7852(world, player, stack, 0);
		assertNull(held());
	}
}
