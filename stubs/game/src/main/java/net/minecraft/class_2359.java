// Stand-in for Minecraft 1.21.1's IndexedIterable (yarn: net.minecraft.util.collection.IndexedIterable).
package net.minecraft;

public interface class_2359<T> extends Iterable<T> {
}
