/*
 * After a bow's method_7840 finishes on the server for a player, this fires one extra arrow when
 * the bow has BONUS_SHOT. The draw time becomes a pull progress, and nearby living entities are
 * filtered and sorted by distance. The arrow is built through class_1744.method_7702, so
 * ArrowItemMixin applies to it. It is then given a level-based share of the weapon's damage, aimed
 * at the second-nearest entity, tagged, and spawned with a sound. An exception anywhere in that
 * path is caught and printed, so it does not propagate out of the bow's own method.
 */
package net.calmetor.mcditems.mixin;

import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.McdRangedWeapon;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1753.class)
public abstract class BonusShotMixin {

    @Inject(method = "method_7840", at = @At("TAIL"))
    private void onBonusShot(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        // The pattern match both limits this to the server and provides serverWorld for the entity
        // query and the spawn.
        if (!(world instanceof class_3218 serverWorld)) return;
        
        if (!(user instanceof class_1657 player)) return;

        // Pull progress here is linear: ticks used divided by 20, capped at 1. After 10 ticks it
        // is 0.5. After 1 tick it is 0.05, below 0.1, so nothing is fired; from 2 ticks (0.1) on,
        // the arrow is allowed.
        int useTime = stack.method_7935(user) - remainingUseTicks;
        float pullProgress = useTime / 20.0F;
        if (pullProgress > 1.0F) {
            pullProgress = 1.0F;
        }
        if (pullProgress < 0.1F) return;

        // A final copy is needed because the lambda below can only capture effectively final
        // locals, and pullProgress was reassigned.
        final float finalPullProgress = pullProgress;

        serverWorld.method_30349().method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.BONUS_SHOT)
                .ifPresent(bonusShotEntry -> {
        int level = class_1890.method_8225(bonusShotEntry, stack);
                    if (level <= 0) return;

                    try {
                        class_238 searchBox = user.method_5829().method_1014(15.0D);

                        // The box grows 15 blocks each way, and the distance check trims it to a
                        // 15 block radius. The user, class_1296 entities and the floating damage
                        // numbers are excluded.
                        List<class_1309> nearbyEnemies = serverWorld.method_8390(
                                class_1309.class,
                                searchBox,
                                e -> e != user && e.method_5805() &&
                                     e.method_5739(user) <= 15.0D &&
                                     !(e instanceof class_1296) && !e.method_5752().contains("mcd_damage_indicator")
                        );

                        // After sorting, index 0 is the nearest entity and is skipped. Index 1
                        // becomes the target. With fewer than two candidates, no arrow is fired.
                        if (nearbyEnemies.size() >= 2) {
                            nearbyEnemies.sort((e1, e2) -> Double.compare(e1.method_5739(user), e2.method_5739(user)));
                            class_1309 secondaryTarget = nearbyEnemies.get(1);

                            class_1744 arrowItem = (class_1744) class_1802.field_8107;
                            class_1799 arrowStack = new class_1799(class_1802.field_8107);
                            // The weapon argument comes from the bow stack, so ArrowItemMixin
                            // copies the bow's enchantment levels onto the bonus arrow.
                            class_1665 bonusArrow = arrowItem.method_7702(world, arrowStack, user, stack.method_7972());

                            // Daño de la flecha extra: nivel I 10 %, nivel II 17 %, nivel III 24 % del daño base.
                            double baseDamage = bonusArrow.method_7448();
                            // For a McdRangedWeapon, the full getRangedDamage replaces the arrow's
                            // value before scaling. A value of 12 at level 2 gives 12 × 0.17 =
                            // 2.04. Any level above 2 uses 0.24.
                            if (stack.method_7909() instanceof McdRangedWeapon mcdWeapon) {
                                baseDamage = mcdWeapon.getRangedDamage();
                            }
                            double percentage = (level == 1) ? 0.10D : (level == 2) ? 0.17D : 0.24D;
                            bonusArrow.method_7438(baseDamage * percentage);

                            // Disparar hacia el hurtbox del segundo objetivo, elevando un pelín la trayectoria
                            class_243 targetPos = secondaryTarget.method_5829().method_1005();
                            class_243 shootVec = targetPos.method_1020(user.method_33571()).method_1029();

                            // The speed follows the pull: 3.0 at full draw and 1.5 at half. Only a
                            // full draw calls method_7439(true).
                            bonusArrow.method_7485(shootVec.field_1352, shootVec.field_1351 + 0.10D, shootVec.field_1350, finalPullProgress * 3.0F, 1.0F);
                            if (finalPullProgress == 1.0F) {
                                bonusArrow.method_7439(true);
                            }
                            // BowItemMixin gives its side arrows this same field_7572 value and
                            // the "mcd_is_extra_arrow" tag. This arrow alone also gets
                            // "mcd_burst_arrow".
                            bonusArrow.field_7572 = class_1665.class_1666.field_7594;
                            bonusArrow.method_5780("mcd_burst_arrow");
                            bonusArrow.method_5780("mcd_is_extra_arrow");

                            serverWorld.method_8649(bonusArrow);
                            // The pitch is 1 / (r × 0.4 + 1.2) plus half the pull progress, with r
                            // taken from method_43057. With r = 0.5 at full draw, that is about
                            // 0.714 + 0.5 = 1.21.
                            serverWorld.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),

                                    class_3417.field_14600,
                                    class_3419.field_15248,
                                    0.8F,
                                    1.0F / (serverWorld.method_8409().method_43057() * 0.4F + 1.2F) + finalPullProgress * 0.5F
                            );
                        }
                    } catch (Exception e) {
                        // Only the message is printed. If the exception comes before method_8649,
                        // no arrow is spawned.
                        System.err.println("[MCD Items] Error interceptado en BonusShotMixin: " + e.getMessage());
                    }
                });
    }
}
