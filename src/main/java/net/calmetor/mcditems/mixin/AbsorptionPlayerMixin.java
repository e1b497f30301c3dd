/*
 * Keeps a per-player float counter, reached through AbsorptionDataHandler, that grows on the
 * server each time method_5643 is called with a positive amount while the main-hand item carries
 * the ABSORPTION enchantment. The counter is written into the compound passed to method_5652 and
 * read back from the one passed to method_5749, both under the key "absorbedDamage", so it
 * persists with the player. Nothing in this class brings it back down; that happens only when a
 * caller uses resetAbsorbedDamage.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.AbsorptionDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class AbsorptionPlayerMixin implements AbsorptionDataHandler {

    @Unique
    private float absorbedDamage = 0.0f;

    @Override
    public float getAbsorbedDamage() {
        return this.absorbedDamage;
    }

    @Override
    public void addAbsorbedDamage(float amount) {
        this.absorbedDamage += amount;
    }

    @Override
    public void resetAbsorbedDamage() {
        this.absorbedDamage = 0.0f;
    }

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void onDamageTaken(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        // Only the server accumulates, so a call on the client side adds nothing.
        if (player.method_37908().method_8608()) return;
        
        // Ignorar daño nulo o negativo
        if (amount <= 0.0f) return;

        class_1799 mainHand = player.method_6047();
        var absorptionEntry = player.method_37908().method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.ABSORPTION);

        // If ABSORPTION is not registered in this world's registry, no amount is counted.
        if (absorptionEntry.isPresent()) {
            class_9304 enchantments = mainHand.method_57825(class_9334.field_49633, class_9304.field_49385);
            if (enchantments.method_57536(absorptionEntry.get()) > 0) {
                // The limit is checked before adding, so the total can pass 50. At 45, a call with
                // 10 leaves 55, and every later call adds nothing.
                if (this.absorbedDamage < 50.0f) {
                    addAbsorbedDamage(amount);
                }
            }
        }
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10548("absorbedDamage", this.absorbedDamage);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readNbt(class_2487 nbt, CallbackInfo ci) {
        // The value read replaces the counter instead of adding to it.
        this.absorbedDamage = nbt.method_10583("absorbedDamage");
    }
}
