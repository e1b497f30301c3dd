/*
 * Registers client-side model properties for the mod's bows and crossbows, so their models can
 * switch with draw and load state. registerModelPredicates passes each bow to registerBow and each
 * crossbow to registerCrossbow, and these attach float properties named "pull" and "pulling", plus
 * "charged" and "firework" for crossbows. Each property is a lambda that reads the stack, world
 * and holding entity every time it is evaluated, and the class keeps no state of its own. Bow pull
 * speed is scaled by the item's draw multiplier and by enchantment levels. A partner crossbow in
 * the other hand can copy the main crossbow's charged and firework state through Dual Wielding.
 */
package net.calmetor.mcditems.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_7924;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import net.calmetor.mcditems.McdBowItem;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.AccelerateDataHandler;

@Environment(EnvType.CLIENT)
public class ModModelPredicates {

    /**
     * The ModItems fields are read at call time, so this has to run after those items exist. An
     * item left out of these lists keeps whatever properties it would otherwise have.
     */
    public static void registerModelPredicates() {
        registerBow(ModItems.BONEBOW);
        registerBow(ModItems.TWIN_BOW);
        registerBow(ModItems.HAUNTED_BOW);
        registerBow(ModItems.BUBBLE_BOW);
        registerBow(ModItems.BUBBLE_BURSTER);
        registerBow(ModItems.GLOOPY_BOW);
        registerBow(ModItems.HUNTING_BOW);
        registerBow(ModItems.HUNTERS_PROMISE);
        registerBow(ModItems.ANCIENT_BOW);
        registerBow(ModItems.MASTERS_BOW);
        registerBow(ModItems.LONGBOW);
        registerBow(ModItems.RED_SNAKE);
        registerBow(ModItems.GUARDIAN_BOW);
        registerBow(ModItems.POWER_BOW);
        registerBow(ModItems.ELITE_POWER_BOW);
        registerBow(ModItems.SABREWING);
        registerBow(ModItems.PHANTOM_BOW);
        registerBow(ModItems.SHORT_BOW);
        registerBow(ModItems.LOVE_SPELL_BOW);
        registerBow(ModItems.MECHANICAL_BOW);
        registerBow(ModItems.PURPLE_STORM);
        registerBow(ModItems.SNOW_BOW);
        registerBow(ModItems.WINTERS_TOUCH);
        registerBow(ModItems.WEBBED_BOW);
        registerBow(ModItems.SOUL_BOW);
        registerBow(ModItems.BOW_OF_LOST_SOULS);
        registerBow(ModItems.NOCTURNAL_BOW);
        registerBow(ModItems.SHIVERING_BOW);
        registerBow(ModItems.TRICKBOW);
        registerBow(ModItems.GREEN_MENACE);
        registerBow(ModItems.PINK_SCOUNDREL);
        registerBow(ModItems.SUGAR_RUSH);
        registerBow(ModItems.TWISTING_VINE_BOW);
        registerBow(ModItems.WEEPING_VINE_BOW);
        registerBow(ModItems.VOID_BOW);
        registerBow(ModItems.CALL_OF_THE_VOID);
        registerBow(ModItems.WIND_BOW);
        registerBow(ModItems.ECHO_OF_VALLEY);
        registerBow(ModItems.BURST_GALE_BOW);

        registerCrossbow(ModItems.BURST_CROSSBOW);
        registerCrossbow(ModItems.CORRUPTED_CROSSBOW);
        registerCrossbow(ModItems.SOUL_HUNTER_CROSSBOW);
        registerCrossbow(ModItems.COG_CROSSBOW);
        registerCrossbow(ModItems.PRIDE_OF_PIGLINS);
        registerCrossbow(ModItems.AZURE_SEEKER);
        registerCrossbow(ModItems.THE_SLICER);
        registerCrossbow(ModItems.DUAL_CROSSBOW);
        registerCrossbow(ModItems.BABY_CROSSBOW);
        registerCrossbow(ModItems.SPELLBOUND_CROSSBOW);
        registerCrossbow(ModItems.EXPLODING_CROSSBOW);
        registerCrossbow(ModItems.IMPLODING_CROSSBOW);
        registerCrossbow(ModItems.FIREBOLT_TOWER);
        registerCrossbow(ModItems.HARPOON_CROSSBOW);
        registerCrossbow(ModItems.NAUTICAL_CROSSBOW);
        registerCrossbow(ModItems.HEAVY_CROSSBOW);
        registerCrossbow(ModItems.DOOM_CROSSBOW);
        registerCrossbow(ModItems.SLAYER_CROSSBOW);
        registerCrossbow(ModItems.RAPID_CROSSBOW);
        registerCrossbow(ModItems.BUTTERFLY_CROSSBOW);
        registerCrossbow(ModItems.AUTO_CROSSBOW);
        registerCrossbow(ModItems.SCATTER_CROSSBOW);
        registerCrossbow(ModItems.HARP_CROSSBOW);
        registerCrossbow(ModItems.LIGHTNING_HARP_CROSSBOW);
        registerCrossbow(ModItems.SHADOW_CROSSBOW);
        registerCrossbow(ModItems.VEILED_CROSSBOW);
        registerCrossbow(ModItems.SHRIEKING_CROSSBOW);
        registerCrossbow(ModItems.SOUL_CROSSBOW);
        registerCrossbow(ModItems.FERAL_SOUL_CROSSBOW);
        registerCrossbow(ModItems.VOID_CALLER);
    }

