/*
 * Hooks the arrow-building method of class_1744 so that each arrow built with a weapon stack takes
 * its state from that weapon. If the weapon is a McdRangedWeapon, a share of its ranged damage
 * goes to method_7438. That is the same call BonusShotMixin uses for an extra arrow's damage. The
 * GROWING, BUBBLE_BURST, RICOCHET and RELIABLE_RICOCHET levels are then read from the weapon and
 * stored on the arrow. Bows, multishot arrows and bonus arrows from the other mixins are built
 * through this same method, so this hook applies to them as well.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.BubbleProjectile;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.McdRangedWeapon;
import net.calmetor.mcditems.util.RicochetArrow;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1744.class)
public class ArrowItemMixin {
    /**
     * Runs at RETURN, so the arrow from cir is fully built. Each enchantment level on the weapon is
     * copied only if the arrow implements the matching interface.
     */
    @Inject(method = "method_7702", at = @At("RETURN"))
    private void onArrowCreated(class_1937 world, class_1799 stack, class_1309 shooter, @Nullable class_1799 weapon, CallbackInfoReturnable<class_1665> cir) {
        // With no weapon, the arrow is returned unchanged, with no damage override and no
        // enchantment levels.
        if (weapon == null) return;
        class_1665 arrow = cir.getReturnValue();

        if (weapon.method_7909() instanceof McdRangedWeapon mcdWeapon) {
            // The ranged damage is divided by 3 before it is passed on. A weapon reporting 9 gives
            // 3.0.
            arrow.method_7438(mcdWeapon.getRangedDamage() / 3.0f);
        }

        // Each of the four blocks follows the same steps. It looks the enchantment up by key,
        // reads its level from the weapon stack (not the arrow stack), and writes only when the
        // level is positive and the arrow has the matching interface. An enchantment missing from
        // the registry is skipped, and a zero level never overwrites a value.
        world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.GROWING)
                .ifPresent(growingEntry -> {
                    int growingLevel = class_1890.method_8225(growingEntry, weapon);
                    if (growingLevel > 0 && arrow instanceof GrowingProjectile growingProjectile) {
                        growingProjectile.setGrowingLevel(growingLevel);
                    }
                });

        world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.BUBBLE_BURST)
                .ifPresent(bubbleEntry -> {
                    int bubbleLevel = class_1890.method_8225(bubbleEntry, weapon);
                    if (bubbleLevel > 0 && arrow instanceof BubbleProjectile bubbleProjectile) {
                        bubbleProjectile.setBubbleBurstLevel(bubbleLevel);
                    }
                });

        world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.RICOCHET)
                .ifPresent(ricochetEntry -> {
                    int ricochetLevel = class_1890.method_8225(ricochetEntry, weapon);
                    // RICOCHET and RELIABLE_RICOCHET write to the same RicochetArrow through
                    // separate setters. A weapon with both keeps both levels on the arrow.
                    if (ricochetLevel > 0 && arrow instanceof RicochetArrow ricochetArrow) {
                        ricochetArrow.setRicochetLevel(ricochetLevel);
                    }
                });

        world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.RELIABLE_RICOCHET)
                .ifPresent(reliableRicochetEntry -> {
                    int reliableRicochetLevel = class_1890.method_8225(reliableRicochetEntry, weapon);
                    if (reliableRicochetLevel > 0 && arrow instanceof RicochetArrow ricochetArrow) {
                        ricochetArrow.setReliableRicochetLevel(reliableRicochetLevel);
                    }
                });
    }
}
