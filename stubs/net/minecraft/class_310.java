// Stand-in for the Minecraft client; its main does the host's part: it loads the mod's client
// entrypoint and feeds it typed input.
package net.minecraft;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_437 field_1755;
    public class_746 field_1724 = new class_746();
    public final class_315 field_1690 = new class_315();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Sets the screen and initialises it at the default window's GUI size. */
    public void method_1507(class_437 screen) {
        // The old screen gets no removed call here, unlike Minecraft. Minecraft also opens the
        // title screen when given null with no world loaded.
        field_1755 = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Creates the client entrypoint named in fabric.mod.json and initialises it. */
    public static void start() throws Exception {
        String json = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        client.find();
        ((ClientModInitializer) Class.forName(client.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
        class_304.method_1426();
    }

    /** A key or click goes to the open screen, or with none open to the key bindings; then a tick runs. */
    public void input(class_3675.Key key, double mouseX, double mouseY) {
        if (field_1755 == null) class_304.press(key);
        else if (key.type() == class_3675.class_307.field_1672) field_1755.method_25402(mouseX, mouseY, key.code());
        else field_1755.method_25404(key.code(), 0, 0);
        tick();
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
    }

    public static void main(String[] args) throws Exception {
        start();
        class_310 client = method_1551();
        class_746 player = client.field_1724;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] word = in.nextLine().trim().split(" +");
            switch (word[0]) {
                case "key" -> client.input(class_3675.method_15985(Character.toUpperCase(word[1].charAt(0)), 0), 0, 0);
                case "esc" -> client.input(class_3675.method_15985(GLFW.GLFW_KEY_ESCAPE, 0), 0, 0);
                case "click" -> client.input(class_3675.class_307.field_1672.method_1447(Integer.parseInt(word[3])),
                        Double.parseDouble(word[1]), Double.parseDouble(word[2]));
                case "look" -> {
                    player.method_36456(Float.parseFloat(word[1]));
                    player.method_36457(Float.parseFloat(word[2]));
                }
                case "draw" -> {
                    class_332 context = new class_332();
                    if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 0);
                    context.lines.forEach(System.out::println);
                }
            }
            class_437 screen = client.field_1755;
            if (word[0].matches("key|esc|click")) System.out.println("yaw=" + player.yaw + " pitch=" + player.pitch + " screen="
                    + (screen == null ? "none" : screen.getClass().getSimpleName() + (screen.method_25421() ? " paused" : "")));
        }
    }
}
