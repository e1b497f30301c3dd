/*
 * Appends mod tooltip lines to the list returned by method_7950 for items whose toString contains
 * "mcditems". ModTooltipHandler changes the list in place and the return value is never replaced,
 * so the hook needs no cancellation.
 */
package net.calmetor.mcditems.mixin;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = net.minecraft.class_1799.class, priority = 1500)
public abstract class ItemStackMixin {

    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("RETURN"), method = "method_7950", cancellable = false)
    private void mcditems$cleanupAndAddTooltips(net.minecraft.class_1792.class_9635 context, net.minecraft.class_1657 player, net.minecraft.class_1836 type, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<java.util.List<net.minecraft.class_2561>> cir) {
        java.util.List<net.minecraft.class_2561> tooltip = cir.getReturnValue();
        net.minecraft.class_1799 stack = (net.minecraft.class_1799)(Object)this;

        
        if (stack.method_7909().toString().contains("mcditems")) {
            net.calmetor.mcditems.ModTooltipHandler.addMcdTooltips(stack, tooltip);
        }
    }
}
