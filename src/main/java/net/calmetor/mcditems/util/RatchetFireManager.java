/*
 * Runs the follow-up shots of a crossbow burst on the server, a few ticks apart. tryStartRatchet
 * checks and stamps a cooldown, reads the crossbow's Piercing level, and queues a RatchetTask. The
 * tick handler set up by register advances every queued task at the end of each server tick and
 * drops it once finished. Each task fires until its count reaches totalShots, which includes the
 * shot fired before it was queued. Both static collections are shared across shooters and are read
 * from concurrent-safe structures.
 */
package net.calmetor.mcditems.util;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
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

public class RatchetFireManager {
    
    /**
     * Copy-on-write, so the tick loop can remove finished tasks while iterating its snapshot
     * without a ConcurrentModificationException.
     */
    private static final List<RatchetTask> ACTIVE_RATCHETS = new CopyOnWriteArrayList<>();

    private final static int COOLDOWN_TICKS = 200;
    private static final int DELAY_BETWEEN_SHOTS = 2;
    /**
     * Keyed by shooter UUID plus hand name plus the item's method_7876 string, so each hand and
     * crossbow item has its own cooldown; the value is the world time when the last burst started.
     */
    private static final Map<String, Long> RATCHET_COOLDOWNS = new ConcurrentHashMap<>();

    public static boolean tryStartRatchet(class_1309 shooter, class_1268 hand, class_1799 crossbow, class_1799 projectile, float speed, float divergence, boolean critical, int ratchetLevel, boolean hasMultishot) {
        // Returns false without queueing when the world's field_9236 flag is set, so tasks only
        // exist where it is false.
        if(shooter.method_37908().field_9236) return false;

        String cooldownId = shooter.method_5667().toString() + hand.name() + crossbow.method_7909().method_7876();
        long currentTime = shooter.method_37908().method_8510();
        if(RATCHET_COOLDOWNS.containsKey(cooldownId)) {
            long lastShot = RATCHET_COOLDOWNS.get(cooldownId);
            // 200 ticks is 10 seconds at 20 ticks per second. Inside that window no burst starts; a
            // time before the stamp (another world's) is outside it.
            if(currentTime >= lastShot && currentTime - lastShot < COOLDOWN_TICKS) return false;
        }

        // Extrae el nivel de Piercing de la ballesta
        int piercingLevel = shooter.method_37908().method_30349().method_30530(class_7924.field_41265)
            .method_40264(class_1893.field_9132)
            .map(entry -> class_1890.method_8225(entry, crossbow))
            .orElse(0);

        // Stamped only after the check passes, so rejected attempts don't extend the window: a
        // burst at time 1000 blocks 1150, but 1200 passes because 200 is not below 200.
        RATCHET_COOLDOWNS.put(cooldownId, currentTime);
        
        // ratchetLevel sets the task's shot count and Piercing is passed on for its arrows.
        ACTIVE_RATCHETS.add(new RatchetTask(shooter, crossbow.method_7972(), projectile.method_7972(), speed, divergence, critical, ratchetLevel, hasMultishot, piercingLevel));
        return true;
    }

    /**
     * Until this is called, queued tasks never tick or fire.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Removals during the loop don't disturb it because it walks the list's snapshot.
            for (RatchetTask task : ACTIVE_RATCHETS) {
                task.tick();
                if (task.isFinished()) {
                    ACTIVE_RATCHETS.remove(task);
                }
            }
        });
    }

    private static class RatchetTask {
        private final class_1309 shooter;
        private final class_1799 crossbow;
        private final class_1799 projectile;
        private final float speed;
        private final float divergence;
        private final boolean critical;
        /**
         * Includes the first, already fired shot: ratchetLevel 2 gives 7, so the task fires 6
         * more.
         */
        private final int totalShots;
        private final boolean hasMultishot;
        private final int piercingLevel;
        
        private int shotsFired = 1; // La primera ya se disparó manual
        private int cooldown = DELAY_BETWEEN_SHOTS;   // Tiempo entre disparos

        public RatchetTask(class_1309 shooter, class_1799 crossbow, class_1799 projectile, float speed, float divergence, boolean critical, int ratchetLevel, boolean hasMultishot, int piercingLevel) {
            this.shooter = shooter;
            this.crossbow = crossbow;
            this.projectile = projectile;
            this.speed = speed;
            this.divergence = divergence;
            this.critical = critical;
            this.hasMultishot = hasMultishot;
            this.piercingLevel = piercingLevel;
            // Base 3 disparos + 2 por cada nivel de Ratchet
            this.totalShots = 3 + (ratchetLevel * 2);
        }

