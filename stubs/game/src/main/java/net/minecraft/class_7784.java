// Stand-in for Minecraft 1.21.1's DataOutput (yarn: net.minecraft.data.DataOutput): the root folder of generated
// output, and path resolvers under its data/ and assets/ trees.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) {
        this.path = path;
    }

    public Path method_45971() {
        return path;
    }

    public class_7489 method_45973(class_7490 outputType, String directoryName) {
        return new class_7489(this, outputType, directoryName);
    }

    public static class class_7489 {
        private final Path rootPath;
        private final String directoryName;

        class_7489(class_7784 output, class_7490 outputType, String directoryName) {
            this.rootPath = output.method_45971().resolve(outputType.path);
            this.directoryName = directoryName;
        }

        public Path method_44107(class_2960 id) {
            return rootPath.resolve(id.method_12836()).resolve(directoryName).resolve(id.method_12832() + ".json");
        }
    }

    public enum class_7490 {
        field_39367("data"),
        field_39368("assets"),
        field_39369("reports");

        final String path;

        class_7490(String path) {
            this.path = path;
        }
    }
}
