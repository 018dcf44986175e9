/*
 * Loads Config when the client starts, registers a key binding that defaults to GLFW_KEY_O in a
 * renlavex settings category, and checks that binding at the end of every client tick to open
 * SettingsScreen.
 */
package renlavex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public final class Mod implements ClientModInitializer {
	private static class_304 open;

	@Override
	public void onInitializeClient() {
		Config.load();
		var category = class_304.class_11900.method_74698(class_2960.method_60655("renlavex", "settings"));
		open = KeyBindingHelper.registerKeyBinding(
			new class_304("key.renlavex.settings", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, category)
		);
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops until the binding reports no more presses, and opens a screen with no parent
			// only while client.field_1755 is null.
			while (open.method_1436()) {
				if (client.field_1755 == null) client.method_1507(new SettingsScreen(null));
			}
		});
	}
}
