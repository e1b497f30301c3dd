/*
 * Adjusts crossbow loading for McdCrossbowItem stacks and feeds the Accelerate counter kept on the
 * player. The pull-time hook on method_7775 is where draw speed is computed, and the usage-tick
 * hook calls method_7775 again, so the auto-release moment uses the same adjusted time. Shooting a
 * loaded crossbow adds an Accelerate stack before the shot, which shortens later pulls. When
 * loading finishes during an active Roll Charge, one charge is consumed.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1764;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for CrossbowItem to handle custom crossbow mechanics.
 * 
 * Applies custom speed multipliers and enchantment effects to McdCrossbowItem instances.
 * 
 * TARGET: net.minecraft.class_1764 (CrossbowItem)
 * 
 * INJECTED METHODS:
 * - method_7775: Calculates the pull time to load the crossbow.
 * - method_7836 (use): Adds Accelerate stacks when a loaded crossbow is used.
 * - method_7852 (usageTick): Handles automatic loading mechanics.
 * - method_7840: Consumes a Roll Charge once the crossbow is loaded.
 * 
 * KEY FEATURES:
 * - Speed Configuration: Applies the crossbow's draw speed multiplier.
 * - Dual Wielding: Each level adds 50% draw speed.
 * - Accelerate: Gains stacks on shoot.
 * - Automatic and Roll Charge charging override.
 */
@Mixin(value = class_1764.class, priority = 2000)
public abstract class CrossbowItemMixin {
    
    
    /**
     * Runs after the pull time has been computed, so that result is scaled rather than replaced;
     * stacks whose item is not a McdCrossbowItem pass through unchanged.
     */
    @Inject(method = "method_7775", at = @At("RETURN"), cancellable = true)
    private static void mcd_items$modifyCrossbowPullTime(class_1799 stack, net.minecraft.class_1309 user, CallbackInfoReturnable<Integer> cir) {
        if (stack.method_7909() instanceof net.calmetor.mcditems.McdCrossbowItem customCrossbow) {
            int originalTime = cir.getReturnValue();
            float speedMultiplier = customCrossbow.getDrawSpeedMultiplier();
            
            // With no user, only the item's own multiplier applies and no enchantment is checked.
            if (user != null) {
                var registry = user.method_37908().method_30349().method_30530(net.minecraft.class_7924.field_41265);
                
                
                // An active Roll Charge on a stack with that enchantment loads in one tick;
                // returning here skips both the multipliers and the two-tick floor below.
                if (user instanceof net.calmetor.mcditems.util.RollChargeDataHandler rc && rc.mcd_items$getRollChargeTicks() > 0) {
                    var rollChargeEntry = registry.method_40264(net.calmetor.mcditems.ModEnchantments.ROLL_CHARGE);
                    if (rollChargeEntry.isPresent() && net.minecraft.class_1890.method_8225(rollChargeEntry.get(), stack) > 0) {
                        
                        cir.setReturnValue(1);
                        return;
                    }
                }

                
                var dualWieldingEntry = registry.method_40264(net.calmetor.mcditems.ModEnchantments.DUAL_WIELDING);
                if (dualWieldingEntry.isPresent()) {
                    int level = net.minecraft.class_1890.method_8225(dualWieldingEntry.get(), stack);
                    if (level > 0) {
                        // Each Dual Wielding level adds 0.5 to the factor, so level 2 gives 1 +
                        // 1.0 = 2.0.
                        speedMultiplier *= (1.0f + (level * 0.5f));
                    }
                }

                
                var accEntry = registry.method_40264(net.calmetor.mcditems.ModEnchantments.ACCELERATE);
                if (accEntry.isPresent() && user instanceof net.calmetor.mcditems.util.AccelerateDataHandler accPlayer) {
                    int accLvl = net.minecraft.class_1890.method_8225(accEntry.get(), stack);
                    if (accLvl > 0) {
                        int stacks = accPlayer.mcd_items$getAccelerateStacks();
                        // Levels above 2 all use the level-3 rates. Example: level 2 with 30
                        // stacks gives min(0.10 × 30, 2.5) = 2.5, so the factor is 3.5. This table
                        // must match the one in LivingEntityMixin's animation hook.
                        float boostPerStack = accLvl == 1 ? 0.05f : (accLvl == 2 ? 0.10f : 0.25f);
                        float maxBoost = accLvl == 1 ? 1.0f : (accLvl == 2 ? 2.5f : 5.0f);
                        float finalBoost = Math.min(boostPerStack * stacks, maxBoost);
                        speedMultiplier *= (1.0f + finalBoost);
                    }
                }
            }
            
            
            // Multipliers compound and the division truncates: base 25 ticks, item multiplier 1.0,
            // Dual Wielding 2 (×2.0) and an Accelerate boost of 1.0 (×2.0) give 25 / 4.0 = 6.25,
            // stored as 6; any result under 2 becomes 2.
            cir.setReturnValue(Math.max(2, (int)(originalTime / speedMultiplier)));
        }
    }

