package renlavex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

// Runs in target/, so the config file stays there.
class ModTest {
	static final Path FILE = Path.of("config", "renlavex.properties");

	static List<String> config() { return List.of(Config.cpu, Config.cores, Config.gpu, Config.fps); }

	@Test
	void keepsTheSettings() throws Exception {
		Config.cpu = "Quartz X9"; Config.cores = "16"; Config.gpu = ""; Config.fps = "-5";
		Config.save();
		Config.cpu = Config.cores = Config.gpu = Config.fps = "x";
		Config.load();
		assertEquals(List.of("Quartz X9", "16", "", "-5"), config());
		Files.delete(FILE);
		Config.load();
		assertEquals(List.of("", "", "", ""), config());
	}
}
