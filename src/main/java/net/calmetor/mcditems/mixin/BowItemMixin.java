/*
 * Changes bow firing for players at both ends of class_1753.method_7840. At HEAD it rewrites the
 * remaining-use count the method sees, so that McdBowItem bows count their draw time scaled by a
 * multiplier. At TAIL it adds Accelerate stacks and, on the server, fires two side arrows for
 * Multishot. The multiplier combines the bow's own value with Dual Wielding and Accelerate
 * bonuses. If a stored Roll Charge is spent instead, the draw counts as exactly 20 ticks. The
 * charge and stack state lives on the player through RollChargeDataHandler and
 * AccelerateDataHandler.
 */
package net.calmetor.mcditems.mixin;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.calmetor.mcditems.McdBowItem;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.AccelerateDataHandler;
import net.calmetor.mcditems.util.RollChargeDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1753.class, priority = 2000)
public abstract class BowItemMixin {

    /**
     * argsOnly with ordinal 0 selects the first int parameter, remainingUseTicks. The returned
     * value replaces it for the rest of method_7840.
     */
    @ModifyVariable(method = "method_7840", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private int mcd_items$modifyUseTicks(int remainingUseTicks, class_1799 stack, class_1937 world, class_1309 user) {
        if (stack.method_7909() instanceof McdBowItem mcdBow) {
            if (user instanceof class_1657 player) {
                int maxUseTime = stack.method_7935(user);
                int ticksUsed = maxUseTime - remainingUseTicks;
                float multiplier = mcdBow.getDrawSpeedMultiplier();

                class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);

                // Roll Charge is checked first. If ticks remain and the bow has ROLL_CHARGE, one
                // charge is consumed and every multiplier below is skipped. The sound plays only
                // when world.field_9236 is false.
                if (player instanceof RollChargeDataHandler rc && rc.mcd_items$getRollChargeTicks() > 0) {
                    Optional<class_6880.class_6883<class_1887>> rollChargeEntry = registry.method_40264(ModEnchantments.ROLL_CHARGE);
                    if (rollChargeEntry.isPresent() && class_1890.method_8225(rollChargeEntry.get(), stack) > 0) {
                        rc.mcd_items$consumeRollCharge();

                        if (!world.field_9236) {
                            world.method_8396(null, player.method_24515(), class_3417.field_14703, class_3419.field_15248, 1.0f, 2.0f);
                        }
                        // Returning maxUseTime - 20 makes the method see exactly 20 ticks used,
                        // however long the bow was actually held.
                        return maxUseTime - 20;
                    }
                }

                Optional<class_6880.class_6883<class_1887>> dualWieldingEntry = registry.method_40264(ModEnchantments.DUAL_WIELDING);
                if (dualWieldingEntry.isPresent()) {
                    int level = class_1890.method_8225(dualWieldingEntry.get(), stack);
                    if (level > 0) {
                        // Each Dual Wielding level adds 50% on top of the bow's multiplier. At
                        // level 2, a multiplier of 1.0 becomes 2.0.
                        multiplier *= (1.0f + level * 0.50f);
                    }
                }

                if (user instanceof AccelerateDataHandler acc) {
                    Optional<class_6880.class_6883<class_1887>> accelerateEntry = registry.method_40264(ModEnchantments.ACCELERATE);
                    if (accelerateEntry.isPresent()) {
                        int accLevel = class_1890.method_8225(accelerateEntry.get(), stack);
                        if (accLevel > 0) {
                            int stacks = acc.mcd_items$getAccelerateStacks();
                            if (stacks > 0) {
                                // The boost per stack is 5, 10 or 25% for levels 1, 2 and 3 or
                                // higher, capped at 100, 250 and 500%. Level 2 with 30 stacks
                                // gives 3.0, which is capped to 2.5, so the multiplier is scaled
                                // by 3.5.
                                float boostPerStack = (accLevel == 1) ? 0.05f : (accLevel == 2) ? 0.10f : 0.25f;
                                float maxBoost = (accLevel == 1) ? 1.0f : (accLevel == 2) ? 2.5f : 5.0f;
                                multiplier *= (1.0f + Math.min(boostPerStack * stacks, maxBoost));
                            }
                        }
                    }
                }

                // The cast truncates. 7 ticks × 1.5 = 10.5 becomes 10, so the value returned is
                // maxUseTime - 10.
                int modifiedTicks = (int) (ticksUsed * multiplier);
                return maxUseTime - modifiedTicks;
            }
        }
        // Bows that are not McdBowItem, and users that are not players, keep the original value.
        return remainingUseTicks;
    }

    @Inject(method = "method_7840", at = @At("TAIL"))
    private void mcd_items$onBowFired(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (user instanceof class_1657 player) {
            class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);

            // Add Accelerate stack on successful bow firing
            if (user instanceof AccelerateDataHandler acc) {
                registry.method_40264(ModEnchantments.ACCELERATE).ifPresent(e -> {
                    if (class_1890.method_8225(e, stack) > 0) {
                        int ticksUsed = stack.method_7935(user) - remainingUseTicks;
                        // The ticks here are computed from the value rewritten at HEAD. A release
                        // after fewer than 3 counted ticks adds no stack. This block has no
                        // field_9236 check, so it runs on both sides.
                        if (ticksUsed >= 3) {
                            acc.mcd_items$addAccelerateStack();
                        }
                    }
                });
            }

            if (!world.field_9236) {
                registry.method_40264(class_1893.field_9108).ifPresent(multishot -> {
                    if (class_1890.method_8225(multishot, stack) > 0) {
                        int ticksUsed = stack.method_7935(user) - remainingUseTicks;
                        // Unlike BonusShotMixin's linear ticks/20, the pull progress here comes
                        // from class_1753.method_7722. Below 0.1, no side arrows are fired.
                        float pullProgress = class_1753.method_7722(ticksUsed);
                        if (pullProgress < 0.1F) return;

                        class_1799 ammoStack = player.method_18808(stack);
                        // If the ammo is empty, a field_8107 stack is used instead. If the ammo
                        // item is not a class_1744, field_8107 also supplies the arrow item.
                        if (ammoStack.method_7960()) ammoStack = new class_1799(class_1802.field_8107);

                        class_1744 arrowItem = (ammoStack.method_7909() instanceof class_1744) ? (class_1744) ammoStack.method_7909() : (class_1744) class_1802.field_8107;

                        // i takes only the values -1 and 1, so exactly two arrows are fired. Their
                        // angles are -10 and +10 added to player.method_36454().
                        for (int i = -1; i <= 1; i += 2) {
                            class_1665 extraArrow = arrowItem.method_7702(world, ammoStack, player, stack);
                            float angleOffset = i * 10.0F;
                            extraArrow.method_24919(player, player.method_36455(), player.method_36454() + angleOffset, 0.0F, pullProgress * 3.0F, 1.0F);
                            if (pullProgress == 1.0F) {
                                extraArrow.method_7439(true);
                            }
                            // This adds pull × 1.5 to whatever method_7448 returns after creation.
                            // For a McdRangedWeapon bow, that is the value ArrowItemMixin set. A
                            // full draw adds 1.5.
                            extraArrow.method_7438(extraArrow.method_7448() + pullProgress * 1.5D);
                            extraArrow.field_7572 = class_1665.class_1666.field_7594;
                            extraArrow.method_5780("mcd_is_extra_arrow");
                            world.method_8396(null, player.method_24515(), class_3417.field_14600, class_3419.field_15248, 1.0f, 1.0f / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
                            world.method_8649(extraArrow);
                        }
                    }
                });
            }
        }
    }
}
