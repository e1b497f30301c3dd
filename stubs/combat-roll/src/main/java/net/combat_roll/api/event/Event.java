// Stand-in for the Combat Roll API's Event (net.combat_roll.api.event.Event): Proxy keeps its handlers in a list,
// which invoke walks when the event fires.
package net.combat_roll.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class Event<T> {
    public abstract void register(T listener);

    public abstract void invoke(Consumer<T> function);

    public static class Proxy<T> extends Event<T> {
        public List<T> handlers = new ArrayList<>();

        @Override
        public void register(T listener) {
            handlers.add(listener);
        }

        @Override
        public void invoke(Consumer<T> function) {
            for (T handler : handlers) {
                function.accept(handler);
            }
        }
    }
}
