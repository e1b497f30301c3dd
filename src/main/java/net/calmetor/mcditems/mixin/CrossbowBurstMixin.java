/*
 * Just before class_1811's method_57393 fires a crossbow's projectiles, schedules extra bursts
 * through BurstFireManager. Two independent checks can each schedule one. The first applies when a
 * player fires from the main hand with DUAL_WIELDING and holds in the off hand the item paired
 * with the crossbow in ModItems.DUAL_WIELD_SYNERGIES. The second applies when a main-hand shot has
 * CROSSBOW_BURST. Both pass the first loaded projectile as ammo and whether the crossbow has
 * Multishot. A crossbow meeting both conditions schedules two bursts.
 */
package net.calmetor.mcditems.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.BurstFireManager;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1811.class)
public abstract class CrossbowBurstMixin {

    @Inject(method = "method_57393", at = @At("HEAD"))
    private void onShootAll(class_3218 world, class_1309 shooter, class_1268 hand, 
                            class_1799 stack, List<class_1799> projectiles, float speed, float divergence, 
                            boolean critical, @Nullable class_1309 target, CallbackInfo ci) {
        
        // Items that are not class_1764 end here. The empty-list check also guards the getFirst
        // calls below.
        if (!(stack.method_7909() instanceof class_1764)) return;
        if (projectiles.isEmpty()) return;

        // Escenario 1: Dual Wielding desde la mano principal
        if (hand == class_1268.field_5808 && shooter instanceof class_1657 player) {
            world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.DUAL_WIELDING).ifPresent(dualWieldingEntry -> {
                int dwLevel = class_1890.method_8225(dualWieldingEntry, stack);
                if (dwLevel > 0) {
                    // Verificar si la mano secundaria tiene el arma pareja
                    class_1792 synergyItem = ModItems.DUAL_WIELD_SYNERGIES.get(stack.method_7909());
                    class_1799 offHandStack = player.method_6079();
                    
                    // If the crossbow has no entry in DUAL_WIELD_SYNERGIES, get returns null and
                    // nothing is scheduled.
                    if (synergyItem != null && offHandStack.method_31574(synergyItem)) {
                        boolean hasMultishot = world.method_30349().method_30530(class_7924.field_41265)
                                .method_40264(class_1893.field_9108)
                                .map(entry -> class_1890.method_8225(entry, stack) > 0)
                                .orElse(false);

                        class_1799 ammo = projectiles.getFirst();
                        // This burst passes -1 where CROSSBOW_BURST passes its real level, and it
                        // adds 2.0 to the divergence.
                        BurstFireManager.scheduleBurst(shooter, stack, ammo, speed, divergence + 2.0f, critical, -1, hasMultishot);
                    }
                }
            });
        }

        // Verificar nivel Crossbow Burst
        world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.CROSSBOW_BURST)
                .ifPresent(burstEntry -> {
        int level = class_1890.method_8225(burstEntry, stack);
                    if (level > 0) {
                        // Solo permitimos la ráfaga desde la mano principal
                        if (hand != class_1268.field_5808) return;

                        class_1799 ammo = projectiles.getFirst();
                        boolean hasMultishot = world.method_30349().method_30530(class_7924.field_41265)
                                .method_40264(class_1893.field_9108)
                                .map(entry -> class_1890.method_8225(entry, stack) > 0)
                                .orElse(false);

                        // The level and the unchanged divergence go to BurstFireManager. How the
                        // level is used there is decided by scheduleBurst.
                        BurstFireManager.scheduleBurst(shooter, stack, ammo, speed, divergence, critical, level, hasMultishot);
                    }
                });
    }

}
