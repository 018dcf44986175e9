/*
 * Checks the readout rewrite by running the mixin handler through Main.f3 on five fixed sample
 * lines. f3 sets all four static Config fields first, so no value leaks in from another test.
 */
package renlavex.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import renlavex.Config;

class DebugHudMixinTest {
	static final List<String> F3 = List.of("CPU: 8x Old Chip 3000", "Display: 1920x1080 (Old Vendor) (x)",
		"Old Renderer/PCIe", "GPU: 12%", "144 fps T: 120 vsync");

	static List<String> f3(String cpu, String cores, String gpu, String fps) throws Exception {
		Config.cpu = cpu; Config.cores = cores; Config.gpu = gpu; Config.fps = fps;
		return Main.f3(F3);
	}

	@Test
	void rewritesTheLines() throws Exception {
		// An FPS of 25 raises 144 by a quarter to 180, and 16 cores replace the 8. The GPU name
		// fills the vendor and GPU lines and replaces the renderer line.
		assertEquals(List.of("CPU: 16x Quartz X9", "Display: 1920x1080 (Vexa 770) (x)", "Vexa 770", "GPU: Vexa 770",
			"180 fps T: 120 vsync"), f3("Quartz X9", "16", "Vexa 770", "25"));
		assertEquals(F3, f3("", "", "", ""));
	}

	@Test
	void cpuKeepsTheCountUnlessAPositiveOneIsSet() throws Exception {
		assertEquals("CPU: 8x Quartz X9", f3("Quartz X9", "", "", "").get(0));
		assertEquals("CPU: 16x Old Chip 3000", f3("", "16", "", "").get(0));
		assertEquals("CPU: 8x Old Chip 3000", f3("", "0", "", "").get(0));
		assertEquals("CPU: 8x Old Chip 3000", f3("", "x", "", "").get(0));
	}

	@Test
	void gpuNameIsKeptLiterally() throws Exception {
		assertEquals(List.of("CPU: 8x Old Chip 3000", "Display: 1920x1080 (V$1 \\) (x)", "V$1 \\", "GPU: V$1 \\",
			"144 fps T: 120 vsync"), f3("", "", "V$1 \\", ""));
	}

	@Test
	void fpsIsShiftedByThePercentage() throws Exception {
		assertEquals("72 fps T: 120 vsync", f3("", "", "", "-50").get(4));
		// With -150, 144 × (1 - 1.5) gives -72, and the line expects 0 instead.
		assertEquals("0 fps T: 120 vsync", f3("", "", "", "-150").get(4));
		assertEquals("144 fps T: 120 vsync", f3("", "", "", "x").get(4));
	}
}
