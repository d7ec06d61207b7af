// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 {
    public float yaw;
    public float pitch;

    public float method_36454() {
        return yaw;
    }

    /**
     * Takes a non-finite yaw, which Minecraft rejects.
     */
    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }
}
