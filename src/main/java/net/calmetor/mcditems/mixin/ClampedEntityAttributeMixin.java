/*
 * Lets the armor attribute skip clamping. When method_6165 runs on a class_1329 whose method_26830
 * key is "attribute.name.generic.armor", the input value is returned as is. Every other clamped
 * attribute continues into the normal method.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1320;
import net.minecraft.class_1329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1329.class)
public abstract class ClampedEntityAttributeMixin extends class_1320 {

    protected ClampedEntityAttributeMixin(String translationKey, double fallback) {
        super(translationKey, fallback);
    }

    @Inject(method = "method_6165", at = @At("HEAD"), cancellable = true)
    private void mcditems$uncapArmorLimit(double value, CallbackInfoReturnable<Double> cir) {
        // Quitar el límite al valor del atributo de armadura
        if (this.method_26830().equals("attribute.name.generic.armor")) {
            cir.setReturnValue(value);
        }
    }
}
