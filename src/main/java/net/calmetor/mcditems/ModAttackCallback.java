/*
 * Adds three listeners to the server after-death event: one drops the dead entity from VOID_MARKS,
 * one may give a timed effect to a player whose main-hand weapon has the rampaging enchantment,
 * and one credits souls to a server player holding an item with the SOUL_GATHERING component. The
 * listeners are independent, and every registered one runs on each death. After each soul gain,
 * the player's new total is sent to that client. Each call to register adds the listeners again,
 * so it should run once.
 */
package net.calmetor.mcditems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.mcditems.network.SoulSyncPayload;
import net.calmetor.mcditems.util.SoulDataHandler;

public class ModAttackCallback{
    public static final Map<UUID, Long> ECHO_COOLDOWNS = new HashMap<>();
    /**
     * Keyed by entity UUID; the first death listener removes the dead entity's entry, so entries
     * don't outlive their entity.
     */
    public static final Map<UUID, Long> VOID_MARKS = new HashMap<>();

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((deadEntity, damageSource) -> {
            // Removing a UUID that has no entry does nothing.
            VOID_MARKS.remove(deadEntity.method_5667());
        });
        // Rampaging: 25% chance on kill to grant a timed effect scaled by the enchantment level
        ServerLivingEntityEvents.AFTER_DEATH.register((deadEntity, damageSource) -> {
            if (damageSource.method_5529() instanceof class_1657 attacker) {
                class_1799 weapon = attacker.method_6047();
                var rampagingEntry = attacker.method_37908().method_30349()
                        .method_30530(class_7924.field_41265)
                        .method_40264(ModEnchantments.RAMPAGING);
                if (rampagingEntry.isPresent()) {
                    class_9304 itemEnchants = weapon.method_57825(class_9334.field_49633, class_9304.field_49385);
                    // Level is 0 when the weapon lacks the enchantment, which the next check
                    // rejects.
                    int level = itemEnchants.method_57536(rampagingEntry.get());
                    // A random float at or below 0.25 gives roughly a one-in-four chance per kill.
                    if (level > 0 && attacker.method_59922().method_43057() <= 0.25f) {
                        // Five seconds per level at 20 ticks per second: level 2 gives 2 * 5 * 20
                        // = 200 ticks.
                        int durationTicks = level * 5 * 20;
                        // The amplifier is fixed at 1; only the duration grows with the level.
                        attacker.method_6092(new class_1293(class_1294.field_5917, durationTicks, 1, false, true, true));
                        attacker.method_37908().method_8396(null, attacker.method_24515(), class_3417.field_14905, class_3419.field_15248, 1.2f, 2.0f);
                    }
                }
            }
        });
        // Soul gathering: the main hand takes precedence, otherwise the off hand is used
        ServerLivingEntityEvents.AFTER_DEATH.register((deadEntity, damageSource) -> {
            if (damageSource.method_5529() instanceof class_3222 player) {
                class_1799 stack = player.method_6047();
                // The off hand is used only when the main hand lacks the component; if both have
                // it, the main-hand value counts.
                if (!stack.method_57826(ModDataComponentTypes.SOUL_GATHERING) && player.method_6079().method_57826(ModDataComponentTypes.SOUL_GATHERING)) {
                    stack = player.method_6079();
                }
                if (stack.method_57826(ModDataComponentTypes.SOUL_GATHERING)) {
                    // The component's integer value is the number of souls given per kill.
                    int soulsToGive = stack.method_57824(ModDataComponentTypes.SOUL_GATHERING);
                    ((SoulDataHandler) player).addSouls(soulsToGive);
                    // Sends the updated total rather than the increment.
                    ServerPlayNetworking.send(player, new SoulSyncPayload(((SoulDataHandler) player).getSouls()));
                    if (player.method_37908() instanceof class_3218 serverWorld) {
                        // Particle count grows with the souls given: a value of 2 spawns 30
                        // particles at the dead entity.
                        serverWorld.method_14199(class_2398.field_23114, deadEntity.method_23317(), deadEntity.method_23323(0.5), deadEntity.method_23321(), 15 * soulsToGive, 0.4, 0.4, 0.4, 0.05);
                        serverWorld.method_8396(null, deadEntity.method_24515(), class_3417.field_23060.comp_349(), class_3419.field_15248, 2.0f, 2.0f);
                    }
                }
            }
        });
    }
}
