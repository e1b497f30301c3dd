/*
 * Traps living entities in timed bubbles on the server and ends them either early through
 * popBubble or on time through the tick handler that register installs. A static map keyed by each
 * entity's UUID holds the entity, its pop time and its pop damage. It is shared by all three entry
 * points. Each change of state sets the BubbledEntity flag on the entity and sends a
 * BubbledSyncPayload to every player tracking it. register must be called once, or bubbles never
 * expire on their own. Every target must implement BubbledEntity, since it is cast without a
 * check.
 */
package net.calmetor.mcditems.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.calmetor.mcditems.network.BubbledSyncPayload;

public class BubbleManager {

    /**
     * One entry per UUID, so trapping an entity that is already bubbled replaces its pop time and
     * damage instead of stacking.
     */
    private static final Map<UUID, BubbleData> activeBubbles = new HashMap<>();

    /**
     * popTime is an absolute reading on the world's method_8510 clock, not a countdown. The entity
     * reference lets the tick handler reach the target without a lookup.
     */
    private record BubbleData(class_1309 entity, long popTime, float popDamage) {}

    public static void trapInBubble(class_1309 target, int durationTicks, float popDamage) {
        // Nothing is stored or sent when field_9236 is set. popBubble has the same guard, so map
        // entries are made and removed under one condition.
        if (target.method_37908().field_9236) return;

        // Example: a clock at 1000 and durationTicks of 60 give popTime 1060. The tick handler
        // pops on the first end-of-tick where the clock reads 1060 or more.
        long popTime = target.method_37908().method_8510() + durationTicks;
        activeBubbles.put(target.method_5667(), new BubbleData(target, popTime, popDamage));

        // Aplicamos el efecto de estado mientras dure la burbuja
        target.method_6092(new class_1293(class_1294.field_5902, durationTicks, 0, false, true));

        // The flag and the sync happen only for a class_3218 world. Otherwise the map entry and
        // status effect exist but the entity is never marked as bubbled.
        if (target.method_37908() instanceof class_3218 serverWorld) {
            // Sonido al quedar atrapado en la burbuja
            serverWorld.method_8396(null, target.method_24515(), class_3417.field_14568, class_3419.field_15248, 1.0f, 1.0f);

            // The radius is 1.5 times method_17681(), so a value of 0.6 gives 0.9. The same number
            // goes to the server-side flag and to every tracker.
            float radius = target.method_17681() * 1.5f;
            ((BubbledEntity) target).setBubbled(true, radius);
            BubbledSyncPayload payload = new BubbledSyncPayload(target.method_5628(), true, radius);
            for (class_3222 player : PlayerLookup.tracking(target)) {
                ServerPlayNetworking.send(player, payload);
            }
        }
    }

    /**
     * Ends a bubble before its time. It returns true only if an entry was removed, so a second
     * call returns false and the pop damage is dealt once.
     */
    public static boolean popBubble(class_1309 target) {
        if (target.method_37908().field_9236) return false;

        // Removing the entry before dealing damage stops the tick handler from popping this bubble
        // again.
        BubbleData data = activeBubbles.remove(target.method_5667());
        if (data != null) {
            ((BubbledEntity) target).setBubbled(false, 0.0f);
            // Quitamos el efecto y aplicamos el daño del estallido
            target.method_6016(class_1294.field_5902);
            // Deals the stored popDamage with the damage source from
            // method_48923().method_48831().
            target.method_5643(target.method_48923().method_48831(), data.popDamage);

            if (target.method_37908() instanceof class_3218 serverWorld) {
                // Partículas del estallido
                serverWorld.method_14199(class_2398.field_11202, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);
                serverWorld.method_14199(class_2398.field_11241, target.method_23317(), target.method_23323(0.5), target.method_23321(), 15, 0.5, 0.5, 0.5, 0.1);

                // Sonido de estallido
                serverWorld.method_8396(null, target.method_24515(), class_3417.field_14737, class_3419.field_15248, 1.0f, 1.5f);

                // Sends false with radius 0, the same payload the tick handler sends, so clients
                // get one consistent "off" message.
                BubbledSyncPayload payload = new BubbledSyncPayload(target.method_5628(), false, 0.0f);
                for (class_3222 player : PlayerLookup.tracking(target)) {
                    ServerPlayNetworking.send(player, payload);
                }
            }
            return true;
        }
        return false;
    }

    public static void register() {
        // An explicit iterator is used so it.remove() can drop entries mid-loop without a
        // ConcurrentModificationException.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<Map.Entry<UUID, BubbleData>> it = activeBubbles.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<UUID, BubbleData> entry = it.next();
                BubbleData data = entry.getValue();
                class_1309 entity = data.entity;

                // A dead or removed entity gets no damage, particles or sound. Only its flag is
                // cleared and its trackers told.
                if (!entity.method_5805() || entity.method_31481()) {
                    it.remove();
                    ((BubbledEntity) entity).setBubbled(false, 0.0f);
                    // Limpieza si la entidad murió o fue eliminada
                    if (entity.method_37908() instanceof class_3218 serverWorld) {
                        // Le decimos a todos los cercanos que dejen de pintar la esfera
                        BubbledSyncPayload payload = new BubbledSyncPayload(entity.method_5628(), false, 0.0f);
                        for (class_3222 player : PlayerLookup.tracking(entity)) {
                            ServerPlayNetworking.send(player, payload);
                        }
                    }
                    continue;
                }

                // Each entity's own world clock is read, so bubbles in different worlds are timed
                // independently.
                long currentTime = entity.method_37908().method_8510();
                // This branch repeats popBubble's effects step for step. Change both together, or
                // timed and forced pops will look or hurt differently.
                if (currentTime >= data.popTime) {
                    // Disparamos el estado y el daño
                    ((BubbledEntity) entity).setBubbled(false, 0.0f);
                    entity.method_6016(class_1294.field_5902);
                    entity.method_5643(entity.method_48923().method_48831(), data.popDamage);

                    if (entity.method_37908() instanceof class_3218 serverWorld) {
                        // Partículas del estallido
                        serverWorld.method_14199(class_2398.field_11202, entity.method_23317(), entity.method_23323(0.5), entity.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);
                        serverWorld.method_14199(class_2398.field_11241, entity.method_23317(), entity.method_23323(0.5), entity.method_23321(), 15, 0.5, 0.5, 0.5, 0.1);

                        // Sonido de estallido
                        serverWorld.method_8396(null, entity.method_24515(), class_3417.field_14737, class_3419.field_15248, 1.0f, 1.5f);

                        BubbledSyncPayload payload = new BubbledSyncPayload(entity.method_5628(), false, 0.0f);
                        for (class_3222 player : PlayerLookup.tracking(entity)) {
                            ServerPlayNetworking.send(player, payload);
                        }
                    }
                    // Here the entry is dropped only after the damage and effects run, unlike
                    // popBubble, which removes it first.
                    it.remove();
                }
            }
        });
    }
}
