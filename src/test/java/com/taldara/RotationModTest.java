/*
 * Drives the mod through the stub client: start loads its client entrypoint once, and each test
 * sends keys and clicks through client.input, which goes to the open screen or, with none open, to
 * the bound binding, and then runs a tick. draw renders the open screen into a recording context,
 * so layout and colours are matched as text. Because all state is static and shared, reset
 * restores it after each test.
 */
package com.taldara;

import static org.junit.jupiter.api.Assertions.*;

import com.taldara.gui.RotationScreen;
import com.taldara.keybind.RotationKeybind;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RotationModTest {
    /**
     * GLFW's escape key code, the one the stub screen closes on.
     */
    static final int ESCAPE = 256;
    static final class_310 client = class_310.method_1551();
    static final class_746 player = client.field_1724;
    static List<class_3675.Key> startKeys;

    @BeforeAll
    static void start() throws Exception {
        class_310.start();
        // The snapshot is taken after start, so reset can put each binding back by its list
        // position.
        startKeys = class_304.ALL.stream().map(b -> b.key).toList();
    }

    @AfterEach
    void reset() { // the tests share one game, as the host starts the mod once
        for (int i = 0; i < startKeys.size(); i++) class_304.ALL.get(i).method_1422(startKeys.get(i));
        // The key map must be rebuilt after the restore, or presses would still find the keys a
        // test set.
        class_304.method_1426();
        client.method_1507(null);
        client.field_1724 = player;
        player.method_36456(0);
        player.method_36457(0);
    }

    static void key(int code) {
        client.input(class_3675.method_15985(code, 0), 0, 0);
    }

    static void click(double x, double y, int button) {
        client.input(class_3675.class_307.field_1672.method_1447(button), x, y);
    }

    static String draw() {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return String.join("\n", context.lines);
    }

    @Test
    void startRegistersFiveBindings() {
        assertEquals("open_gui:R right:Not Bound left:Not Bound up:Not Bound back:Not Bound", class_304.ALL.stream()
                .map(b -> b.id.replace("key.rotation-mod.", "") + ":" + b.key.name()).collect(Collectors.joining(" ")));
        assertTrue(class_304.ALL.stream().allMatch(b -> b.category.equals("category.rotation-mod")));
    }

    @Test
    void menuKeyOpensMenuWhenNoScreenIsOpen() {
        key('R');
        class_437 menu = client.field_1755;
        assertInstanceOf(RotationScreen.class, menu);
        // press skips the open screen, so the tick sees the menu key while the menu is open and
        // must keep the same screen.
        class_304.press(RotationKeybind.openGuiKey.key);
        client.tick();
        assertSame(menu, client.field_1755);
    }

    @Test
    void turnKeysTurnThePlayer() {
        RotationKeybind.rightKey.method_1422(class_3675.method_15985('D', 0));
        RotationKeybind.leftKey.method_1422(class_3675.method_15985('A', 0));
        RotationKeybind.backKey.method_1422(class_3675.method_15985('S', 0));
        RotationKeybind.upKey.method_1422(class_3675.method_15985('W', 0));
        // Without this rebuild, the newly set keys would not reach their bindings.
        class_304.method_1426();
        // The pitch is nonzero so that the check below shows it being reset.
        player.method_36457(30);
        key('D');
        assertEquals(90, player.yaw);
        // Yaw goes from 0 to 90 on D and back to -90 after two A presses, then ends at 90 after S
        // and W.
        key('A');
        key('A');
        assertEquals(-90, player.yaw);
        key('S');
        key('W');
        assertEquals(90, player.yaw);
        assertEquals(0, player.pitch);
        client.field_1724 = null;
        // With no player, the turn keys must not throw.
        assertDoesNotThrow(() -> "DASW".chars().forEach(RotationModTest::key));
    }

    @Test
    void menuRebindsKeys() throws Exception {
        key('R');
        click(200, 75, 0); // RIGHT's button
        // While it waits for a key, the button shows > ??? < in class_124.field_1054's colour.
        assertTrue(draw().contains("text 222 76 ffffff55 > ??? <"));
        key('D');
        assertTrue(Files.readAllLines(Path.of("options.txt")).contains("key.rotation-mod.right:D"));
        assertTrue(draw().contains("text 240 76 ffffffff D"));
        click(200, 100, 0); // LEFT's button
        // Mouse button 1 binds LEFT, and the stub names it Button 2.
        click(0, 0, 1);
        assertTrue(draw().contains("Button 2"));
        key(ESCAPE);
        assertNull(client.field_1755);
        key('D');
        // With the menu closed, D turns +90 and each right click turns -90, so 0 + 90 - 90 - 90 =
        // -90.
        click(0, 0, 1);
        click(0, 0, 1);
        assertEquals(-90, player.yaw);
        key('R');
        click(200, 75, 0);
        // Escape while waiting sets RIGHT to the unknown key and leaves the menu open.
        key(ESCAPE);
        assertEquals(class_3675.field_16237, RotationKeybind.rightKey.key);
        assertNotNull(client.field_1755);
    }

    @Test
    void menuDrawsItsParts() {
        key('R');
        String drawn = draw();
        for (String line : List.of("fill 93 30 333 210 cc1a1a2e", "text 150 46 ffffffff 360 Rotation Keybinds", "RIGHT:",
                "LEFT:", "UP (Reset):", "BACK:", "Created by jdoe", "text 216 151 ffffffff Not Bound")) {
            assertTrue(drawn.contains(line), line);
        }
        assertFalse(client.field_1755.method_25421());
    }
}
