/*
 * Adjusts first-person held-item drawing. The redirect swaps the item-identity check inside four
 * render methods. A check against class_1802.field_8399 answers true for any class_1764 stack, so
 * those stacks take the same render branches. The exception is a matched dual-wield pair that is
 * not in use, where it answers false. The second hook cancels off-hand drawing while the main-hand
 * half of a matched pair is in use. Both hooks use the same pair test as the model mixin: Dual
 * Wielding on the stack, plus the off hand matching DUAL_WIELD_SYNERGIES.
 */
package net.calmetor.mcditems.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    // Tricks the game into using the Vanilla Crossbow Loaded/Charging poses
    @Redirect(
            method = {"method_33304", "method_33302", "method_3228", "method_33303"},
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"),
            require = 0
    )
    private static boolean mcd_items$treatAsVanillaCrossbow(class_1799 stack, class_1792 item) {
        // Only a comparison against class_1802.field_8399 on a class_1764 stack is altered. Every
        // other comparison falls through to the real check at the end. With require = 0, a listed
        // method that has no such call is skipped without error.
        if (item == class_1802.field_8399 && stack.method_7909() instanceof class_1764) {
            // With no client player the pair test cannot run, so the stack simply counts as a
            // match.
            class_746 player = class_310.method_1551().field_1724;
            if (player != null) {
                class_2378<class_1887> enchRegistry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
                var dualWielding = enchRegistry.method_40264(ModEnchantments.DUAL_WIELDING);

                if (dualWielding.isPresent() && class_1890.method_8225(dualWielding.get(), stack) > 0) {
                    class_1792 pairItem = ModItems.DUAL_WIELD_SYNERGIES.get(stack.method_7909());
                    // The partner is compared with the local player's off-hand stack whichever
                    // hand is being drawn.
                    if (pairItem != null && player.method_6079().method_31574(pairItem)) {
                        // When the player is using an item, the check falls through and returns
                        // true below.
                        if (!player.method_6115()) return false; // DO NOT fool it, let it use our custom crossed poses!
                    }
                }
            }
            // For example, a single enchanted crossbow, or a matched pair while charging, reaches
            // this line.
            return true; // Normal fooling for single crossbow
        }
        return stack.method_31574(item);
    }

    // Hides the offhand crossbow while a dual-wielded pair is charging
    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
    private void mcd_items$hideOffhandWhileCharging(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Only calls for class_1268.field_5810 go further; other hands are always drawn.
        if (hand != class_1268.field_5810) return;

        class_1799 mainStack = player.method_6047();
        class_1799 offStack = player.method_6079();

        // The == test requires the main-hand stack object itself to be the one in use.
        if (player.method_6115() && player.method_6030() == mainStack && mainStack.method_7909() instanceof class_1764 && offStack.method_7909() instanceof class_1764) {
            class_2378<class_1887> enchRegistry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
            var dualWielding = enchRegistry.method_40264(ModEnchantments.DUAL_WIELDING);

            if (dualWielding.isPresent() && class_1890.method_8225(dualWielding.get(), mainStack) > 0) {
                class_1792 pairItem = ModItems.DUAL_WIELD_SYNERGIES.get(mainStack.method_7909());
                if (pairItem != null && offStack.method_31574(pairItem)) {
                    // Cancelling at HEAD skips drawing this hand for this call only, so it is
                    // decided again each frame.
                    ci.cancel();
                }
            }
        }
    }
}
