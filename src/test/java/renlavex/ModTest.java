/*
 * Tests the mod against the stubs. start writes a config file and runs the client entrypoint once,
 * so every later test shares its single O binding and tick listener. pressO queues key presses and
 * then runs one client tick. fields and press reach the settings screen through its children list:
 * the first four are the CPU, cores, GPU and FPS fields, and the next two are Save and Cancel. The
 * Config fields are static and shared, so each test sets or saves the values it compares against.
 */
package renlavex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

// Runs in target/, so the config file stays there.
class ModTest {
	static final Path FILE = Path.of("config", "renlavex.properties");
	static final int RED = 0xffff7777, GREY = 0xffe5e5e5;
	final class_310 client = new class_310();
	final class_437 other = new class_437(class_2561.method_43473()) { };

	// Started once, as the game does, so a single tick listener takes the presses.
	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(FILE.getParent());
		// No gpu key is written, so the check below shows that a missing key loads as blank.
		Files.writeString(FILE, "cpu=Quartz X9\ncores=16\nfps=-5\n");
		new Mod().onInitializeClient();
		assertEquals(List.of("Quartz X9", "16", "", "-5"), config());
	}

	static List<String> config() { return List.of(Config.cpu, Config.cores, Config.gpu, Config.fps); }

	void pressO(int times) {
		for (int i = 0; i < times; i++) class_304.method_1420(GLFW.GLFW_KEY_O);
		client.method_1574();
	}

	// Types the values into CPU, cores, GPU and FPS, and gives what the fields showed before.
	List<String> type(String... values) {
		var shown = fields().stream().map(class_342::method_1882).toList();
		for (int i = 0; i < 4; i++) fields().get(i).method_1852(values[i]);
		return shown;
	}

	List<class_342> fields() {
		return client.field_1755.method_25396().subList(0, 4).stream().map(class_342.class::cast).toList();
	}

	// 0 is Save, 1 is Cancel.
	void press(int button) { ((class_4185) client.field_1755.method_25396().get(4 + button)).method_25306(); }

	@Test
	void keepsTheSettings() throws Exception {
		Config.cpu = "Quartz X9"; Config.cores = "16"; Config.gpu = ""; Config.fps = "-5";
		Config.save();
		// Overwriting with x shows that load replaces every field rather than keeping old values.
		Config.cpu = Config.cores = Config.gpu = Config.fps = "x";
		Config.load();
		assertEquals(List.of("Quartz X9", "16", "", "-5"), config());
		Files.delete(FILE);
		Config.load();
		assertEquals(List.of("", "", "", ""), config());
	}

	@Test
	void oOpensTheScreenOnlyWhenNoneIsOpen() {
		client.method_1507(other);
		pressO(1);
		assertSame(other, client.field_1755);
		client.method_1507(null);
		pressO(2);
		assertInstanceOf(SettingsScreen.class, client.field_1755);
		// Both presses were taken in that tick.
		client.method_1507(null);
		pressO(0);
		assertNull(client.field_1755);
	}

	@Test
	void saveStoresTheFourValues() {
		Config.cpu = "Quartz X9"; Config.cores = "16"; Config.gpu = "Vexa 770"; Config.fps = "25";
		pressO(1);
		// The screen must open filled from Config; a blank CPU name is typed to show that a blank
		// is accepted.
		assertEquals(List.of("Quartz X9", "16", "Vexa 770", "25"), type("", "8", "Vexa 990", "-20"));
		press(0);
		assertNull(client.field_1755);
		Config.load();
		assertEquals(List.of("", "8", "Vexa 990", "-20"), config());
	}

	@Test
	void cancelAndEscapeKeepTheSettings() throws Exception {
		Config.save();
		var saved = Files.readString(FILE);
		var values = config();
		for (int escape = 0; escape < 2; escape++) {
			client.method_1507(new SettingsScreen(other));
			type("a", "1", "b", "2");
			// Pass 1 closes through the screen's close method, as Escape would, and pass 0 presses
			// Cancel; either way the parent must come back and nothing may be written.
			if (escape == 1) client.field_1755.method_25419(); else press(1);
			assertSame(other, client.field_1755);
			assertEquals(values, config());
			assertEquals(saved, Files.readString(FILE));
		}
	}

	@Test
	void saveRefusesAnInvalidField() throws Exception {
		Config.save();
		var saved = Files.readString(FILE);
		var values = config();
		for (var bad : List.of(List.of("0", "1"), List.of("-3", "1"), List.of("x", "1"), List.of("1", "x"))) {
			client.method_1507(new SettingsScreen(other));
			var screen = client.field_1755;
			type("a", bad.get(0), "b", bad.get(1));
			// Each pair holds a cores value and an FPS value, with only one of them bad. The red
			// field is FPS (index 3) when the second value is x, and cores (index 1) otherwise.
			var field = fields().get(bad.get(1).equals("x") ? 3 : 1);
			press(0);
			assertSame(screen, client.field_1755);
			assertEquals(RED, field.color);
			assertTrue(field.focused);
			assertEquals(values, config());
			assertEquals(saved, Files.readString(FILE));
			// method_1852 runs the field's change listener, and a valid value must turn the colour
			// back to GREY.
			field.method_1852("5");
			assertEquals(GREY, field.color);
		}
	}
}