        /**
         * With cooldown 2, one tick lowers it to 1, the next to 0, and the third fires and resets
         * it, so follow-up shots come every third server tick.
         */
        public void tick() {
            // A null shooter, a false method_5805 or a true method_31481 marks the task finished
            // so the tick loop removes it.
            if (shooter == null || !shooter.method_5805() || shooter.method_31481()) {
                this.shotsFired = this.totalShots; 
                return;
            }

            if (cooldown > 0) {
                cooldown--;
                return;
            }

            if (shotsFired < totalShots) {
                fireSingleShot();
                shotsFired++;
                cooldown = DELAY_BETWEEN_SHOTS; // 2 ticks de retraso (10 por segundo)
            }
        }

        /**
         * Outside a class_3218 world nothing spawns, yet tick still counts the shot.
         */
        private void fireSingleShot() {
            if (!(shooter.method_37908() instanceof class_3218 world)) return;

            try {
                // Multishot fires three projectiles at yaw offsets of -10, 0 and +10 degrees;
                // otherwise one goes straight along the shooter's yaw.
                int projectilesToShoot = hasMultishot ? 3 : 1;
                float[] angles = hasMultishot ? new float[]{-10.0f, 0.0f, 10.0f} : new float[]{0.0f};

                for (int i = 0; i < projectilesToShoot; i++) {
                    // A projectile matching class_1802.field_8639 spawns a class_1671 at the
                    // shooter's x and z and 0.15 below method_23320.
                    if (projectile.method_31574(class_1802.field_8639)) {
                        class_1671 rocket = new class_1671(world, projectile, shooter, shooter.method_23317(), shooter.method_23320() - 0.15, shooter.method_23321(), true);
                        
                        float pitch = shooter.method_36455();
                        float yaw = shooter.method_36454() + angles[i];
                        // Yaw and pitch are turned from degrees to radians by multiplying by
                        // PI/180 before building the direction passed to method_7485.
                        float dirX = -class_3532.method_15374(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        float dirY = -class_3532.method_15374(pitch * ((float)Math.PI / 180F));
                        float dirZ = class_3532.method_15362(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        
                        rocket.method_7485(dirX, dirY, dirZ, this.speed, this.divergence);
                        world.method_8649(rocket);
                    } else {
                        // Falls back to class_1802.field_8107's item when the projectile's item is
                        // not a class_1744, so the cast holds.
                        class_1744 arrowItem = (class_1744)(projectile.method_7909() instanceof class_1744 ? projectile.method_7909() : class_1802.field_8107);
                        class_1665 arrow = arrowItem.method_7702(world, projectile, shooter, crossbow); 
                        arrow.method_7432(shooter); 
                        arrow.field_7572 = class_1665.class_1666.field_7594; 
                        
                        if (this.critical) arrow.method_7439(true);
                        // The accessor takes a byte, so the level is narrowed before being set.
                        if (this.piercingLevel > 0) ((PersistentProjectileEntityAccessor)arrow).invokeSetPierceLevel((byte) this.piercingLevel);

                        float pitch = shooter.method_36455();
                        float yaw = shooter.method_36454() + angles[i];
                        float dirX = -class_3532.method_15374(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        float dirY = -class_3532.method_15374(pitch * ((float)Math.PI / 180F));
                        float dirZ = class_3532.method_15362(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        
                        arrow.method_7485(dirX, dirY, dirZ, this.speed, this.divergence);
                        arrow.method_5780("mcd_burst_arrow");
                        world.method_8649(arrow);
                    }
                }

                // One sound per shot regardless of projectile count; pitch is 1 / (r * 0.4 + 1.2),
                // so r = 0.5 gives about 0.714.
                world.method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(), class_3417.field_15187, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F));
            } catch(Exception e) {
                System.err.println("[MCD Items] Error en RatchetFire: " + e.getMessage());
                // Any exception ends the burst instead of failing again on every later tick.
                this.shotsFired = this.totalShots;
            }
        }

        public boolean isFinished() {
            return shotsFired >= totalShots;
        }
    }

}
