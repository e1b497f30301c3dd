/*
 * Makes any item whose enchantments include one with the id path "mechanized" or "rapier_flurry"
 * behave as a held-use item. For such stacks, use() starts using the hand and returns method_22428
 * with the stack, the max use time becomes 72000 ticks, and the use action becomes field_8952.
 * Each hook runs at HEAD and cancels, so the item's own logic for these calls is skipped.
 * Subclasses that override these methods without calling super never reach the hooks.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Mixin that lets items with the 'Mechanized' or 'Rapier Flurry' enchantment be held in use for up to 72000 ticks.
 */
@Mixin(class_1792.class)
public abstract class MechanizedItemMixin {

    @Unique
    private boolean hasMechanized(class_1799 stack) {
        // Falls back to field_49385 when the stack has no enchantment component.
        var enchantments = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        for (class_6880<class_1887> entry : enchantments.method_57534()) {
            // Only the key's path is compared, so an enchantment with that path in any namespace
            // matches; entries without a key are skipped.
            if (entry.method_40230().isPresent() && entry.method_40230().get().method_29177().method_12832().equals("mechanized")) {
                return true;
            }
        }
        return false;
    }

    @Unique
    private boolean hasRapierFlurry(class_1799 stack) {
        var enchantments = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        for (class_6880<class_1887> entry : enchantments.method_57534()) {
            if (entry.method_40230().isPresent() && entry.method_40230().get().method_29177().method_12832().equals("rapier_flurry")) {
                return true;
            }
        }
        return false;
    }

    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("HEAD"), method = "method_7836", cancellable = true)
    private void onUse(class_1937 world, class_1657 user, class_1268 hand, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);
        
        // Each hook repeats both checks, scanning the enchantment list every time.
        if (hasMechanized(stack) || hasRapierFlurry(stack)) {
            user.method_6019(hand);
            cir.setReturnValue(class_1271.method_22428(stack));
        }
    }

    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("HEAD"), method = "method_7881", cancellable = true)
    private void onGetMaxUseTime(class_1799 stack, class_1309 user, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<java.lang.Integer> cir) {
        if (hasMechanized(stack) || hasRapierFlurry(stack)) {
            cir.setReturnValue(72000);
        }
    }

    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("HEAD"), method = "method_7853", cancellable = true)
    private void onGetUseAction(class_1799 stack, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<class_1839> cir) {
        if (hasMechanized(stack) || hasRapierFlurry(stack)) {
            cir.setReturnValue(class_1839.field_8952);
        }
    }
}
