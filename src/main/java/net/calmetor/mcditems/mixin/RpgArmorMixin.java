package net.calmetor.mcditems.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_8103;
import net.calmetor.mcditems.util.ModAttributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class RpgArmorMixin {

    @Shadow public abstract int method_6096();

    /**
     * Replaces the whole method_6132 result with the formula below. Sources in
     * class_8103.field_42241 return first and keep the original behavior.
     */
    @Inject(method = "method_6132", at = @At("HEAD"), cancellable = true)
    private void mcditems$applyRpgArmorFormula(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        if (source.method_48789(class_8103.field_42241)) {
            return; // Bypass absoluto de todas las mecánicas RPG
        }

        // Obtenemos la armadura real del objetivo como base
        float effectiveArmor = this.method_6096();

        // Without a class_1309 attacker, the formula still runs on the target's own armor.
        if (source.method_5529() instanceof class_1309 livingAttacker) {

            // 1. Penetración de Armadura (%)
            if (livingAttacker.method_6127().method_45331(ModAttributes.ARMOR_PENETRATION)) {
                double armorPen = livingAttacker.method_45325(ModAttributes.ARMOR_PENETRATION);
                if (armorPen > 0 && effectiveArmor > 0) {
                    // Percentage penetration is applied before flat lethality, and order matters:
                    // 20 armor with 0.4 and 5 gives 7, while the reverse order would give 9.
                    effectiveArmor *= (float) (1.0 - armorPen);
                }
            }

            // 2. Letalidad (Plana - Lethality)
            if (livingAttacker.method_6127().method_45331(ModAttributes.LETHALITY)) {
                double lethality = livingAttacker.method_45325(ModAttributes.LETHALITY);
                effectiveArmor -= (float) lethality;
            }

            // 3. Protección ante valores negativos
            if (effectiveArmor < 0.0F && this.method_6096() >= 0) {
                // A target whose own armor is already negative can be pushed lower still.
                effectiveArmor = 0.0F; // Cap a 0 si el objetivo no tenía armadura negativa
            }
        }

        // Fórmula de mitigación (armadura negativa amplifica el daño hasta x2)
        float mitigatedDamage;

        if (effectiveArmor >= 0.0F) {
            // Example: 10 damage against 20 armor becomes 2, and against 0 armor stays 10.
            mitigatedDamage = amount * (5.0F / (5.0F + effectiveArmor));
        } else {
            // Negative armor multiplies damage by up to just under 2. Example: armor -5 turns 10
            // damage into 15.
            mitigatedDamage = amount * (2.0F - (5.0F / (5.0F - effectiveArmor)));
        }

        cir.setReturnValue(mitigatedDamage);
    }
}
