package net.calmetor.mcditems.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin for AreaEffectCloudEntity to make it "Friendly" to the Poison Cloud caster.
 * When the cloud applies its effects to entities, this prevents the *caster* of the cloud
 * from receiving the effects of their own cloud.
 */
@Mixin(class_1295.class)
public abstract class FriendlyPoisonCloudMixin {

    /**
     * Replaces every method_37222 call made in the cloud's tick. Clouds without the
     * "mcd_friendly_cloud" tag, and any target other than the owner, fall through to the original
     * call unchanged. The owner is matched by identity.
     */
    @Redirect(method = "method_5773", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_37222(Lnet/minecraft/class_1293;Lnet/minecraft/class_1297;)Z"))
    private boolean mcditems$preventOwnerDamage(class_1309 target, class_1293 effect, class_1297 source) {
        class_1295 cloud = (class_1295) (Object) this;
        
        // Check if this is our Poison Cloud (marked with tag) AND if the target is the owner
        if (cloud.method_5752().contains("mcd_friendly_cloud") && target == cloud.method_5601()) {
            return false; // Skip the effect for the owner
        }
        
        return target.method_37222(effect, source);
    }
}
