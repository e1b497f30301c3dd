/*
 * Fires the extra shots of a crossbow burst on later server ticks. scheduleBurst reads the
 * piercing level from the crossbow, then queues a BurstTask holding the shooter, stack copies and
 * shot settings. The tick handler from register advances every task each tick and drops those that
 * are finished. Each task waits out a cooldown between shots, and each shot spawns either rocket
 * entities or arrows, optionally three of them fanned out.
 */
package net.calmetor.mcditems.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_7924;
import net.calmetor.mcditems.mixin.PersistentProjectileEntityAccessor;

public class BurstFireManager {

    /**
     * Copy-on-write lets the register loop remove tasks inside its for-each. Each pass walks a
     * snapshot, so a task added mid-pass first ticks on the next tick.
     */
    private static final List<BurstTask> ACTIVE_BURSTS = new CopyOnWriteArrayList<>();
    /**
     * The counter starts at 3 and a shot needs it at 0, so shots land every fourth tick. With
     * burstLevel 1, shots fire on ticks 4 and 8 after scheduling.
     */
    private static final int DELAY_BETWEEN_SHOTS = 3; // Ticks de separación entre disparos

    public static void scheduleBurst(class_1309 shooter, class_1799 crossbow, class_1799 projectile, float speed, float divergence, boolean critical, int burstLevel, boolean hasMultishot) {
        if (shooter.method_37908().field_9236) return;
        // The piercing level comes from the crossbow's enchantment via the registry. It is 0 when
        // the registry has no such entry.
        int piercingLevel = shooter.method_37908().method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(class_1893.field_9132)
                .map(entry -> class_1890.method_8225(entry, crossbow))
                .orElse(0);
        // Stores the method_7972 results for both stacks, not the stacks passed in.
        ACTIVE_BURSTS.add(new BurstTask(shooter, crossbow.method_7972(), projectile.method_7972(), speed, divergence, critical, burstLevel, hasMultishot, piercingLevel));
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (BurstTask task : ACTIVE_BURSTS) {
                task.tick();
                if (task.isFinished()) {
                    ACTIVE_BURSTS.remove(task);
                }
            }
        });
    }

    private static class BurstTask {
        private final class_1309 shooter;
        private final class_1799 crossbow;
        private final class_1799 projectile;
        private final float speed;
        private final float divergence;
        private final boolean critical;
        private final int totalShots;
        private final boolean hasMultishot;
        private final int piercingLevel;
        /**
         * Starts at 1 because the first shot is counted as already fired when the task is made, so
         * the task itself fires totalShots minus 1 shots.
         */
        private int shotsFired = 1;
        private int cooldown = DELAY_BETWEEN_SHOTS;

        public BurstTask(class_1309 shooter, class_1799 crossbow, class_1799 projectile, float speed, float divergence, boolean critical, int burstLevel, boolean hasMultishot, int piercingLevel) {
            this.shooter = shooter;
            this.crossbow = crossbow;
            this.projectile = projectile;
            this.speed = speed;
            this.divergence = divergence;
            this.critical = critical;
            this.hasMultishot = hasMultishot;
            this.piercingLevel = piercingLevel;

            // Base: 2 disparos; cada nivel de ráfaga añade uno más.
            this.totalShots = (burstLevel == -1) ? 2 : 2 + burstLevel;
        }

        public void tick() {
            // A missing, dead or removed shooter finishes the task at once by marking all shots as
            // fired.
            if (shooter == null || !shooter.method_5805() || shooter.method_31481()) {
                this.shotsFired = this.totalShots;
                return;
            }

            if (cooldown > 0) {
                cooldown--;
                return;
            }

            // shotsFired still increments when fireSingleShot returns early for a non-class_3218
            // world, so that shot is counted though nothing spawned.
            if (shotsFired < totalShots) {
                fireSingleShot();
                shotsFired++;
                cooldown = DELAY_BETWEEN_SHOTS;
            }
        }

        private void fireSingleShot() {
            if (!(shooter.method_37908() instanceof class_3218 world)) return;
            try {
                // Calculamos cuántos proyectiles disparar (1 normal, o 3 con multishot)
                int projectilesToShoot = this.hasMultishot ? 3 : 1;
                float[] angles = this.hasMultishot ? new float[]{-10.0f, 0.0f, 10.0f} : new float[]{0.0f};

                for (int i = 0; i < projectilesToShoot; i++) {
                    // A stack matching class_1802.field_8639 spawns a class_1671 at the shooter's
                    // method_23320() height minus 0.15. Any other stack goes down the arrow path.
                    if (projectile.method_31574(class_1802.field_8639)) {
                        class_1671 rocket = new class_1671(
                                world, projectile, shooter,
                                shooter.method_23317(), shooter.method_23320() - 0.15f, shooter.method_23321(),
                                true
                        );
                        float pitch = shooter.method_36455();
                        float yaw = shooter.method_36454() + angles[i]; // Aplicamos el ángulo separado
                        // Turns pitch and yaw in degrees into a direction vector. Pitch 0 and yaw
                        // 0 give (0, 0, 1), and yaw 90 gives (-1, 0, 0).
                        float dirX = -class_3532.method_15374(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        float dirY = -class_3532.method_15374(pitch * ((float)Math.PI / 180F));
                        float dirZ = class_3532.method_15362(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        rocket.method_7485(dirX, dirY, dirZ, this.speed, this.divergence);
                        world.method_8649(rocket);
                    } else {
                        // Items that are not class_1744 fall back to the item of
                        // class_1802.field_8107 to build the arrow, while still passing the
                        // original projectile stack.
                        class_1744 arrowItem = (class_1744) (projectile.method_7909() instanceof class_1744 ? projectile.method_7909() : class_1802.field_8107);
                        class_1665 arrow = arrowItem.method_7702(world, projectile, shooter, crossbow);
                        arrow.method_7432(shooter);
                        arrow.field_7572 = class_1665.class_1666.field_7594;
                        if (critical) arrow.method_7439(true);
                        if (piercingLevel > 0) {
                            ((PersistentProjectileEntityAccessor) arrow).invokeSetPierceLevel((byte) piercingLevel);
                        }
                        float pitch = shooter.method_36455();
                        float yaw = shooter.method_36454() + angles[i]; // Aplicamos el ángulo separado
                        float dirX = -class_3532.method_15374(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        float dirY = -class_3532.method_15374(pitch * ((float)Math.PI / 180F));
                        float dirZ = class_3532.method_15362(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        arrow.method_7485(dirX, dirY, dirZ, this.speed, this.divergence);
                        // Each burst arrow is tagged with the string mcd_burst_arrow through
                        // method_5780.
                        arrow.method_5780("mcd_burst_arrow");
                        world.method_8649(arrow);
                    }
                }
                // El sonido se reproduce una sola vez por disparo, aunque haya multishot
                world.method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(), class_3417.field_15187, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F));
            } catch (Exception e) {
                // Any exception prints its message and ends the whole burst, so one bad shot stops
                // the rest.
                System.err.println("[MCD Items] Error interceptado en BurstFireManager: " + e.getMessage());
                this.shotsFired = this.totalShots;
            }
        }
        /**
         * The register loop removes the task in the same tick that this turns true.
         */
        public boolean isFinished() { return this.shotsFired >= this.totalShots; }
    }
}
