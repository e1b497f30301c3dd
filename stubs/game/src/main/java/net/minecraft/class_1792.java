// Stand-in for Minecraft 1.21.1's Item (yarn: net.minecraft.item.Item): an item type with its default data components
// (from its Settings); the use / tooltip / craft hooks do the plain vanilla thing. Also Item.Settings and
// Item.TooltipContext.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.components = new LinkedHashMap<>(settings.components);
    }

    public static class_1792 method_7867(class_2248 block) {
        return field_8003.getOrDefault(block, class_1802.field_8162);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /**
     * Food is not handled: this returns pass for every item, while vanilla starts eating a food
     * item here, and its use time and use action also depend on food.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public boolean method_7838(class_1799 stack) {
        return false;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
    }

    public int method_7837() {
        return 0;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item.unregistered_sadface" : "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    // Item.Settings: the components every stack of the item starts with.
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

        /**
         * Seeds only max stack size, enchantments and attribute modifiers; vanilla's defaults also
         * include lore, repair cost and rarity.
         */
        public class_1793() {
            this.components.put(class_9334.field_50071, 64);
            this.components.put(class_9334.field_49633, class_9304.field_49385);
            this.components.put(class_9334.field_49636, class_9285.field_49326);
        }

        public class_1793 method_7895(int maxDamage) {
            this.method_57349(class_9334.field_50072, maxDamage);
            this.method_57349(class_9334.field_50071, 1);
            return this.method_57349(class_9334.field_49629, 0);
        }

        public class_1793 method_57348(class_9285 attributeModifiersComponent) {
            return this.method_57349(class_9334.field_49636, attributeModifiersComponent);
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            this.components.put(type, value);
            return this;
        }
    }

    // Item.TooltipContext (vanilla's DEFAULT answers no registries, tick rate or map state; nothing here asks)
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
