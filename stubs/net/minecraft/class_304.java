// Stand-in for Minecraft's key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_304 {
    /** The game's bindings: the options save them and the key map is built from them. */
    public static final List<class_304> ALL = new ArrayList<>();
    private static final Map<class_3675.Key, class_304> MAP = new HashMap<>();

    public final String id;
    public final String category;
    public class_3675.Key key;
    private int presses;

    /**
     * Only method_1426 puts this binding in the key map, whereas Minecraft's constructor adds it
     * at once.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.id = id;
        this.key = type.method_1447(code);
        this.category = category;
    }

    public void method_1422(class_3675.Key key) {
        this.key = key;
    }

    public class_2561 method_16007() {
        return class_2561.method_43470(key.name());
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public static void method_1426() {
        MAP.clear();
        ALL.forEach(binding -> MAP.put(binding.key, binding));
    }

    /** The client counts a press on the binding of that key, if any. */
    public static void press(class_3675.Key key) {
        class_304 binding = MAP.get(key);
        if (binding != null) binding.presses++;
    }
}
