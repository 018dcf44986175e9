// Stand-in for Minecraft's TextFieldWidget: holds the text, its colour and focus.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 {
	public int color = 0xffe0e0e0;
	public boolean focused;
	private String text = "";
	private int maxLength = 32;
	private Consumer<String> listener;

	/**
	 * The renderer, position, size and message are all ignored, so the stub has no layout.
	 */
	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 text) { }

	public void method_1880(int length) {
		maxLength = length;
		// Cutting the text here does not run the change listener, unlike Minecraft, which reports
		// the shortened text to it.
		if (text.length() > length) text = text.substring(0, length);
	}

	public void method_1852(String value) {
		text = value.length() > maxLength ? value.substring(0, maxLength) : value;
		if (listener != null) listener.accept(text);
	}

	public String method_1882() { return text; }

	public void method_1863(Consumer<String> listener) { this.listener = listener; }

	public void method_1868(int color) { this.color = color; }

	/**
	 * The placeholder is dropped; Minecraft shows it while the field is empty.
	 */
	public void method_47404(class_2561 placeholder) { }

	public void method_25365(boolean focused) { this.focused = focused; }
}
