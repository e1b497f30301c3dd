// Stand-in for Minecraft 1.21.1's ItemStack (yarn: net.minecraft.item.ItemStack): an item, a count and its data
// components (a map, seeded from the item's defaults).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((Void) null);
    @Nullable
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    private class_1799(@Nullable Void empty) {
        this.item = null;
        this.components = new LinkedHashMap<>();
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count, new LinkedHashMap<>(item.method_8389().components));
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public boolean method_7960() {
        return this == field_8037 || this.item == null || this.item == class_1802.field_8162 || this.count <= 0;
    }

    public class_1792 method_7909() {
        return this.method_7960() ? class_1802.field_8162 : this.item;
    }

    public boolean method_31574(class_1792 item) {
        return this.method_7909() == item;
    }

    public int method_7947() {
        return this.method_7960() ? 0 : this.count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public int method_7914() {
        return this.method_57825(class_9334.field_50071, 1);
    }

    /**
     * Damage is not checked; vanilla also treats a damaged stack of a damageable item as
     * unstackable.
     */
    public boolean method_7946() {
        return this.method_7914() > 1;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, this.method_7947());
        class_1799 split = this.method_46651(taken);
        this.method_7934(taken);
        return split;
    }

    public class_1799 method_7972() {
        if (this.method_7960()) {
            return field_8037;
        }
        return new class_1799(this.item, this.count, new LinkedHashMap<>(this.components));
    }

    public class_1799 method_46651(int count) {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = this.method_7972();
        copy.count = count;
        return copy;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) this.components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        Object value = this.components.get(type);
        return value != null ? (T) value : fallback;
    }

    public boolean method_57826(class_9331<?> type) {
        return this.components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57379(class_9331<? super T> type, @Nullable T value) {
        return (T) (value == null ? this.components.remove(type) : this.components.put(type, value));
    }

    public class_9326 method_57380() {
        Map<class_9331<?>, Optional<?>> changes = new LinkedHashMap<>();
        Map<class_9331<?>, Object> defaults = this.method_7909().components;
        for (Map.Entry<class_9331<?>, Object> entry : this.components.entrySet()) {
            if (!Objects.equals(defaults.get(entry.getKey()), entry.getValue())) {
                changes.put(entry.getKey(), Optional.of(entry.getValue()));
            }
        }
        for (class_9331<?> type : defaults.keySet()) {
            if (!this.components.containsKey(type)) {
                changes.put(type, Optional.empty());
            }
        }
        return new class_9326(changes);
    }

    public void method_57366(class_9326 changes) {
        for (Map.Entry<class_9331<?>, Optional<?>> entry : changes.changedComponents.entrySet()) {
            if (entry.getValue().isPresent()) {
                this.components.put(entry.getKey(), entry.getValue().get());
            } else {
                this.components.remove(entry.getKey());
            }
        }
    }

    public class_1799 method_56701(class_1935 item, int count) {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 stack = new class_1799(item, count);
        stack.method_57366(this.method_57380());
        return stack;
    }

    public String method_7922() {
        return this.method_7909().method_7876();
    }

    /**
     * Custom and item name components are not consulted; vanilla returns them ahead of the
     * translated name.
     */
    public class_2561 method_7964() {
        return class_2561.method_43471(this.method_7922());
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return this.method_7909().method_7836(world, user, hand);
    }

    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) {
        this.method_7909().method_7852(world, user, this, remainingUseTicks);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return this.method_7909().method_7861(this, world, user);
    }

    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) {
        this.method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    public boolean method_7967() {
        return this.method_7909().method_7838(this);
    }

    public int method_7935(class_1309 user) {
        return this.method_7909().method_7881(this, user);
    }

    /**
     * amount goes unused and no crafted stat is raised; vanilla adds amount to the player's
     * crafted statistic for the item first.
     */
    public void method_7982(class_1937 world, class_1657 player, int amount) {
        this.method_7909().method_54465(this, world, player);
    }

    /**
     * Gives only the plain name and the item's own lines, ignoring player and type; vanilla also
     * styles the name and lists components such as enchantments and attribute modifiers.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, @Nullable class_1657 player, class_1836 type) {
        List<class_2561> list = new ArrayList<>();
        list.add(this.method_7964());
        this.method_7909().method_7851(this, context, list, type);
        return list;
    }

    public static boolean method_7973(class_1799 left, class_1799 right) {
        return left == right || left.method_7947() == right.method_7947() && method_31577(left, right);
    }

    public static boolean method_31577(class_1799 left, class_1799 right) {
        if (!left.method_31574(right.method_7909())) {
            return false;
        }
        return left.method_7960() && right.method_7960() || left.components.equals(right.components);
    }

    @Override
    public String toString() {
        return this.method_7947() + " " + this.method_7909();
    }
}
