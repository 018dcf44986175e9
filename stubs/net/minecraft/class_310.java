// Stand-in for Minecraft's MinecraftClient: holds the open screen and runs the end-of-tick listeners.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();

	/**
	 * Null leaves no screen; Minecraft's shows the title screen without a world.
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// 854x480, the game's default window, at GUI scale 2
		if (screen != null) screen.method_25423(this, 427, 240);
	}

	public void method_1574() {
		for (var listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
	}
}
