// Stand-in for Minecraft 1.21.1's ChargedProjectilesComponent (yarn: net.minecraft.component.type.ChargedProjectilesComponent):
// the stacks a crossbow holds loaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9278 {
    public static final class_9278 field_49298 = new class_9278(List.of());
    private final List<class_1799> projectiles;

    private class_9278(List<class_1799> projectiles) {
        this.projectiles = projectiles;
    }

    public static class_9278 method_57441(List<class_1799> projectiles) {
        List<class_1799> copies = new ArrayList<>();
        for (class_1799 stack : projectiles) {
            copies.add(stack.method_7972());
        }
        return new class_9278(List.copyOf(copies));
    }

    /**
     * Vanilla returns a lazy view that copies each stack as it is read. This stub copies every
     * stack up front into a new mutable list.
     */
    public List<class_1799> method_57437() {
        List<class_1799> copies = new ArrayList<>();
        for (class_1799 stack : this.projectiles) {
            copies.add(stack.method_7972());
        }
        return copies;
    }

    public boolean method_57438(class_1792 item) {
        for (class_1799 stack : this.projectiles) {
            if (stack.method_31574(item)) {
                return true;
            }
        }
        return false;
    }

    public boolean method_57442() {
        return this.projectiles.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_9278 other) || other.projectiles.size() != this.projectiles.size()) {
            return false;
        }
        for (int i = 0; i < this.projectiles.size(); i++) {
            if (!class_1799.method_7973(this.projectiles.get(i), other.projectiles.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (class_1799 stack : this.projectiles) {
            h = 31 * h + stack.method_7909().hashCode() * 31 + stack.method_7947();
        }
        return h;
    }

    @Override
    public String toString() {
        return "ChargedProjectiles[items=" + this.projectiles + "]";
    }
}