    /**
     * "pull" is the bow's draw progress and "pulling" is a 0/1 flag. Both stay 0 unless this exact
     * stack is the entity's active item.
     */
    private static void registerBow(class_1792 item) {
        class_5272.method_27879(item, class_2960.method_60656("pull"), (stack, world, entity, seed) -> {
            if (entity == null) return 0.0f;
            // The reference check means a second, identical bow that is not the one being used
            // still renders undrawn.
            if (entity.method_6030() != stack) return 0.0f;

            // Elapsed use ticks, found as the maximum use time minus the ticks the entity has
            // left.
            int ticksUsed = stack.method_7935(entity) - entity.method_6014();

            // Base multiplier from bow type (McdBowItem subclasses)
            float multiplier = 1.0f;
            // Bows that are not McdBowItem keep a multiplier of 1.
            if (stack.method_7909() instanceof McdBowItem mcdBow) {
                multiplier = mcdBow.getDrawSpeedMultiplier();
            }

            // Enchantment modifiers (require world)
            if (world != null) {
                // Dual Wield draw speed bonus
                var registry = world.method_30349().method_30530(class_7924.field_41265);
                // If the key is not in the world's registry, the bonus is skipped rather than
                // failing.
                var dualEntry = registry.method_40264(ModEnchantments.DUAL_WIELDING);
                if (dualEntry.isPresent()) {
                    int level = class_1890.method_8225(dualEntry.get(), stack);
                    // Each Dual Wielding level adds 50%, so level 2 gives 1 + 2 × 0.5 = 2.0.
                    if (level > 0)
                        multiplier *= 1.0f + (level * 0.5f);
                }

                // Accelerate draw speed bonus
                if (entity instanceof AccelerateDataHandler acc) {
                    // This applies only when the entity carries accelerate data.
                    var accelEntry = registry.method_40264(ModEnchantments.ACCELERATE);
                    if (accelEntry.isPresent()) {
                        int level = class_1890.method_8225(accelEntry.get(), stack);
                        if (level > 0) {
                            // Stacks are capped at 10. Each stack adds 5% per level, so 10 stacks
                            // at level 3 give 1 + 10 × 3 × 0.05 = 2.5. That multiplies any Dual
                            // Wielding factor, for example 2.0 × 2.5 = 5.0.
                            int stacks = Math.min(acc.mcd_items$getAccelerateStacks(), 10);
                            if (stacks > 0)
                                multiplier *= 1.0f + (stacks * level * 0.05f);
                        }
                    }
                }
            }

            // The result is seconds of draw scaled by speed. For example, 10 ticks × 1.5 / 20 =
            // 0.75. With no world, only the item multiplier applies.
            return (ticksUsed * multiplier) / 20.0f;
        });
        class_5272.method_27879(item, class_2960.method_60656("pulling"), (stack, world, entity, seed) ->
                entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f
        );
    }

