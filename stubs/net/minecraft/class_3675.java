// Stand-in for Minecraft's input keys.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
    public static final Key field_16237 = class_307.field_1668.method_1447(GLFW.GLFW_KEY_UNKNOWN);

    /**
     * scanCode is ignored here, while Minecraft's version uses it when keyCode is -1.
     */
    public static Key method_15985(int keyCode, int scanCode) {
        return class_307.field_1668.method_1447(keyCode);
    }

    public enum class_307 {
        field_1668, field_1672;

        public Key method_1447(int code) {
            return new Key(this, code);
        }
    }

    public record Key(class_307 type, int code) {
        public String name() {
            if (code < 0) return "Not Bound";
            return type == class_307.field_1672 ? "Button " + (code + 1) : String.valueOf((char) code);
        }
    }
}
