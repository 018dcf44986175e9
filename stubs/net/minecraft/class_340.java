// Stand-in for Minecraft's DebugHud: draws the F3 lines to standard output.
package net.minecraft;

import java.util.List;

public class class_340 {
	public void method_51745(class_332 context, List<String> lines, boolean left) {
		lines.forEach(System.out::println);
	}
}
