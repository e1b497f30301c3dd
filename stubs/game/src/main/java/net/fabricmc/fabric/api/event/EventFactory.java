// Stand-in for Fabric API's EventFactory (net.fabricmc.fabric.api.event.EventFactory): creates an event whose
// invoker is rebuilt from the list of listeners each time one registers.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public final class EventFactory {
    private EventFactory() {
    }

    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new ArrayBackedEvent<>(type, invokerFactory);
    }
}

/**
 * Unlike Fabric API's array-backed event, listeners cannot be registered to a phase, so they run
 * only in registration order.
 */
final class ArrayBackedEvent<T> extends Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();

    ArrayBackedEvent(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        update();
    }

    @Override
    public synchronized void register(T listener) {
        listeners.add(Objects.requireNonNull(listener, "Tried to register a null listener!"));
        update();
    }

    @SuppressWarnings("unchecked")
    private void update() {
        T[] array = listeners.toArray((T[]) Array.newInstance(type, listeners.size()));
        invoker = invokerFactory.apply(array);
    }
}
