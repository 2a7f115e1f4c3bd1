/*
 * Registers the mod's content at startup: a sound event, a UUID-valued item data component that
 * records what the gun holds, and one gun item added to a creative tab. The component is
 * registered in a static field initializer when the class loads, while the sound and the item are
 * registered inside onInitialize. registerItem builds the item from its settings through the given
 * factory and registers it under the supplied key. The tab callback added afterwards reads
 * PHYSGUN_ITEM, so the item must be assigned before the callback runs.
 */
package sylatix;

import sylatix.item.ArcanePhysgunItem;

import java.util.UUID;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4844;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArcanePhysgun implements ModInitializer {
	/**
	 * Namespace for every identifier made here; the tooltip translation keys in ArcanePhysgunItem
	 * repeat it literally.
	 */
	public static final String MOD_ID = "arcane-physgun-oyy3yeuy";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Sound for the physics gun
    public static final class_2960 PHYSGUN_SOUND_ID = class_2960.method_60655(MOD_ID, "arcane_physgun");
    public static final class_3414 PHYSGUN_SOUND = class_3414.method_47908(PHYSGUN_SOUND_ID);

    // Component for the held entity UUID
    public static final class_9331<UUID> HELD_ENTITY_COMPONENT = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(MOD_ID, "held_entity"),
            class_9331.<UUID>method_57873()
                    .method_57881(class_4844.field_40825)
                    .method_57882(class_4844.field_48453)
                    .method_57880()
    );

	/**
	 * Null until onInitialize assigns it.
	 */
	public static class_1792 PHYSGUN_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Arcane Physgun Mod!");

		// Register custom sound
		class_2378.method_10230(class_7923.field_41172, PHYSGUN_SOUND_ID, PHYSGUN_SOUND);

		// Create custom item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "sylatix");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// The same key goes into the settings and into registerItem, and method_7889(1) keeps each
		// gun alone in its stack, so each stack carries its own held-entity component.
		PHYSGUN_ITEM = registerItem(itemKey, ArcanePhysgunItem::new, new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// The tab callback reads PHYSGUN_ITEM lazily, so it sees the item assigned just
		// above.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(PHYSGUN_ITEM); // Add the item to its creative tab
		});
		
		LOGGER.info("Arcane Physgun Mod initialized!");
	}

	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		// Create the item instance
		T item = itemFactory.apply(settings);

		// Register the item.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
