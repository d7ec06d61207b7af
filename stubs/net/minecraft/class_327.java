// Stand-in for Minecraft's text renderer.
package net.minecraft;

public class class_327 {
    public int method_1727(String string) {
        // A fixed 6 per character; Minecraft measures each glyph.
        return string.length() * 6;
    }
}
