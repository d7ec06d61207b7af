// Stand-in for Minecraft's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public class_310 field_22787;
    public final class_327 field_22793 = new class_327();
    public int field_22789;
    public int field_22790;
    private final List<class_4185> buttons = new ArrayList<>();

    /**
     * The title is dropped here, unlike Minecraft's screen, which keeps it.
     */
    protected class_437(class_2561 title) {
    }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    protected void method_37067() {
        buttons.clear();
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return buttons.stream().anyMatch(b -> b.click(mouseX, mouseY));
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256) return false;
        field_22787.method_1507(null);
        return true;
    }

    public void method_25420(class_332 context) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        buttons.forEach(b -> b.draw(context));
    }

    public boolean method_25421() {
        return true;
    }
}
