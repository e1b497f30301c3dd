package net.calmetor.mcditems.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_8103;
import net.minecraft.class_8111;
import net.calmetor.mcditems.util.ModAttributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Runs after vanilla has finished with the damage value, so this resistance scales the already
 * reduced amount and only for magic sources.
 */
@Mixin(class_1309.class)
public abstract class RpgMagicResistMixin {

    @Inject(method = "method_6036", at = @At("RETURN"), cancellable = true)
    private void mcditems$applyMagicResistanceAndPenetration(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        float damage = cir.getReturnValue(); // The damage currently hitting after Vanilla math
        // Zero or negative damage is returned untouched, so a fully blocked hit never becomes
        // damage here.
        if (damage <= 0.0f) return;

        class_1309 target = (class_1309)(Object)this;

        boolean isMagic = source.method_48789(class_8103.field_42248) ||
                source.method_49708(class_8111.field_42349) ||
                source.method_49708(class_8111.field_42329);

        if (isMagic) {
            // Targets without the resistance attribute keep the vanilla damage.
            if (!target.method_6127().method_45331(ModAttributes.MAGIC_RESISTANCE)) {
                return;
            }

            double baseMr = target.method_45325(ModAttributes.MAGIC_RESISTANCE);
            double effectiveMr = baseMr;

            if (source.method_5529() instanceof class_1309 livingAttacker) {
                // Ensure our attacker possesses our custom penetration stats if they're a player/mob utilizing them
                if (livingAttacker.method_6127().method_45331(ModAttributes.MAGIC_PENETRATION)) {
                    double magicPen = livingAttacker.method_45325(ModAttributes.MAGIC_PENETRATION);
                    double magicLethality = livingAttacker.method_45325(ModAttributes.MAGIC_LETHALITY);

                    // ONLY reduce resistance if it's above 0 (Never reduces into negatives with percentages)
                    if (magicPen > 0.0 && effectiveMr > 0.0) {
                        // Example: 10 resistance with 0.4 penetration becomes 6, and lethality 2
                        // then leaves 4.
                        effectiveMr *= (1.0 - magicPen);
                    }

                    // Apply Flat Reduction
                    effectiveMr -= magicLethality;
                }
            }

            // Penetration never pushes a non-negative resistance below 0
            if (effectiveMr < 0.0 && baseMr >= 0.0) {
                // A target whose own resistance is already negative can still be pushed lower.
                effectiveMr = 0.0;
            }

            float mitigatedDamage;
            // Example: 4 resistance keeps 5/9 of the damage and 15 keeps a quarter; -5 gives 2 -
            // 5/10, so 1.5 times, and it never reaches 2.
            if (effectiveMr >= 0.0) {
                // Positive: Normal curve, 50% damage at 5 MR
                mitigatedDamage = damage * (float)(5.0 / (5.0 + effectiveMr));
            } else {
                // Negative: Asymptotic curve toward 2x increase.
                mitigatedDamage = damage * (float)(2.0 - (5.0 / (5.0 - effectiveMr)));
            }

            cir.setReturnValue(mitigatedDamage);
        }
    }
}
