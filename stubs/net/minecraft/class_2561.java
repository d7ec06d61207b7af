// Stand-in for Minecraft's text.
package net.minecraft;

public class class_2561 {
    final String string;
    class_124 format;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /**
     * Replaces any earlier format, where Minecraft merges it.
     */
    public class_2561 method_27692(class_124 format) {
        this.format = format;
        return this;
    }
}
