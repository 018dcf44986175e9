/*
 * Replaces the list of text lines handed to class_340.method_51745 with a rewritten copy built
 * from Config. A "CPU:" line gets a new name or core count. Any text after "GPU:" and the
 * parenthesised name on a "Display:" line take the gpu value, and the line after "Display:"
 * becomes that value outright. A leading "<n> fps" figure is scaled by the fps percentage. A blank
 * setting leaves its text alone.
 */
package renlavex.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import renlavex.Config;

@Mixin(class_340.class)
public abstract class DebugHudMixin {
	private static final Pattern CORE_COUNT = Pattern.compile("^(\\d+)\\s*x\\s*(.*)$");
	private static final Pattern FPS_VALUE = Pattern.compile("(?i)^(\\s*)(\\d+)\\s+fps\\b");
	private static final Pattern DISPLAY_NAME = Pattern.compile("\\(([^()]*)\\)");

	@ModifyVariable(method = "method_51745", at = @At("HEAD"), argsOnly = true)
	private List<String> renlavex$rewrite(List<String> source) {
		var lines = new ArrayList<String>(source.size());
		// the line right after "Display:" holds the renderer name and is replaced as a whole
		boolean nextIsDisplay = false;
		for (String line : source) {
			if (nextIsDisplay && !Config.gpu.isBlank())
				lines.add(Config.gpu.trim());
			else lines.add(rewrite(line));
			// This is tested on the original line, so only the single line right after "Display:"
			// is swapped.
			nextIsDisplay = !Config.gpu.isBlank() && line.startsWith("Display:");
		}
		return lines;
	}

	private String rewrite(String line) {
		String value = line;
		if (value.startsWith("CPU:") && (!Config.cpu.isBlank() || !Config.cores.isBlank())) value = cpu(value);
		if (!Config.gpu.isBlank()) value = gpu(value);
		if (!Config.fps.isBlank()) value = fps(value);
		return value;
	}

	private String cpu(String line) {
		String rest = line.substring(4).trim();
		Matcher count = CORE_COUNT.matcher(rest);
		String currentName = count.matches() ? count.group(2) : rest;
		// For "8x Foo", currentName is "Foo" and prefix is "8x "; when there is no count, the
		// prefix is empty.
		String prefix = count.matches() ? rest.substring(0, rest.length() - currentName.length())
			: "";
		String shownName = Config.cpu.isBlank() ? currentName : Config.cpu.trim();
		if (!Config.cores.isBlank()) {
			try {
				int number = Integer.parseInt(Config.cores.trim());
				// A cores value that is zero, negative or not an int falls back to the original
				// count prefix.
				if (number > 0) return "CPU: " + number + "x " + shownName;
			} catch (NumberFormatException ignored) { }
		}
		return "CPU: " + prefix + shownName;
	}

	private String gpu(String line) {
		int label = line.indexOf("GPU:");
		if (label >= 0) return line.substring(0, label + 4) + " " + Config.gpu.trim();
		if (line.startsWith("Display:")) {
			Matcher name = DISPLAY_NAME.matcher(line);
			if (name.find()) return name.replaceFirst(
				Matcher.quoteReplacement("(" + Config.gpu.trim() + ")"));
		}
		return line;
	}

	private String fps(String line) {
		int adjustment;
		try { adjustment = Integer.parseInt(Config.fps.trim()); }
		catch (NumberFormatException ignored) { return line; }
		Matcher matcher = FPS_VALUE.matcher(line);
		if (!matcher.find()) return line;
		long actual = Long.parseLong(matcher.group(2));
		// the setting is a percentage offset applied to the real frame rate
		double factor = Math.max(0L, 100L + adjustment) / 100.0;
		int shown = (int)Math.min(Integer.MAX_VALUE, Math.round(actual * factor));
		var replacement = matcher.group(1) + shown + " fps";
		return matcher.replaceFirst(Matcher.quoteReplacement(replacement));
	}
}
