// Stand-in for Minecraft 1.21.1's State (yarn: net.minecraft.state.State): a state of an owner object (a block's
// state); the stand-in keeps only the owner (no properties).
package net.minecraft;

public abstract class class_2688<O, S> {
    protected final O field_24739;

    protected class_2688(O owner) {
        this.field_24739 = owner;
    }
}
