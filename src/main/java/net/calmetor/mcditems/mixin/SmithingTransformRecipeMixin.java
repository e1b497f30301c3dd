/*
 * Adds extra enchantments to a smithing transform result after the recipe has built it. When the
 * result's item is a McdSwordItem, the hook builds that sword's reference stack from the same
 * lookup and reads its enchantments. It merges them into the output's own enchantments, keeping
 * whichever level is higher for each one. It then writes the merged set back onto the output stack
 * and returns that same stack.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_7225;
import net.minecraft.class_8060;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9697;
import net.calmetor.mcditems.McdSwordItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8060.class)
public class SmithingTransformRecipeMixin {
    @Inject(method = "method_60000", at = @At("RETURN"), cancellable = true)
    private void injectMcdEnchantments(
            class_9697 input,
            class_7225.class_7874 lookup,
            CallbackInfoReturnable<class_1799> cir
    ) {
        class_1799 output = cir.getReturnValue();

        // Check if our item created a valid McdSwordItem
        if (output.method_7909() instanceof McdSwordItem mcdSword) {
            // This stack is built only so its enchantment component can be read; it is never
            // returned.
            class_1799 referenceStack = mcdSword.createEnchantedStack(lookup);
            class_9304 uniqueEnchants = referenceStack.method_57824(class_9334.field_49633);

            // A null component means the reference stack carries no enchantments, so the output is
            // returned untouched.
            if (uniqueEnchants != null) {
                // Preserve any levels already on the output stack and add unique ones
                class_9304 baseEnchants = output.method_57825(class_9334.field_49633, class_9304.field_49385);
                class_9304.class_9305 builder = new class_9304.class_9305(baseEnchants);

                uniqueEnchants.method_57539().forEach(entry -> {
                    // Only add if it doesn't already exist at a higher/equal level from the base item
                    if (baseEnchants.method_57536(entry.getKey()) < entry.getIntValue()) {
                        builder.method_57550(entry.getKey(), entry.getIntValue());
                    }
                });

                // This replaces the whole enchantment component on the output with the merged set.
                output.method_57379(class_9334.field_49633, builder.method_57549());
                cir.setReturnValue(output);
            }
        }
    }
}
