// Stand-in for Minecraft's Screen: holds its size, client and children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	protected int field_22789, field_22790;
	private final List<Object> children = new ArrayList<>();

	protected class_437(class_2561 title) { field_22785 = title; }

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() { }

	/**
	 * Draws nothing, unlike Minecraft, where render draws the screen's drawable children.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }

	public void method_25419() { field_22787.method_1507(null); }

	public boolean method_25421() { return true; }

	public List<Object> method_25396() { return children; }

	/**
	 * Only the children list is kept; Minecraft's Screen also records the child as drawable and
	 * selectable.
	 */
	protected <T> T method_37063(T child) {
		children.add(child);
		return child;
	}
}
