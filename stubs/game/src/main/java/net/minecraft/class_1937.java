// Stand-in for Minecraft 1.21.1's World (yarn: net.minecraft.world.World): keeps its entities, block states (air
// where none was set), time, a seeded random and its registries, and keeps the sounds played and particles added
// in lists that a run can read (sounds(), particles()).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    private final class_5455 registryManager;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Particles> particles = new ArrayList<>();
    private class_8109 damageSources;
    protected long time;

    // A sound played at a point; except is the player left out of hearing it (null: nobody).
    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
    }

    // Particles added at a point: count, spread (dx, dy, dz) and speed; byServer tells ServerWorld.spawnParticles
    // (sent to players) from World.addParticle (a client-side effect).
    public record Particles(class_2394 effect, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed, boolean byServer) {
    }

    protected class_1937(class_5455 registryManager, boolean isClient, long seed) {
        this.registryManager = registryManager;
        this.field_9236 = isClient;
        this.field_9229 = class_5819.method_43049(seed);
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public long method_8510() {
        return time;
    }

    public abstract class_1863 method_8433();

    public class_8109 method_48963() {
        if (damageSources == null) {
            damageSources = new class_8109(registryManager);
        }
        return damageSources;
    }

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) {
            if (entity.method_5628() == id) {
                return entity;
            }
        }
        return null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && entityClass.isInstance(entity) && entity.method_5829().method_994(box)
                    && predicate.test(entityClass.cast(entity))) {
                found.add(entityClass.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, e -> e != except);
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blockStates.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
        return true;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch));
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particles(parameters, x, y, z, 1, velocityX, velocityY, velocityZ, 0.0, false));
    }

    // Plain helper for ServerWorld.spawnParticles.
    protected void recordParticles(Particles spawned) {
        particles.add(spawned);
    }

    // Plain accessors: the entities in this world (removed ones are dropped by the server's tick), and what was
    // played and spawned so far.
    public List<class_1297> entities() {
        return entities;
    }

    public List<Sound> sounds() {
        return Collections.unmodifiableList(sounds);
    }

    public List<Particles> particles() {
        return Collections.unmodifiableList(particles);
    }
}
