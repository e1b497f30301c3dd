/*
 * A sword item built from a tool material that carries a fixed map of enchantment keys and levels
 * and applies it to stacks in three ways. getDungeonsStack and createEnchantedStack each build a
 * fresh stack holding only the map's enchantments; they differ only in where the registry lookup
 * comes from. The craft hook merges the map into a crafted stack without lowering any level
 * already present. Keys that the enchantment registry cannot resolve are skipped in all three
 * paths.
 */
package net.calmetor.mcditems;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class McdSwordItem extends class_1829 {
    /**
     * Kept as the caller's map object, not a copy; null is allowed and handled as "no built-in
     * enchantments".
     */
    private final Map<class_5321<class_1887>, Integer> builtInEnchantments;
    public McdSwordItem(class_1832 toolMaterial, class_1792.class_1793 settings, Map<class_5321<class_1887>, Integer> enchantments) {
        super(toolMaterial, settings);
        this.builtInEnchantments = enchantments;
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Delegates straight to the parent and adds no tooltip lines.
        super.method_7851(stack, context, tooltip, type);
    }
    public class_1799 getDungeonsStack(class_1761.class_8128 context) {
        class_1799 stack = new class_1799(this);
        // A stack is always returned; the enchantments are added only when a context is present
        // and the map has entries.
        if (context != null && builtInEnchantments != null && !builtInEnchantments.isEmpty()) {
            Optional<class_7225.class_7226<class_1887>> enchantmentRegistry =
                    context.comp_1253().method_46759(class_7924.field_41265);
            // A lookup without the enchantment registry yields the plain, unenchanted stack.
            if (enchantmentRegistry.isEmpty()) return stack;
            class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
            builtInEnchantments.forEach((key, level) -> {
                enchantmentRegistry.get().method_46746(key).ifPresent(entry -> {
                    // Each resolvable key adds its level to the builder; a key with no registry
                    // entry is dropped without error.
                    builder.method_57550(entry, level);
                });
            });
            stack.method_57379(class_9334.field_49633, builder.method_57549());
            return stack;
        }
        return stack;
    }
    public class_1799 createEnchantedStack(class_7225.class_7874 registries) {
        class_1799 stack = new class_1799(this);
        // Null or empty map returns the bare stack before any registry access.
        if (builtInEnchantments == null || builtInEnchantments.isEmpty()) return stack;
        class_7225.class_7226<class_1887> enchantmentRegistry = registries.method_46762(class_7924.field_41265);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builtInEnchantments.forEach((key, level) -> {
            enchantmentRegistry.method_46746(key).ifPresent(entry -> {
                builder.method_57550(entry, level);
            });
        });
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }

    // Adds the built-in enchantments on craft, never lowering a level the stack already has
    @Override
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        super.method_54465(stack, world, player);
        // The rest is skipped when field_9236 is set on the world or when no enchantments are
        // built in.
        if (world.field_9236 || builtInEnchantments == null || builtInEnchantments.isEmpty()) return;
        class_7225.class_7226<class_1887> enchantmentRegistry = world.method_30349().method_46762(class_7924.field_41265);
        class_9304 actuales = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        // Seeded with the crafted stack's existing enchantments so that entries outside the map
        // are carried over.
        class_9304.class_9305 builder = new class_9304.class_9305(actuales);
        builtInEnchantments.forEach((key, level) -> {
            enchantmentRegistry.method_46746(key).ifPresent(entry -> {
                // For example, a map level of 2 replaces an existing 1 but leaves an existing 5
                // untouched.
                if (actuales.method_57536(entry) < level) {
                    builder.method_57547(entry, level);
                }
            });
        });
        // Writes back the merged component even when no level changed.
        stack.method_57379(class_9334.field_49633, builder.method_57549());
    }
}