    /**
     * Runs at HEAD, before the shot, and counts a use only while the held stack already passes
     * method_7781.
     */
    @Inject(method = "method_7836", at = @At("HEAD"))
    private void mcd_items$onCrossbowShootAcc(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand, CallbackInfoReturnable<net.minecraft.class_1271<net.minecraft.class_1799>> cir) {
        net.minecraft.class_1799 stack = user.method_5998(hand);
        // Stacks are added for any crossbow item carrying Accelerate, not only McdCrossbowItem.
        if (net.minecraft.class_1764.method_7781(stack) && user instanceof net.calmetor.mcditems.util.AccelerateDataHandler accPlayer) {
            net.minecraft.class_2378<net.minecraft.class_1887> registry = world.method_30349().method_30530(net.minecraft.class_7924.field_41265);
            registry.method_40264(net.calmetor.mcditems.ModEnchantments.ACCELERATE).ifPresent(e -> {
                if (net.minecraft.class_1890.method_8225(e, stack) > 0) {
                    accPlayer.mcd_items$addAccelerateStack();
                }
            });
        }
    }
    
    /**
     * Intercepts usageTick in CrossbowItem to handle automatic and roll charge loading.
     * Automatic: Releases the crossbow as soon as it is fully drawn.
     * Roll Charge: While roll charge is active, releases the crossbow as soon as it is fully drawn.
     */
    @Inject(method = "method_7852", at = @At("HEAD"))
    private void mcd_items$automaticAndRollChargeFire(net.minecraft.class_1937 world, net.minecraft.class_1309 user, net.minecraft.class_1799 stack, int remainingUseTicks, CallbackInfo ci) {
        // Users that are not players never auto-release.
        if (user instanceof net.minecraft.class_1657 player) {
            net.minecraft.class_2378<net.minecraft.class_1887> registry = world.method_30349().method_30530(net.minecraft.class_7924.field_41265);
            
            boolean hasAutomatic = registry.method_40264(net.calmetor.mcditems.ModEnchantments.AUTOMATIC)
                    .map(e -> net.minecraft.class_1890.method_8225(e, stack) > 0).orElse(false);
            
            boolean hasRollChargeActive = false;
            if (player instanceof net.calmetor.mcditems.util.RollChargeDataHandler rc && rc.mcd_items$getRollChargeTicks() > 0) {
                hasRollChargeActive = registry.method_40264(net.calmetor.mcditems.ModEnchantments.ROLL_CHARGE)
                        .map(e -> net.minecraft.class_1890.method_8225(e, stack) > 0).orElse(false);
            }
            
            if (hasAutomatic || hasRollChargeActive) {
                // Elapsed ticks are the max use time minus the remaining ticks, e.g. 72000 − 71994
                // = 6.
                int timeUsed = stack.method_7935(player) - remainingUseTicks;
                // This call passes through the pull-time hook above, so it returns the adjusted
                // time, including the one-tick Roll Charge result.
                int maxPullTime = net.minecraft.class_1764.method_7775(stack, player);
                
                // The method_7781 check stops repeated releases once the crossbow is already
                // loaded.
                if (timeUsed >= maxPullTime && !net.minecraft.class_1764.method_7781(stack)) {
                    
                    player.method_6075();
                }
            }
        }
    }

    
    /**
     * A TAIL hook, so it sees the stack after method_7840 has run; the charge is spent only if the
     * stack ended up loaded, only when field_9236 is false, and only while Roll Charge ticks
     * remain.
     */
    @Inject(method = "method_7840", at = @At("TAIL"))
    private void mcd_items$consumeRollChargeOnLoad(net.minecraft.class_1799 stack, net.minecraft.class_1937 world, net.minecraft.class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!world.field_9236 && net.minecraft.class_1764.method_7781(stack) && user instanceof net.minecraft.class_1657 player) {
            if (player instanceof net.calmetor.mcditems.util.RollChargeDataHandler rc && rc.mcd_items$getRollChargeTicks() > 0) {
                var registry = world.method_30349().method_30530(net.minecraft.class_7924.field_41265);
                registry.method_40264(net.calmetor.mcditems.ModEnchantments.ROLL_CHARGE).ifPresent(e -> {
                    if (net.minecraft.class_1890.method_8225(e, stack) > 0) {
                        rc.mcd_items$consumeRollCharge();
                        // The sound plays at the player's block position with volume 1.0 and pitch
                        // 2.0.
                        world.method_8396(null, player.method_24515(), net.minecraft.class_3417.field_14703, net.minecraft.class_3419.field_15248, 1.0f, 2.0f);
                    }
                });
            }
        }
    }
}
