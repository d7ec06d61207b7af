// Stand-in for Minecraft's button.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    private class_2561 text;
    private final Consumer<class_4185> pressAction;
    private int x, y, width, height;

    private class_4185(class_2561 text, Consumer<class_4185> pressAction) {
        this.text = text;
        this.pressAction = pressAction;
    }

    public static Builder method_46430(class_2561 text, Consumer<class_4185> pressAction) {
        return new Builder(new class_4185(text, pressAction));
    }

    public void method_25355(class_2561 text) {
        this.text = text;
    }

    /**
     * Fires on any mouse button inside the bounds, unlike Minecraft's button, which takes only the
     * left button and plays a click sound.
     */
    boolean click(double px, double py) {
        boolean hit = px >= x && px < x + width && py >= y && py < y + height;
        if (hit) pressAction.accept(this);
        return hit;
    }

    void draw(class_332 context) {
        class_327 renderer = new class_327();
        context.method_25294(x, y, x + width, y + height, 0xFF555555);
        int color = text.format == null ? 0xFFFFFFFF : text.format.color;
        context.method_51433(renderer, text.string, x + (width - renderer.method_1727(text.string)) / 2, y + 6, color, true);
    }

    public static class Builder {
        private final class_4185 button;

        private Builder(class_4185 button) {
            this.button = button;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
