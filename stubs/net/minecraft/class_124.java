// Stand-in for Minecraft's text formatting.
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFFFF55);

    final int color;

    class_124(int color) {
        this.color = color;
    }
}
