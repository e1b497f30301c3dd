// Stand-in for Minecraft 1.21.1's ItemEnchantmentsComponent (yarn: net.minecraft.component.type.ItemEnchantmentsComponent):
// enchantment entries with their levels, and its Builder.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import java.util.Collections;
import java.util.Set;

public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntOpenHashMap<>(), true);
    final Object2IntOpenHashMap<class_6880<class_1887>> enchantments;
    final boolean showInTooltip;

    /**
     * Vanilla's constructor throws IllegalArgumentException for any level outside 0 to 255. This
     * stub stores the map without checking it, so only the builder's clamp keeps levels in range.
     */
    class_9304(Object2IntOpenHashMap<class_6880<class_1887>> enchantments, boolean showInTooltip) {
        this.enchantments = enchantments;
        this.showInTooltip = showInTooltip;
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return this.enchantments.getInt(enchantment);
    }

    public Set<class_6880<class_1887>> method_57534() {
        return Collections.unmodifiableSet(this.enchantments.keySet());
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return Collections.unmodifiableSet(this.enchantments.object2IntEntrySet());
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_9304 other && this.showInTooltip == other.showInTooltip && this.enchantments.equals(other.enchantments);
    }

    @Override
    public int hashCode() {
        return this.enchantments.hashCode() * 31 + (this.showInTooltip ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ItemEnchantments{enchantments=" + this.enchantments + ", showInTooltip=" + this.showInTooltip + "}";
    }

    // ItemEnchantmentsComponent.Builder
    public static class class_9305 {
        private final Object2IntOpenHashMap<class_6880<class_1887>> enchantments = new Object2IntOpenHashMap<>();
        private final boolean showInTooltip;

        public class_9305(class_9304 enchantmentsComponent) {
            this.enchantments.putAll(enchantmentsComponent.enchantments);
            this.showInTooltip = enchantmentsComponent.showInTooltip;
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) {
                this.enchantments.removeInt(enchantment);
            } else {
                this.enchantments.put(enchantment, Math.min(level, 255));
            }
        }

        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) {
                this.enchantments.merge(enchantment, Math.min(level, 255), Integer::max);
            }
        }

        public class_9304 method_57549() {
            return new class_9304(new Object2IntOpenHashMap<>(this.enchantments), this.showInTooltip);
        }
    }
}
