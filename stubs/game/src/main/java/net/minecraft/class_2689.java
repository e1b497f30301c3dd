// Stand-in for Minecraft 1.21.1's StateManager (yarn: net.minecraft.state.StateManager): the list of an owner's
// states. Stand-in blocks have no properties, so the list holds exactly the default state.
package net.minecraft;

import com.google.common.collect.ImmutableList;

public class class_2689<O, S extends class_2688<O, S>> {
    private final ImmutableList<S> states;

    protected class_2689(O owner, S defaultState) {
        this.states = ImmutableList.of(defaultState);
    }

    public ImmutableList<S> method_11662() {
        return this.states;
    }

    public S method_11664() {
        return this.states.get(0);
    }
}
