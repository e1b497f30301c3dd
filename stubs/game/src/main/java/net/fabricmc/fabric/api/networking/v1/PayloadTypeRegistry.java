// Stand-in for Fabric API's PayloadTypeRegistry (net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry): a plain
// map from payload id to its codec, one per phase and direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Only the play-phase registries exist in this stub; Fabric API also has configurationC2S() and
 * configurationS2C().
 */
public interface PayloadTypeRegistry<B extends class_2540> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_9129> playC2S() {
        return Impl.PLAY_C2S;
    }

    static PayloadTypeRegistry<class_9129> playS2C() {
        return Impl.PLAY_S2C;
    }

    /** The registry's own map: the types registered so far, by id. */
    final class Impl<B extends class_2540> implements PayloadTypeRegistry<B> {
        static final Impl<class_9129> PLAY_C2S = new Impl<>();
        static final Impl<class_9129> PLAY_S2C = new Impl<>();
        private final Map<class_8710.class_9154<?>, class_8710.class_9155<? super B, ?>> types = new HashMap<>();

        private Impl() {
        }

        @Override
        public synchronized <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
            if (types.containsKey(id)) {
                throw new IllegalArgumentException("Packet type " + id + " is already registered!");
            }
            class_8710.class_9155<B, T> type = new class_8710.class_9155<>(id, codec.method_56430());
            types.put(id, type);
            return type;
        }

        public synchronized class_8710.class_9155<? super B, ?> get(class_8710.class_9154<?> id) {
            return types.get(id);
        }
    }
}
