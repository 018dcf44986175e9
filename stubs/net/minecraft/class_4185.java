// Stand-in for Minecraft's ButtonWidget: pressing it runs its action.
package net.minecraft;

public class class_4185 {
	private final class_4241 action;

	private class_4185(class_4241 action) { this.action = action; }

	/**
	 * The message is dropped, and only the action reaches the built button.
	 */
	public static class_7845 method_46430(class_2561 message, class_4241 action) { return new class_7845(action); }

	public void method_25306() { action.onPress(this); }

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static final class class_7845 {
		private final class_4241 action;

		private class_7845(class_4241 action) { this.action = action; }

		/**
		 * Position and size are ignored, unlike Minecraft's builder, which sets them on the button
		 * it builds.
		 */
		public class_7845 method_46434(int x, int y, int width, int height) { return this; }

		public class_4185 method_46431() { return new class_4185(action); }
	}
}
