/*
 * Client entry point that only logs a message when the mod's client side initializes.
 */
package sylatix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ArcanePhysgunClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ArcanePhysgun.LOGGER.info("Arcane Physgun Mod Client Initializer loaded.");
	}
}
