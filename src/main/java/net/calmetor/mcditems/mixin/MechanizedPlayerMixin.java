/*
 * Gives the player two enchantment-driven repeating attacks. After each method_5773 call it
 * returns early when method_8608 or method_7325 is true. Otherwise, while method_6115 holds, it
 * reads the MECHANIZED and RAPIER_FLURRY levels of the method_6030 stack and advances a
 * per-instance counter for each. MECHANIZED fires an area attack every fourth call until a
 * level-based limit ends the use, and RAPIER_FLURRY fires a thrust attack at a level-based rate.
 * Both counters reset whenever method_6115 is false.
 */
package net.calmetor.mcditems.mixin;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.mcditems.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class MechanizedPlayerMixin {

    /**
     * Consecutive calls spent using a MECHANIZED item. It resets at the limit and whenever
     * method_6115 is false, and stays unchanged while the level is 0.
     */
    @Unique private int mechanizedActiveTicks = 0;
    /**
     * Consecutive calls spent using a RAPIER_FLURRY item. Only the method_6115-false branch resets
     * it, and it is only read modulo the attack rate.
     */
    @Unique private int flurryActiveTicks = 0;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void onMechanizedTick(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        if (player.method_37908().method_8608() || player.method_7325()) return;

        if (player.method_6115()) {
            class_1799 activeStack = player.method_6030();
            // Each lookup is an empty Optional when the key isn't in the enchantment registry, and
            // that branch is then skipped.
            Optional<class_6880.class_6883<class_1887>> mechanizedEntry = player.method_37908().method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.MECHANIZED);
            Optional<class_6880.class_6883<class_1887>> flurryEntry = player.method_37908().method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.RAPIER_FLURRY);

            class_9304 enchantments = activeStack.method_57825(class_9334.field_49633, class_9304.field_49385);

            // --- INCRUSTACIÓN HERÁLDICA ---
            if (mechanizedEntry.isPresent()) {
                int levelMech = enchantments.method_57536(mechanizedEntry.get());
                if (levelMech > 0) {
                    mechanizedActiveTicks++;
                    // The limit grows by 40 per level: level 1 gives (2 + 2) * 20 = 80 calls, and
                    // level 3 gives (2 + 6) * 20 = 160.
                    int maxTicks = (2 + levelMech * 2) * 20;

                    // Reaching the limit ends the use with method_6021, puts the item on a 100
                    // cooldown through method_7357 and plays a sound. The return also skips the
                    // RAPIER_FLURRY branch for this call.
                    if (mechanizedActiveTicks >= maxTicks) {
                        player.method_6021();
                        player.method_7357().method_7906(activeStack.method_7909(), 100);
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_19198, class_3419.field_15248, 1.0f, 1.0f);
                        mechanizedActiveTicks = 0;
                        return;
                    } else if (mechanizedActiveTicks % 4 == 0) {
                        executeAreaAttack(player, activeStack, false);
                    }
                }
            }

            // --- REFLEJO LESIVO ---
            if (flurryEntry.isPresent()) {
                int levelFlurry = enchantments.method_57536(flurryEntry.get());
                if (levelFlurry > 0) {
                    flurryActiveTicks++;
                    // Cooldown base de 5 ticks, reducido por nivel (mínimo 2 ticks)
                    int attackRate = Math.max(2, 5 - levelFlurry);

                    if (flurryActiveTicks % attackRate == 0) {
                        executeAreaAttack(player, activeStack, true);
                    }
                }
            }

        } else {
            // This keeps a use that stops before the limit from carrying its count into the next
            // one.
            mechanizedActiveTicks = 0;
            flurryActiveTicks = 0;
        }
    }

    /**
     * Aims a cube at a point 2.0 along the look vector from the eye and draws flurry or area
     * effects. It then calls method_7324 on each class_1309 in the method_8335 result that passes
     * method_5805, and picks sounds by whether any was hit.
     */
    @Unique
    private void executeAreaAttack(class_1657 player, class_1799 weapon, boolean isRapierFlurry) {
        class_243 lookVec = player.method_5720();
        class_243 eyePos = player.method_33571();
        class_243 attackCenter = eyePos.method_1019(lookVec.method_1021(2.0));

        // The box extends 1.0 each way from the centre, so a centre of (2, 64, 0) gives a box from
        // (1, 63, -1) to (3, 65, 1).
        class_238 hitbox = new class_238(
                attackCenter.field_1352 - 1.0, attackCenter.field_1351 - 1.0, attackCenter.field_1350 - 1.0,
                attackCenter.field_1352 + 1.0, attackCenter.field_1351 + 1.0, attackCenter.field_1350 + 1.0
        );

        class_3218 serverWorld = (class_3218) player.method_37908();
        boolean hitSomeone = false;

        if (isRapierFlurry) {
            // --- FX: ESTOCADA RÁPIDA ---

            // Añadimos una ligera variación aleatoria a la mirada para que no parezca un láser.
            double offsetX = (serverWorld.field_9229.method_43058() - 0.5) * 0.5;
            double offsetY = (serverWorld.field_9229.method_43058() - 0.5) * 0.5;
            double offsetZ = (serverWorld.field_9229.method_43058() - 0.5) * 0.5;

            class_243 thrustDir = lookVec.method_1031(offsetX, offsetY, offsetZ).method_1029();

            // d takes 0.5, 1.0, ... 3.0, placing six particles along thrustDir; 0.5 steps add
            // exactly in double, so 3.0 is reached.
            for (double d = 0.5; d <= 3.0; d += 0.5) {
                // Colocado a media altura (0.2 más abajo del ojo) para simular el torso/cara
                class_243 particlePos = eyePos.method_1023(0, 0.2, 0).method_1019(thrustDir.method_1021(d));
                serverWorld.method_14199(class_2398.field_11207, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0, 0, 0, 0);
            }

            // Sonido seco de estoque con tono aleatorio
            float pitch = 1.5f + (serverWorld.field_9229.method_43057() * 0.5f);
            serverWorld.method_8396(null, player.method_24515(), class_3417.field_14706, class_3419.field_15248, 0.5f, pitch);

        } else {
            // --- FX: AREA ATTACK ---
            serverWorld.method_14199(class_2398.field_11205, attackCenter.field_1352, attackCenter.field_1351, attackCenter.field_1350, 4, 0.4, 0.4, 0.4, 0.1);
            serverWorld.method_14199(class_2398.field_11251, attackCenter.field_1352, attackCenter.field_1351, attackCenter.field_1350, 2, 0.2, 0.2, 0.2, 0.05);
        }

        List<class_1297> entities = serverWorld.method_8335(player, hitbox);

        for (class_1297 e : entities) {
            // Entities that are not class_1309, or that fail method_5805, are passed over and
            // don't count as hits.
            if (e instanceof class_1309 target && target.method_5805()) {
                // field_6008 is zeroed before each method_7324 call, as PlayerEntityMixin does
                // after its extra hits. Each target therefore starts from the same value, whatever
                // the previous attack left.
                target.field_6008 = 0; // IMPACTO INDIVIDUAL

                // PlayerEntityMixin injects at the HEAD of method_7324 on this same class. Every
                // area hit therefore also runs its crit, magic, true and percentage damage,
                // healing and impact-enchantment steps.
                player.method_7324(target);
                hitSomeone = true;

                if (isRapierFlurry) {
                    // Impacto visual de estoque
                    serverWorld.method_14199(class_2398.field_11208, target.method_23317(), target.method_23323(0.5), target.method_23321(), 6, 0.3, 0.3, 0.3, 0.2);
                } else {
                    // Golpe de área normal
                    serverWorld.method_14199(class_2398.field_11209, target.method_23317(), target.method_23323(0.5), target.method_23321(), 2, 0.2, 0.2, 0.2, 0.1);
                    serverWorld.method_14199(class_2398.field_29645, target.method_23317(), target.method_23323(0.5), target.method_23321(), 5, 0.3, 0.3, 0.3, 0.1);
                }
            }
        }

        // --- AUDIO DE IMPACTO / FALLO ---
        if (hitSomeone) {
            if (isRapierFlurry) {
                // Sonido metálico seco garantizado en caso de impacto
                float pitch = 1.8f + (player.method_59922().method_43057() * 0.2f);
                // Flurry hits take pitch 1.8 plus a fifth of a method_43057 value from the
                // player's method_59922. The thrust sound uses the world random instead.
                serverWorld.method_8396(null, player.method_24515(), class_3417.field_15213, class_3419.field_15248, 0.8f, pitch);
            } else {
                // Golpe de área normal
                serverWorld.method_8396(null, player.method_24515(), class_3417.field_16865, class_3419.field_15248, 0.8f, 1.5f);
                serverWorld.method_8396(null, player.method_24515(), class_3417.field_14670, class_3419.field_15248, 0.3f, 2.0f);
            }
        } else {
            // A flurry that hits nothing plays only the thrust sound from before the entity scan.
            if (!isRapierFlurry) {
                // Solo el ataque de área tiene sonido de "silbido al aire" cuando falla
                serverWorld.method_8396(null, player.method_24515(), class_3417.field_16865, class_3419.field_15248, 0.8f, 1.5f);
                serverWorld.method_8396(null, player.method_24515(), class_3417.field_14860.comp_349(), class_3419.field_15248, 0.3f, 2.0f);
                serverWorld.method_8396(null, player.method_24515(), class_3417.field_14706, class_3419.field_15248, 0.2f, 2.0f);
            }
        }
    }
}
