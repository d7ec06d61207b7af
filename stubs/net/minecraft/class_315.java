// Stand-in for Minecraft's game options.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_315 {
    public void method_1640() {
        try {
            // Writes only the key bindings, unlike Minecraft's full options file.
            Files.write(Path.of("options.txt"), class_304.ALL.stream().map(b -> b.id + ":" + b.key.name()).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
