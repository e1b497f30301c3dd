// Stand-in for Minecraft 1.21.1's DefaultedRegistry (yarn: net.minecraft.registry.DefaultedRegistry): a registry
// that answers its default value for an unknown id.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
