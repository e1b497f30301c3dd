package net.calmetor.mcditems.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1665;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_876;
import net.calmetor.mcditems.util.GrowingProjectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Visually scales the arrow model when a growing bow projectile has grown.
 * Injecting at the head of method_3936 ensures the pose stack scale
 * wraps the full body transform (translate, rotate, then draw).
 */
@Environment(EnvType.CLIENT)
@Mixin(class_876.class)
public abstract class ProjectileEntityRendererMixin {

    /**
     * At the head, the scale is applied before any vanilla transform in this method.
     */
    @Inject(method = "method_3936", at = @At("HEAD"))
    private void renderGrowingArrow(class_1665 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (entity instanceof GrowingProjectile growing) {
            float s = growing.getGrowingScale();
            // Scales of 1 or less are ignored, so the arrow is never drawn smaller than normal,
            // and growth is uniform on all three axes.
            if (s > 1.0f) {
                matrices.method_22905(s, s, s);
            }
        }
    }
}
