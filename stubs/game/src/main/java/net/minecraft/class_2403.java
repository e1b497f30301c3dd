// Stand-in for Minecraft 1.21.1's DataGenerator (yarn: net.minecraft.data.DataGenerator): keeps the providers that
// packs add, and run() runs each of them, writing their files under the output folder.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2403 {
    private final Path outputPath;
    final Map<String, class_2405> providersToRun = new LinkedHashMap<>();

    public class_2403(Path outputPath) {
        this.outputPath = outputPath;
    }

    public void method_10315() throws IOException {
        class_7403 writer = (path, data, hashCode) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (Map.Entry<String, class_2405> entry : providersToRun.entrySet()) {
            try {
                entry.getValue().method_10319(writer).join();
            } catch (RuntimeException e) {
                throw new IOException("Data provider " + entry.getKey() + " failed", e);
            }
        }
    }


    public class class_7856 {
        private final boolean toRun;
        private final String providerPrefix;
        protected final class_7784 output;

        public class_7856(boolean toRun, String providerPrefix, class_7784 output) {
            this.toRun = toRun;
            this.providerPrefix = providerPrefix;
            this.output = output;
        }

        /** Adds a provider under "prefix/name"; a second provider of the same name is an error, as in the game. */
        protected <T extends class_2405> T add(T provider) {
            String id = providerPrefix + "/" + provider.method_10321();
            if (providersToRun.containsKey(id)) {
                throw new IllegalStateException("Duplicate provider: " + id);
            }
            if (toRun) {
                providersToRun.put(id, provider);
            }
            return provider;
        }
    }
}
