// Stand-in for the game's start with Fabric Loader: runs the mod's client entrypoint, opens its
// screen with O and, given four values, types them in and presses Save; then draws the F3 lines read
// from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_340;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import org.lwjgl.glfw.GLFW;
import renlavex.Config;
import renlavex.Mod;
import renlavex.mixin.DebugHudMixin;

public final class Main {
	/**
	 * Unlike Minecraft's, this main opens no window and takes the four values as arguments.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		var client = new class_310();
		// Fabric Loader runs fabric.mod.json's client entrypoint.
		new Mod().onInitializeClient();
		class_304.method_1420(GLFW.GLFW_KEY_O);
		client.method_1574();
		var screen = client.field_1755;
		var children = screen.method_25396();
		var fields = children.stream().filter(class_342.class::isInstance).map(class_342.class::cast).toList();
		System.out.println("Open: " + screen.getClass().getName() + " "
			+ fields.stream().map(class_342::method_1882).toList());
		if (args.length == 4) {
			for (int i = 0; i < 4; i++) fields.get(i).method_1852(args[i]);
			// Save is the first button, Cancel the second.
			children.stream().filter(class_4185.class::isInstance).map(class_4185.class::cast).findFirst()
				.orElseThrow().method_25306();
			if (client.field_1755 == null)
				System.out.println("Saved: " + List.of(Config.cpu, Config.cores, Config.gpu, Config.fps));
			else for (int i = 0; i < 4; i++) if (fields.get(i).color == 0xffff7777)
				System.out.println("Not saved: " + List.of("CPU name", "core count", "GPU name", "FPS offset").get(i) + " is red");
		}
		var lines = new BufferedReader(new InputStreamReader(System.in)).lines().toList();
		new class_340().method_51745(new class_332(), f3(lines), true);
	}

	// In the game Mixin runs the handler at the head of DebugHud's drawText; its weaving needs Fabric
	// Loader's Mixin service, so the handler is called here as Mixin would.
	@SuppressWarnings("unchecked")
	public static List<String> f3(List<String> lines) throws ReflectiveOperationException {
		var handler = DebugHudMixin.class.getDeclaredMethod("renlavex$rewrite", List.class);
		handler.setAccessible(true);
		return (List<String>) handler.invoke(new DebugHudMixin() { }, lines);
	}
}
