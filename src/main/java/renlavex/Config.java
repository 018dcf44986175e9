/*
 * Keeps four text overrides for the readout in static fields and copies them to and from
 * config/renlavex.properties. load sets every field from the file, where a missing file or key
 * gives a blank; save writes all four fields, and both methods rethrow I/O errors unchecked.
 */
package renlavex;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class Config {
	// A blank value leaves the real readout alone.
	public static String cpu = "", cores = "", gpu = "", fps = "";

	// Relative to the game directory, which is the working directory.
	private static final Path FILE = Path.of("config", "renlavex.properties");

	public static void load() {
		var values = new Properties();
		// A missing file is not an error: the empty Properties then gives the blank default for
		// every key.
		if (Files.exists(FILE)) {
			try (var in = Files.newBufferedReader(FILE)) { values.load(in); }
			catch (IOException e) { throw new UncheckedIOException(e); }
		}
		cpu = values.getProperty("cpu", "");
		cores = values.getProperty("cores", "");
		gpu = values.getProperty("gpu", "");
		fps = values.getProperty("fps", "");
	}

	public static void save() {
		var values = new Properties();
		values.setProperty("cpu", cpu);
		values.setProperty("cores", cores);
		values.setProperty("gpu", gpu);
		values.setProperty("fps", fps);
		try {
			// Creates config/ first, so the first save in a fresh game directory does not fail.
			Files.createDirectories(FILE.getParent());
			try (var out = Files.newBufferedWriter(FILE)) { values.store(out, "renlavex"); }
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
