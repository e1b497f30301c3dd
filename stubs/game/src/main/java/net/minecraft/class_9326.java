// Stand-in for Minecraft 1.21.1's ComponentChanges (yarn: net.minecraft.component.ComponentChanges): how a stack's
// components differ from its item's defaults (a value set, or Optional.empty() for one removed).
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public final class class_9326 {
    final Map<class_9331<?>, Optional<?>> changedComponents;

    class_9326(Map<class_9331<?>, Optional<?>> changedComponents) {
        this.changedComponents = changedComponents;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_9326 other && this.changedComponents.equals(other.changedComponents);
    }

    @Override
    public int hashCode() {
        return this.changedComponents.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.changedComponents);
    }
}
