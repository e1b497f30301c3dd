/*
 * A crossbow item that carries a fixed map of enchantment keys and levels, plus the ranged damage
 * and draw speed multiplier it reports through McdRangedWeapon. Three paths read that map:
 * getDungeonsStack builds a new stack from an optional registry lookup, createEnchantedStack
 * builds one from registries passed in directly, and the craft hook merges the map into a stack
 * that already exists. Each path resolves every key against the enchantment registry and silently
 * skips any key with no entry, so a map naming an unregistered enchantment gives a stack without
 * it.
 */
package net.calmetor.mcditems;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.mcditems.util.McdRangedWeapon;

public class McdCrossbowItem extends class_1764 implements McdRangedWeapon{
    /**
     * Stored by reference and may be null; every method that reads it treats null and empty alike
     * and leaves the stack without added enchantments.
     */
    private final Map<class_5321<class_1887>, Integer> builtInEnchantments;
    private final float rangedDamage;
    private final float drawSpeedMultiplier;
    public McdCrossbowItem(class_1792.class_1793 settings, Map<class_5321<class_1887>, Integer> enchantments, float rangedDamage) {
        // Uses a draw speed multiplier of 1.0f when the caller gives none.
        this(settings, enchantments, rangedDamage, 1.0f);
    }
    public McdCrossbowItem(class_1792.class_1793 settings, Map<class_5321<class_1887>, Integer> enchantments, float rangedDamage, float drawSpeedMultiplier) {
        super(settings);
        this.builtInEnchantments = enchantments;
        this.rangedDamage = rangedDamage;
        this.drawSpeedMultiplier = drawSpeedMultiplier;
    }
    @Override
    public float getRangedDamage() {
        return this.rangedDamage;
    }

    @Override
    public float getDrawSpeedMultiplier() {
        return this.drawSpeedMultiplier;
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
    }
    public class_1799 getDungeonsStack(class_1761.class_8128 context) {
        class_1799 stack = new class_1799(this);
        // A null context, a null map or an empty map all fall through to the bare stack returned
        // at the end.
        if (context != null && builtInEnchantments != null && !builtInEnchantments.isEmpty()) {
            Optional<class_7225.class_7226<class_1887>> enchantmentRegistry =
                    context.comp_1253().method_46759(class_7924.field_41265);
            // If the context's lookup has no enchantment registry, the stack comes back without
            // enchantments instead of failing.
            if (enchantmentRegistry.isEmpty()) return stack;
            // The builder starts from the default component, so the result holds only the map's
            // levels; a map with one key at level 3 gives a stack with that single entry at level
            // 3.
            class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
            builtInEnchantments.forEach((key, level) -> {
                enchantmentRegistry.get().method_46746(key).ifPresent(entry -> {
                    builder.method_57550(entry, level);
                });
            });
            // Set once, after the loop, so the stack gets the finished component in one write.
            stack.method_57379(class_9334.field_49633, builder.method_57549());
            return stack;
        }
        return stack;
    }
    public class_1799 createEnchantedStack(class_7225.class_7874 registries) {
        class_1799 stack = new class_1799(this);
        if (builtInEnchantments == null || builtInEnchantments.isEmpty()) return stack;
        // Fetched directly instead of through an Optional, so unlike getDungeonsStack there is no
        // early return for a missing registry.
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
        // The parent's craft handling always runs first; the merge is skipped when the world's
        // field_9236 flag is set or when nothing is built in.
        if (world.field_9236 || builtInEnchantments == null || builtInEnchantments.isEmpty()) return;
        class_7225.class_7226<class_1887> enchantmentRegistry = world.method_30349().method_46762(class_7924.field_41265);
        // Starts from the stack's current enchantments, or the default component if it has none,
        // so enchantments that are not in the map are kept.
        class_9304 actuales = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        class_9304.class_9305 builder = new class_9304.class_9305(actuales);
        builtInEnchantments.forEach((key, level) -> {
            enchantmentRegistry.method_46746(key).ifPresent(entry -> {
                // Levels only go up: an existing level 4 stays at 4 when the map says 3, while an
                // existing level 1 becomes 3.
                if (actuales.method_57536(entry) < level) {
                    builder.method_57547(entry, level);
                }
            });
        });
        stack.method_57379(class_9334.field_49633, builder.method_57549());
    }
}
