// Stand-in for Fabric API's Event (net.fabricmc.fabric.api.event.Event): listeners are kept in a list, and the
// invoker calls them in the order they were registered.
package net.fabricmc.fabric.api.event;

public abstract class Event<T> {
    protected volatile T invoker;

    public final T invoker() {
        return invoker;
    }

    public abstract void register(T listener);
}
