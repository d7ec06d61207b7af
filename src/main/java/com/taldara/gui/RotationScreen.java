/*
 * Screen for rebinding the four rotation keys. It centers a bordered panel and places one button
 * per binding beside labels drawn in render. Clicking a button arms that binding, and the next key
 * press or mouse click becomes its new key. The game options are then saved, the key lookup is
 * refreshed, and the widgets are rebuilt so the buttons show their new keys. The armed binding is
 * the one piece of state shared by the button handler, both input handlers and the button text.
 */
package com.taldara.gui;

import com.taldara.keybind.RotationKeybind;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class RotationScreen extends class_437 {
    
    private static final int PANEL_WIDTH = 240;
    private static final int PANEL_HEIGHT = 180;
    private static final int BUTTON_WIDTH = 100;
    private static final int BUTTON_HEIGHT = 20;
    
    private static final int PANEL_COLOR = 0xCC1a1a2e;
    private static final int BORDER_COLOR = 0xFF6c63ff;
    private static final int TITLE_COLOR = 0xFFFFFFFF;
    
    /**
     * Binding waiting for its new key, or null when none is armed; only one can be armed at a
     * time.
     */
    private class_304 selectedKeyBinding = null;
    
    public RotationScreen() {
        super(class_2561.method_43470("Rotation Menu"));
    }
    
    @Override
    protected void method_25426() {
        // Same centering as render: a 480-wide screen gives panelX = (480 - 240) / 2 = 120. Both
        // methods must compute it the same way, or the buttons drift away from their labels.
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        int panelY = (this.field_22790 - PANEL_HEIGHT) / 2;
        
        // Buttons sit to the right of the labels drawn in render
        int buttonX = panelX + (PANEL_WIDTH - BUTTON_WIDTH) / 2 + 30;
        // buttonX works out to panelX + 100, so each 100-wide button ends 40 px inside the panel's
        // right edge. buttonY equals labelY in render.
        int buttonY = panelY + 40;
        
        // Rows are 25 px apart, a 20-px button plus a 5-px gap. Render offsets its labels by the
        // same 0, 25, 50 and 75.
        addKeybindButton(RotationKeybind.rightKey, "RIGHT", buttonX, buttonY);
        addKeybindButton(RotationKeybind.leftKey, "LEFT", buttonX, buttonY + 25);
        addKeybindButton(RotationKeybind.upKey, "UP (Reset)", buttonX, buttonY + 50);
        addKeybindButton(RotationKeybind.backKey, "BACK", buttonX, buttonY + 75);
    }
    
    private void addKeybindButton(class_304 keyBinding, String label, int x, int y) {
        // Pressing arms this binding and shows a placeholder in its text. The rebind finishes on
        // the next key or mouse input, which the overridden handlers capture.
        this.method_37063(class_4185.method_46430(getKeyText(keyBinding), button -> {
            selectedKeyBinding = keyBinding;
            button.method_25355(class_2561.method_43470("> ??? <").method_27692(class_124.field_1054));
        })
        .method_46434(x, y, BUTTON_WIDTH, BUTTON_HEIGHT)
        .method_46431());
    }
    
    private class_2561 getKeyText(class_304 keyBinding) {
        // Only true if the widgets are rebuilt while a binding is still armed. After a rebind the
        // selection is cleared before the rebuild, so every button shows its bound key.
        if (selectedKeyBinding == keyBinding) {
            return class_2561.method_43470("> ??? <").method_27692(class_124.field_1054);
        }
        return keyBinding.method_16007();
    }
    
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // While a binding is armed, every key is captured and the event is consumed, so Escape
        // unbinds the key instead of closing the screen.
        if (selectedKeyBinding != null) {
            if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                selectedKeyBinding.method_1422(class_3675.field_16237);
            } else {
                selectedKeyBinding.method_1422(class_3675.method_15985(keyCode, scanCode));
            }
            
            // Saves the options so the new key persists, then refreshes the mapping from keys to
            // bindings so the change applies at once.
            this.field_22787.field_1690.method_1640();
            class_304.method_1426();
            
            // Cleared before rebuilding so getKeyText returns the bound key for each button.
            selectedKeyBinding = null;
            
            // Removes the old buttons and recreates them, because each button's text is fixed when
            // it is built.
            this.method_37067();
            this.method_25426();
            
            return true;
        }
        
        return super.method_25404(keyCode, scanCode, modifiers);
    }
    
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button becomes the binding, the left one included. The click is consumed here,
        // so clicking another button while armed binds that mouse button rather than switching the
        // selection.
        if (selectedKeyBinding != null) {
            selectedKeyBinding.method_1422(class_3675.class_307.field_1672.method_1447(button));
            
            this.field_22787.field_1690.method_1640();
            class_304.method_1426();
            
            selectedKeyBinding = null;
            
            this.method_37067();
            this.method_25426();
            
            return true;
        }
        
        return super.method_25402(mouseX, mouseY, button);
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Drawing order is background, panel, border, text, then super last, so the buttons appear
        // on top of the panel.
        this.method_25420(context);
        
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        int panelY = (this.field_22790 - PANEL_HEIGHT) / 2;
        
        context.method_25294(panelX, panelY, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, PANEL_COLOR);
        
        // Four 2-px strips along the panel's edges form its border.
        context.method_25294(panelX, panelY, panelX + PANEL_WIDTH, panelY + 2, BORDER_COLOR);
        context.method_25294(panelX, panelY + PANEL_HEIGHT - 2, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, BORDER_COLOR);
        context.method_25294(panelX, panelY, panelX + 2, panelY + PANEL_HEIGHT, BORDER_COLOR);
        context.method_25294(panelX + PANEL_WIDTH - 2, panelY, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, BORDER_COLOR);
        
        String title = "360 Rotation Keybinds";
        int titleWidth = this.field_22793.method_1727(title);
        // Centering on the screen width also centers the title in the panel, because the panel is
        // centered too.
        context.method_51433(this.field_22793, title, (this.field_22789 - titleWidth) / 2, panelY + 16, TITLE_COLOR, true);
        
        // A 2-px divider between the title and the rows, inset 10 px on each side.
        context.method_25294(panelX + 10, panelY + 30, panelX + PANEL_WIDTH - 10, panelY + 32, BORDER_COLOR);
        
        int labelX = panelX + 30;
        int labelY = panelY + 40;
        
        // The +6 roughly centers each label against its 20-px button row.
        context.method_51433(this.field_22793, "RIGHT:", labelX, labelY + 6, TITLE_COLOR, true);
        context.method_51433(this.field_22793, "LEFT:", labelX, labelY + 25 + 6, TITLE_COLOR, true);
        context.method_51433(this.field_22793, "UP (Reset):", labelX, labelY + 50 + 6, TITLE_COLOR, true);
        context.method_51433(this.field_22793, "BACK:", labelX, labelY + 75 + 6, TITLE_COLOR, true);
        
        String credits = "Created by jdoe";
        int creditsWidth = this.field_22793.method_1727(credits);
        // Gray credits line, 12 px above the panel's bottom edge.
        context.method_51433(this.field_22793, credits, (this.field_22789 - creditsWidth) / 2, panelY + PANEL_HEIGHT - 12, 0xFFAAAAAA, true);
        
        super.method_25394(context, mouseX, mouseY, delta);
    }
    
    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while the menu is open.
        return false;
    }
}
