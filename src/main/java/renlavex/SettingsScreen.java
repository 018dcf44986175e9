/*
 * Form for editing the four Config strings cpu, cores, gpu and fps. method_25426 places four text
 * entries and two buttons according to the screen size and fills the entries from Config.
 * method_25394 paints a gradient, three panels and their labels at the same stored positions
 * before super draws. The cores and fps entries turn red while validCore or validFps rejects their
 * text, and save writes nothing to Config until both pass. Cancel, a successful save and
 * method_25419 all pass parent to field_22787.method_1507.
 */
package renlavex;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class SettingsScreen extends class_437 {
	private final class_437 parent;
	private class_342 cpu, cores, gpu, fps;
	/**
	 * These are set in method_25426 and read again by method_25394 and panel, which keeps the
	 * painted panels lined up with the entries.
	 */
	private int panelX, panelWidth, top, coreY, gpuY, fpsY;

	public SettingsScreen(class_437 parent) {
		super(class_2561.method_43471("screen.renlavex.title"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		panelWidth = Math.min(390, field_22789 - 32);
		panelX = (field_22789 - panelWidth) / 2;
		// Centres a block 258 pixels tall but never places it above y = 4, so a height of 300
		// gives top 21 and a height of 200 gives 4.
		top = Math.max(4, (field_22790 - 258) / 2);
		// The core panel spans top+26 to top+112, GPU spans top+115 to top+170 and FPS spans
		// top+176 to top+231, and the buttons end at top+258.
		coreY = top + 26;
		gpuY = top + 115;
		fpsY = top + 176;

		cpu = field(Config.cpu,
			"screen.renlavex.hint.cpu", panelX + 16, coreY + 29, panelWidth - 32);
		cores = field(Config.cores,
			"screen.renlavex.hint.cores", panelX + 16, coreY + 62, panelWidth - 32);
		gpu = field(Config.gpu,
			"screen.renlavex.hint.gpu", panelX + 16, gpuY + 29, panelWidth - 32);
		fps = field(Config.fps,
			"screen.renlavex.hint.fps", panelX + 16, fpsY + 29, panelWidth - 32);
		// Replaces the 96 that field passed to method_1880, for these two entries only.
		cores.method_1880(7);
		fps.method_1880(7);
		cores.method_1863(v -> cores.method_1868(validCore(v) ? 0xffe5e5e5 : 0xffff7777));
		fps.method_1863(v -> fps.method_1868(validFps(v) ? 0xffe5e5e5 : 0xffff7777));
		// The text was set inside field before these callbacks existed, so the starting colour is
		// applied here.
		cores.method_1868(validCore(cores.method_1882()) ? 0xffe5e5e5 : 0xffff7777);
		fps.method_1868(validFps(fps.method_1882()) ? 0xffe5e5e5 : 0xffff7777);
		method_37063(cpu); method_37063(cores); method_37063(gpu); method_37063(fps);

		// Each button is at most 100 wide; a 300-wide screen gives width 100 and buttonX (300 -
		// 208) / 2 = 46, which centres the pair.
		int buttonWidth = Math.min(100, (field_22789 - 24) / 2), gap = 8;
		int buttonX = (field_22789 - buttonWidth * 2 - gap) / 2, buttonY = top + 236;
		method_37063(class_4185.method_46430(class_2561.method_43471("screen.renlavex.button.save"), button -> {
			// A rejected save returns false and leaves this screen open.
			if (save()) field_22787.method_1507(parent);
		}).method_46434(buttonX, buttonY, buttonWidth, 22).method_46431());
		method_37063(class_4185.method_46430(class_2561.method_43471("screen.renlavex.button.cancel"),
			button -> field_22787.method_1507(parent))
			.method_46434(buttonX + buttonWidth + gap, buttonY, buttonWidth, 22).method_46431());
	}

	private class_342 field(String value, String hint, int x, int y, int w) {
		var entry = new class_342(field_22793, x, y, w, 20, class_2561.method_43473());
		entry.method_1880(96);
		entry.method_1852(value);
		entry.method_47404(class_2561.method_43471(hint));
		return entry;
	}

	@Override
	public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
		gradient(g);
		g.method_27534(field_22793, field_22785, field_22789 / 2, top, 0xf2f2f2);
		g.method_27534(field_22793,
			class_2561.method_43471("screen.renlavex.subtitle"), field_22789 / 2, top + 11, 0x969696);

		panel(g, coreY, 86, 0xff777777);
		panel(g, gpuY, 55, 0xff666666);
		panel(g, fpsY, 55, 0xff999999);
		label(g, "screen.renlavex.section.core", panelX + 16, coreY + 5, 0xfff4f4f4);
		label(g, "screen.renlavex.label.cpu", panelX + 16, coreY + 18, 0xffc9c9c9);
		label(g, "screen.renlavex.label.cores", panelX + 16, coreY + 51, 0xffc9c9c9);
		label(g, "screen.renlavex.section.gpu", panelX + 16, gpuY + 5, 0xfff4f4f4);
		label(g, "screen.renlavex.label.gpu", panelX + 16, gpuY + 17, 0xffc9c9c9);
		label(g, "screen.renlavex.section.fps", panelX + 16, fpsY + 5, 0xfff4f4f4);
		label(g, "screen.renlavex.label.fps", panelX + 16, fpsY + 17, 0xffc9c9c9);
		super.method_25394(g, mouseX, mouseY, delta);
	}

	@Override
	public void method_25419() { field_22787.method_1507(parent); }

	@Override
	public boolean method_25421() { return false; }

	/**
	 * Checks cores before fps and marks only the first entry that fails. The four Config fields
	 * are assigned and saved only after both checks pass.
	 */
	private boolean save() {
		if (!validCore(cores.method_1882())) {
			cores.method_1868(0xffff7777);
			cores.method_25365(true);
			return false;
		}
		if (!validFps(fps.method_1882())) {
			fps.method_1868(0xffff7777);
			fps.method_25365(true);
			return false;
		}
		Config.cpu = cpu.method_1882();
		Config.cores = cores.method_1882();
		Config.gpu = gpu.method_1882();
		Config.fps = fps.method_1882();
		Config.save();
		return true;
	}

	private boolean validCore(String value) {
		// Blank means no override. Otherwise the value must be a positive int, so "12" passes
		// while "0", "-3" and " 5" fail, because parseInt does not trim.
		if (value.isBlank()) return true;
		try { return Integer.parseInt(value) > 0; } catch (NumberFormatException ignored) { return false; }
	}

	private boolean validFps(String value) {
		// Any int passes, negatives included, because DebugHudMixin treats the value as a
		// percentage offset, as with "-20".
		if (value.isBlank()) return true;
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException ignored) {
			return false;
		}
	}

	private void label(class_332 g, String key, int x, int y, int color) {
		g.method_27535(field_22793, class_2561.method_43471(key), x, y, color);
	}

	/**
	 * Draws a translucent dark fill, a one-pixel lighter top edge, a darker bottom edge and a
	 * two-pixel accent stripe on the left.
	 */
	private void panel(class_332 g, int y, int h, int accent) {
		g.method_25294(panelX, y, panelX + panelWidth, y + h, 0xd0121212);
		g.method_25294(panelX, y, panelX + panelWidth, y + 1, 0xff484848);
		g.method_25294(panelX, y + h - 1, panelX + panelWidth, y + h, 0xff242424);
		g.method_25294(panelX, y, panelX + 2, y + h, accent);
	}

	private void gradient(class_332 g) {
		for (int y = 0; y < field_22790; y += 2) {
			// The grey rises from 8 at the top to nearly 41 at the bottom in two-row bands, and
			// the height guard avoids dividing by zero; for example, height 240 at y 120 gives c =
			// 24.
			float t = field_22790 <= 1 ? 0f : (float) y / (field_22790 - 1);
			int c = (int)(8 + 33 * t);
			int argb = 0xff000000 | c << 16 | c << 8 | c;
			g.method_25294(0, y, field_22789, Math.min(field_22790, y + 2), argb);
		}
	}
}
