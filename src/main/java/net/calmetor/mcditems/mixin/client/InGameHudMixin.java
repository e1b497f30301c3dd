/*
 * Swaps parts of the vanilla HUD for a custom overlay based on the enableRpgHealthBar setting. The
 * heart hook always draws SoulHudOverlay, and it cancels the vanilla hearts only when the setting
 * is on. The food and armor hooks cancel their vanilla drawing under the same setting. A push and
 * translate at the start of method_1749, with a matching pop at its return, shifts that text up 15
 * units. The setting is read on every call, so a change takes effect on the next frame.
 */
package net.calmetor.mcditems.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.calmetor.mcditems.client.SoulHudOverlay;
import net.calmetor.mcditems.config.ModConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @Inject(method = "method_37298", at = @At("HEAD"), cancellable = true)
    private void mcd_items$hideVanillaHearts(class_332 context, class_1657 player, int x, int y, int lines, int regenerating, float maxHealth, int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci) {
        // The overlay is drawn before the setting is checked, so it appears even when the vanilla
        // hearts still render.
        SoulHudOverlay.renderCustomHud(context, player);
        if (ModConfigs.get().enableRpgHealthBar) ci.cancel();
    }

    @Inject(method = "method_58477", at = @At("HEAD"), cancellable = true)
    private void mcd_items$hideVanillaFood(class_332 context, class_1657 player, int x, int y, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) ci.cancel();
    }

    /**
     * The handler is static to match its static target method.
     */
    @Inject(method = "method_58478", at = @At("HEAD"), cancellable = true)
    private static void mcd_items$hideVanillaArmor(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) ci.cancel();
    }

    @Inject(method = "method_1749", at = @At("HEAD"))
    private void mcd_items$pushHeldItemText(class_332 context, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) {
            // The pop in the RETURN hook below, guarded by the same setting, balances this push.
            // Negative y moves the text upward.
            context.method_51448().method_22903();
            context.method_51448().method_46416(0, -15, 0);
        }
    }

    @Inject(method = "method_1749", at = @At("RETURN"))
    private void mcd_items$popHeldItemText(class_332 context, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) {
            // Restores the matrix state saved at the start of method_1749.
            context.method_51448().method_22909();
        }
    }
}
