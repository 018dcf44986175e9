// Stand-in for Minecraft's TextRenderer; the stand-ins draw nothing.
package net.minecraft;

public class class_327 {
}
