// Stand-in for Minecraft 1.21.1's Entity (yarn: net.minecraft.entity.Entity): keeps id, UUID, type, world,
// position, velocity, rotation, age, command tags and a few flags; damage goes through method_5643; writeNbt /
// readNbt save and load it through writeCustomDataToNbt / readCustomDataFromNbt.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.jetbrains.annotations.Nullable;

public abstract class class_1297 {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private class_1937 world;
    private int id = CURRENT_ID.incrementAndGet();
    protected UUID field_6021 = UUID.randomUUID();
    protected final class_5819 field_5974;
    public int field_6012;
    public int field_6008;
    public boolean field_6037;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private final Set<String> commandTags = new HashSet<>();
    private boolean removed, invisible, noGravity, customNameVisible;
    @Nullable private class_2561 customName;
    private int air = 300;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // The game's is unseeded; here it is drawn from the world's seeded random, so a run repeats.
        this.field_5974 = world != null ? class_5819.method_43049(world.field_9229.method_43048(Integer.MAX_VALUE)) : class_5819.method_43047();
    }

    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public UUID method_5667() { return field_6021; }
    public void method_5826(UUID uuid) { this.field_6021 = uuid; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public class_5819 method_59922() { return field_5974; }
    public class_8109 method_48923() { return world.method_48963(); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }
    public double method_23320() { return y + method_5751(); }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public final class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_5814(double x, double y, double z) { method_23327(x, y, z); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_17681() { return type.method_17685(); }
    public float method_17682() { return type.method_17686(); }
    public float method_5751() { return type.eyeHeight(); }
    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public void method_5762(double dx, double dy, double dz) { this.velocity = velocity.method_1031(dx, dy, dz); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_5720() { return method_5631(pitch, yaw); }
    /**
     * The tickDelta argument is ignored and the current pitch and yaw are used, whereas the game's
     * version interpolates between the previous and current rotation by tickDelta.
     */
    public final class_243 method_5828(float tickDelta) { return method_5631(pitch, yaw); }
    protected final class_243 method_5631(float pitch, float yaw) {
        float p = pitch * (float) (Math.PI / 180.0);
        float w = -yaw * (float) (Math.PI / 180.0);
        float cw = (float) Math.cos(w), sw = (float) Math.sin(w), cp = (float) Math.cos(p), sp = (float) Math.sin(p);
        return new class_243(sw * cp, -sp, cw * cp);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }
    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Only the block at the feet position is checked, and only for the water block itself, whereas
     * the game tracks fluid contact over the whole bounding box.
     */
    public boolean method_5799() { return world.method_8320(method_24515()).method_27852(class_2246.field_10382); }
    public boolean method_5805() { return !removed; }
    public boolean method_5863() { return false; }
    public boolean method_49108() { return method_5805() && method_5863(); }
    public boolean method_31481() { return removed; }
    public final void method_31472() { removed = true; }

    public Set<String> method_5752() { return commandTags; }
    public boolean method_5780(String tag) { return commandTags.size() < 1024 && commandTags.add(tag); }
    public boolean method_5738(String tag) { return commandTags.remove(tag); }

    public void method_5773() { method_5670(); }
    public void method_5670() { }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    protected abstract void method_5652(class_2487 nbt);
    protected abstract void method_5749(class_2487 nbt);

    // Saved data: UUID and command tags, then the entity's own data (position and the rest are not kept here).
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", field_6021);
        if (!commandTags.isEmpty()) {
            class_2499 tags = new class_2499();
            for (String tag : commandTags) tags.add(class_2519.method_23256(tag));
            nbt.method_10566("Tags", tags);
        }
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) field_6021 = nbt.method_25926("UUID");
        if (nbt.method_10545("Tags")) {
            commandTags.clear();
            class_2499 tags = nbt.method_10554("Tags", 8);
            for (int i = 0; i < Math.min(tags.size(), 1024); i++) commandTags.add(tags.method_10608(i));
        }
        method_5749(nbt);
    }

    public boolean method_7325() { return false; }
    /**
     * Gives null for every entity here, living ones included, whereas the game's LivingEntity
     * overrides this to give its main-hand stack.
     */
    @Nullable public class_1799 method_59958() { return null; }

    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public boolean method_5767() { return invisible; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5740() { return noGravity; }
    public void method_5665(@Nullable class_2561 name) { this.customName = name; }
    @Nullable public class_2561 method_5797() { return customName; }
    public void method_5880(boolean visible) { this.customNameVisible = visible; }
    /**
     * Air stays at 300 here because nothing changes it, whereas in the game it drops underwater
     * and refills in the air.
     */
    public int method_5669() { return air; }
    public int method_5748() { return 300; }

    /**
     * The sound plays even for a silent entity, whereas the game's version skips silent entities.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }
    public class_3419 method_5634() { return class_3419.field_15254; }
}
