/*
 * Creates short-lived pull zones fixed at an entity's position in a class_3218 world. Each zone
 * lasts durationTicks server ticks. Every end-of-tick the handler from register advances each
 * zone. The zone draws a ring of particles that shrinks from 4 blocks to nearly nothing and pulls
 * nearby non-class_1657 living entities toward its center. A zone is dropped once its ticks run
 * out.
 */
package net.calmetor.mcditems.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class GravityManager {

    private static final List<GravityZone> activeZones = new ArrayList<>();

    public static void createGravityZone(class_1297 center, int durationTicks) {
        if (center.method_37908().field_9236) return;

        if (center.method_37908() instanceof class_3218 serverWorld) {
            // The center is a fixed method_19538() position taken now. The zone does not follow
            // the entity afterwards.
            activeZones.add(new GravityZone(serverWorld, center.method_19538(), durationTicks));
        }
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<GravityZone> iterator = activeZones.iterator();
            while (iterator.hasNext()) {
                GravityZone zone = iterator.next();
                zone.tick();

                if (zone.isFinished()) {
                    iterator.remove();
                }
            }
        });
    }

    private static class GravityZone {
        private final class_3218 world;
        private final class_243 center;
        private final int maxTicks;
        private int remainingTicks;
        private final double maxRadius = 4.0; // Radio máximo de 4 bloques.

        public GravityZone(class_3218 world, class_243 center, int maxTicks) {
            this.world = world;
            this.center = center;
            this.maxTicks = maxTicks;
            this.remainingTicks = maxTicks;
        }

        /**
         * Example with maxTicks 20: at 20 remaining, progress is 0 and the radius is 4; at 10,
         * progress is 0.5 and the radius is 2; on the last tick (1 remaining), the radius is 0.2,
         * so the ring never reaches zero.
         */
        public void tick() {
            // 1. Progreso (De 0.0 al inicio hasta 1.0 al final)
            double progress = 1.0 - ((double) remainingTicks / maxTicks);

            // 2. Radio actual: De maxRadius (expandido) a 0.0 (colapsado)
            double currentRadius = maxRadius * (1.0 - progress);

            // 3. Dibujamos el colapso en tiempo real
            int particlesCount = 30;
            // Thirty points at 12-degree steps, placed 0.2 above the center height.
            for (int i = 0; i < particlesCount; i++) {
                double angle = 2 * Math.PI * i / particlesCount;
                double x = center.field_1352 + (currentRadius * Math.cos(angle));
                double z = center.field_1350 + (currentRadius * Math.sin(angle));

                world.method_14199(class_2398.field_11214, x, center.field_1351 + 0.2, z, 1, 0, 0, 0, 0);
            }

            // 4. Jalamos a las entidades hacia el centro constantemente
            class_238 area = new class_238(center.field_1352 - maxRadius, center.field_1351 - 2.0, center.field_1350 - maxRadius, center.field_1352 + maxRadius, center.field_1351 + 2.0, center.field_1350 + maxRadius);
            // The box spans 4 blocks horizontally and 2 vertically. The distance check below trims
            // it to a sphere of radius 4.
            List<class_1309> entities = world.method_8390(class_1309.class, area, e -> true);

            for (class_1309 entity : entities) {
                double distance = entity.method_19538().method_1022(center);

                // Uses full 3D distance, so box corners beyond 4 are skipped. Entities within 0.5
                // are left alone so they do not jitter at the center.
                if (distance > 0.5 && distance <= maxRadius) {
                    if (!(entity instanceof class_1657)) {
                        // A unit vector toward the center, scaled to 0.15, is added to velocity
                        // every tick. The pull therefore builds over the zone's life.
                        class_243 pullDirection = center.method_1020(entity.method_19538()).method_1029().method_1021(0.15); // Fuerza de jalón ajustada
                        entity.method_5762(pullDirection.field_1352, pullDirection.field_1351, pullDirection.field_1350);
                        entity.field_6037 = true;
                    }
                }
            }

            // The decrement comes after the pull, so a zone acts exactly maxTicks times before
            // isFinished returns true.
            remainingTicks--;
        }

        public boolean isFinished() {
            return remainingTicks <= 0;
        }
    }
}
