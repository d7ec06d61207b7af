/*
 * Turns the local player's view: right and left add plus or minus 90 degrees to yaw, and back adds
 * 180. The reset sets pitch to 0 and leaves yaw as it is. Each action does nothing when no player
 * exists, such as outside a world.
 */
package com.taldara.rotation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class RotationHandler {
    
    public static void rotateRight() {
        class_746 player = getPlayer();
        if (player == null) return;
        
        player.method_36456(player.method_36454() + 90.0f);
    }
    
    public static void rotateLeft() {
        class_746 player = getPlayer();
        if (player == null) return;
        
        player.method_36456(player.method_36454() - 90.0f);
    }
    
    public static void resetToNormal() {
        class_746 player = getPlayer();
        if (player == null) return;
        
        player.method_36457(0.0f);
    }
    
    public static void rotateBack() {
        class_746 player = getPlayer();
        if (player == null) return;
        
        player.method_36456(player.method_36454() + 180.0f);
    }
    
    private static class_746 getPlayer() {
        // Null when no client player is loaded; each caller returns early in that case.
        return class_310.method_1551().field_1724;
    }
}