    /**
     * Crossbows get four properties. "pull" and "pulling" are suppressed once the stack is loaded,
     * so the loaded model is not mixed with a drawing one.
     */
    private static void registerCrossbow(class_1792 item) {
        class_5272.method_27879(item, class_2960.method_60656("pull"), (stack, world, entity, seed) -> {
            if (entity == null) return 0.0F;
            // This uses the same loaded check that makes "charged" return 1.
            if (class_1764.method_7781(stack)) return 0.0F;
            // Elapsed use ticks divided by the crossbow's pull time for this entity. For example,
            // 12 ticks over a 25-tick pull gives 0.48. It is not clamped, so it can exceed 1 after
            // a full draw.
            return (float)(stack.method_7935(entity) - entity.method_6014()) / class_1764.method_7775(stack, entity);
        });
        // Unlike the bow, this also requires the stack to be unloaded.
        class_5272.method_27879(item, class_2960.method_60656("pulling"), (stack, world, entity, seed) ->
                entity != null && entity.method_6115() && entity.method_6030() == stack &&
                        !class_1764.method_7781(stack) ? 1.0F : 0.0F
        );
        // "charged" is 1 if the stack is loaded itself, or if it mirrors a loaded main-hand
        // partner.
        class_5272.method_27879(item, class_2960.method_60656("charged"), (stack, world, entity, seed) -> {
            if (entity == null) return 0.0F;
            if (class_1764.method_7781(stack)) return 1.0F;
            // Dual Wield synergy: charged if partner crossbow is also charged
            if (entity instanceof class_1657 player) {
                class_1799 mainStack = player.method_6047();
                // The mirror applies only when this exact stack is the one returned by
                // method_6079, and the main stack is a loaded class_1764.
                if (stack == player.method_6079() && mainStack.method_7909() instanceof class_1764 && class_1764.method_7781(mainStack)) {
                    var dwEntry = player.method_37908().method_30349()
                            .method_30530(class_7924.field_41265).method_40264(ModEnchantments.DUAL_WIELDING);
                    if (dwEntry.isPresent() && class_1890.method_8225(dwEntry.get(), mainStack) > 0) {
                        // The partner is looked up by the main item, so the pairing is one-way. An
                        // item with no map entry, or a different item in the other hand, gets 0.
                        class_1792 partner = ModItems.DUAL_WIELD_SYNERGIES.get(mainStack.method_7909());
                        if (partner != null && stack.method_31574(partner)) return 1.0F;
                    }
                }
            }
            return 0.0F;
        });
        // "firework" checks the stack's own charged contents for class_1802.field_8639. A missing
        // component falls back to the default, so it gives 0 instead of failing.
        class_5272.method_27879(item, class_2960.method_60656("firework"), (stack, world, entity, seed) -> {
            if (entity == null) return 0.0F;
            if (class_1764.method_7781(stack)) {
                class_9278 charged = stack.method_57825(
                        class_9334.field_49649,
                        class_9278.field_49298);
                if (charged.method_57438(class_1802.field_8639)) return 1.0F;
            }
            // Dual Wield synergy: firework if partner has firework
            if (entity instanceof class_1657 player) {
                class_1799 mainStack = player.method_6047();
                // This is the same partner test as "charged", but here it reads the main stack's
                // contents instead of its own. Because of that, a loaded stack without the item
                // can still get 1.
                if (stack == player.method_6079() && mainStack.method_7909() instanceof class_1764 && class_1764.method_7781(mainStack)) {
                    var dwEntry = player.method_37908().method_30349()
                            .method_30530(class_7924.field_41265).method_40264(ModEnchantments.DUAL_WIELDING);
                    if (dwEntry.isPresent() && class_1890.method_8225(dwEntry.get(), mainStack) > 0) {
                        class_1792 partner = ModItems.DUAL_WIELD_SYNERGIES.get(mainStack.method_7909());
                        if (partner != null && stack.method_31574(partner)) {
                            class_9278 mainCharged = mainStack.method_57825(
                                    class_9334.field_49649,
                                    class_9278.field_49298);
                            if (mainCharged.method_57438(class_1802.field_8639)) return 1.0F;
                        }
                    }
                }
            }
            // This is reached when the stack's own contents lack the item and no partner condition
            // holds.
            return 0.0F;
        });
    }
}
