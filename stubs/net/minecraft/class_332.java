// Stand-in for Minecraft's draw context: no renderer, it records each call as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color));
    }

    /**
     * The shadow flag is ignored here; Minecraft draws a shadow when it is true.
     */
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        lines.add("text " + x + " " + y + " " + Integer.toHexString(color) + " " + text);
    }
}
