// Stand-in for the game and the Fabric loader: loads the mod from fabric.mod.json, then plays it once.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class GameHost {
	public static void main(String[] args) throws Exception {
		JsonObject mod = load();
		System.out.println("sounds: " + class_7923.field_41172.entries.keySet());
		System.out.println("components: " + class_7923.field_49658.entries.keySet());
		System.out.println("items: " + class_7923.field_41178.entries.keySet());
		System.out.println("tab " + class_7706.field_41060.id() + ": " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fire().items);

		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world, new class_243(0, 0, 0), new class_243(1, 0, 0));
		class_1792 gun = class_7923.field_41178.entries.values().iterator().next();
		class_1799 stack = player.mainHand = new class_1799(gun);
		class_1309 mob = new class_1309(world, new class_243(8, 0, 0), 0.6F, 1.8F);
		System.out.println("use: " + gun.method_7836(world, player, class_1268.MAIN_HAND) + ", stack holds " + stack.components.values());
		for (int tick = 1; tick <= 4; tick++) {
			tick(world, player, stack);
			System.out.println("tick " + tick + ": mob at " + mob.pos);
		}
		JsonObject lang = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
		gun.method_67187(stack, null, null, text -> System.out.println("tooltip: "
				+ (text.translated() ? lang.get(text.text()).getAsString() : text.text()) + " " + text.formatting()), null);
		System.out.println("glint: " + gun.method_7886(stack));
		player.sneaking = true;
		System.out.println("sneak and use: " + gun.method_7836(world, player, class_1268.MAIN_HAND) + ", mob velocity " + mob.velocity + ", sounds " + world.sounds);

		player.sneaking = false;
		player.look = new class_243(0, 0, 1);
		class_2338 cell = new class_2338(0, 1, 3);
		world.method_8501(cell, new class_2680("stone", 1.5F));
		System.out.println("use on a block: " + gun.method_7836(world, player, class_1268.MAIN_HAND));
		for (class_1297 entity : world.entities) {
			if (entity instanceof class_1540 falling) System.out.println("falling block of " + falling.method_6962() + " at " + falling.pos + "; cell " + cell + " is now " + world.method_8320(cell));
		}
		tick(world, player, stack);
		System.out.println("use again: " + gun.method_7836(world, player, class_1268.MAIN_HAND) + ", blocks " + world.blocks);
	}

	// As the loader: creates the classes named under the entry points and runs them.
	public static JsonObject load() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			System.out.println("main entry point: " + name.getAsString());
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entry points run here right after the main ones in the same process; the Fabric
		// loader runs client entry points only in a client environment.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			System.out.println("client entry point: " + name.getAsString());
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		return mod;
	}

	public static JsonObject read(String path) {
		return JsonParser.parseReader(new InputStreamReader(GameHost.class.getResourceAsStream("/" + path), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	// As the game: the held item's use tick and inventory tick, then every entity's tick.
	public static void tick(class_3218 world, class_1657 player, class_1799 stack) {
		// The use tick is called every tick with 0 remaining ticks, whether or not the player is
		// using the item; the game calls it only while the item is in use.
		stack.item.method_7852(world, player, stack, 0);
		stack.item.method_7888(stack, world, player, null);
		for (class_1297 entity : world.entities.toArray(new class_1297[0])) {
			entity.tick();
		}
	}
}
