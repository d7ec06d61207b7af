/*
 * Client entry point: when the client starts, it registers the mod's key bindings and then hooks
 * the per-tick handler that polls them.
 */
package com.taldara;

import com.taldara.keybind.RotationKeybind;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RotationModClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {
        // Register keybindings and their tick handler
        RotationKeybind.register();
        // This call only adds a listener, but the listener reads the binding fields on every tick,
        // so register must run first to fill them.
        RotationKeybind.registerTickEvent();
    }
}
