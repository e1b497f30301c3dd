/*
 * After method_57393 on class_1811 finishes, a class_1764 stack with RATCHET_FIRE above 0 goes to
 * RatchetFireManager.tryStartRatchet. It is passed with the first projectile, the shot's hand,
 * speed, divergence and critical flag, the level, and whether the stack also has
 * class_1893.field_9108.
 */
package net.calmetor.mcditems.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.RatchetFireManager;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1811.class)
public abstract class RatchetFireMixin {

    @Inject(method = "method_57393", at = @At("TAIL"))
    private void onShootAll(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles, float speed, float divergence, boolean critical, @Nullable class_1309 target, CallbackInfo ci) {
        // The isEmpty check guards getFirst, which throws NoSuchElementException on an empty list.
        if (stack.method_7909() instanceof class_1764 && !projectiles.isEmpty()) {
            // If RATCHET_FIRE isn't in the enchantment registry, the Optional is empty and nothing
            // happens.
            world.method_30349().method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.RATCHET_FIRE)
                    .ifPresent(ratchetEntry -> {
                        int level = class_1890.method_8225(ratchetEntry, stack);
                        if (level > 0) {
                            // Only the first projectile stack is passed on, however many were
                            // fired.
                            class_1799 ammo = projectiles.getFirst();

                            // A missing field_9108 entry counts as false.
                            boolean hasMultishot = world.method_30349()
                                    .method_30530(class_7924.field_41265)
                                    .method_40264(class_1893.field_9108)
                                    .map(entry -> class_1890.method_8225(entry, stack) > 0)
                                    .orElse(false);

                            RatchetFireManager.tryStartRatchet(shooter, hand, stack, ammo, speed, divergence, critical, level, hasMultishot);
                        }
                    });
        }
    }
}
