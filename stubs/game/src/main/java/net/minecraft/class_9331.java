// Stand-in for Minecraft 1.21.1's ComponentType (yarn: net.minecraft.component.ComponentType): the type of one data
// component, made by its Builder (which keeps the codec it is given).
package net.minecraft;

import com.mojang.serialization.Codec;
import org.jetbrains.annotations.Nullable;

public interface class_9331<T> {
    static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    // ComponentType.Builder
    class class_9332<T> {
        @Nullable
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9331<T> method_57880() {
            return new SimpleDataComponentType<>(this.codec);
        }

        private static final class SimpleDataComponentType<T> implements class_9331<T> {
            @Nullable
            private final Codec<T> codec;

            SimpleDataComponentType(@Nullable Codec<T> codec) {
                this.codec = codec;
            }

            @Override
            public String toString() {
                return String.valueOf(class_7923.field_49658.method_10221(this));
            }
        }
    }
}
