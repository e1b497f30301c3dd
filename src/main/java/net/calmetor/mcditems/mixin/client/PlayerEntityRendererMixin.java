/*
 * Picks the crossbow-hold arm pose for a hand whose stack carries a non-empty charged-projectiles
 * component while the player is not swinging. Setting the return value at HEAD skips the vanilla
 * pose choice. Otherwise vanilla logic runs unchanged. The handler is static to match its target
 * method.
 */
package net.calmetor.mcditems.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin {

    // Uses the Vanilla Crossbow hold pose for any held stack with loaded projectiles while the player isn't swinging.
    @Inject(method = "method_4210", at = @At("HEAD"), cancellable = true)
    private static void mcd_items$customCrossbowPose(class_742 player, class_1268 hand, CallbackInfoReturnable<class_572.class_573> cir) {
        class_1799 stack = player.method_5998(hand);

        // The presence check lets any item with the component qualify, not only crossbows.
        if (!player.field_6252 && stack.method_57826(class_9334.field_49649)) {
            class_9278 charged = stack.method_57824(class_9334.field_49649);
            // A stack whose component is present but empty falls through to the vanilla choice.
            if (charged != null && !charged.method_57442()) {
                cir.setReturnValue(class_572.class_573.field_3408);
            }
        }
    }
}
