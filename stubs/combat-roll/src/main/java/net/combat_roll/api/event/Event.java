// Stand-in for the Combat Roll API's Event (net.combat_roll.api.event.Event): Proxy keeps its handlers in a list,
// which the stand-in game walks when the event fires.
package net.combat_roll.api.event;

import java.util.ArrayList;
import java.util.List;

public abstract class Event<T> {
    public abstract void register(T listener);

    public static class Proxy<T> extends Event<T> {
        public List<T> handlers = new ArrayList<>();

        @Override
        public void register(T listener) {
            handlers.add(listener);
        }
    }
}
