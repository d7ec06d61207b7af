/*
 * Registers five key bindings and a client-tick listener that polls them: one opens the rebinding
 * screen, and four call the rotation actions. The bindings are public static fields, which the
 * screen reads to rebind the same instances. register must run before the first tick, or the
 * listener would read null fields. The listener checks the keys in a fixed order each tick,
 * whatever order they were pressed in.
 */
package com.taldara.keybind;

import com.taldara.gui.RotationScreen;
import com.taldara.rotation.RotationHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class RotationKeybind {
    
    /**
     * Null until register runs.
     */
    public static class_304 openGuiKey;
    public static class_304 rightKey;
    public static class_304 leftKey;
    public static class_304 upKey;
    public static class_304 backKey;
    
    public static void register() {
        String category = "category.rotation-mod";
        
        // Only the menu key has a default (R). The four rotation keys start unbound and are set
        // through the screen.
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.rotation-mod.open_gui",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_R,
            category
        ));
        
        rightKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.rotation-mod.right",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            category
        ));
        
        leftKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.rotation-mod.left",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            category
        ));
        
        upKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.rotation-mod.up",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            category
        ));
        
        backKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.rotation-mod.back",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            category
        ));
    }
    
    public static void registerTickEvent() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each loop drains every queued press of its key, so two presses within one tick act
            // twice.
            while (openGuiKey.method_1436()) {
                // Opens the menu only when no screen is showing. After the first press opens it,
                // any further presses queued in the same tick are drained with no effect.
                if (client.field_1755 == null) {
                    class_310.method_1551().method_1507(new RotationScreen());
                }
            }
            
            // Presses are applied in this order, right, left, reset, then back, no matter the
            // order they happened in.
            while (rightKey.method_1436()) {
                RotationHandler.rotateRight();
            }
            
            while (leftKey.method_1436()) {
                RotationHandler.rotateLeft();
            }
            
            while (upKey.method_1436()) {
                RotationHandler.resetToNormal();
            }
            
            while (backKey.method_1436()) {
                RotationHandler.rotateBack();
            }
        });
    }
}
