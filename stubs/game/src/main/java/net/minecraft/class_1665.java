// Stand-in for Minecraft 1.21.1's PersistentProjectileEntity (yarn: net.minecraft.entity.projectile.PersistentProjectileEntity):
// an arrow-like projectile with damage, critical flag, pierce level, pickup permission and the weapon it was shot
// from. Each tick it flies along its velocity (drag 0.99, in water method_7436, gravity 0.05), hits the first entity or solid block on
// its path and then sticks in the ground.
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public abstract class class_1665 extends class_1676 {
    protected boolean field_7588;
    public class_1666 field_7572 = class_1666.field_7593;
    private double damage = 2.0;
    private boolean critical;
    private byte pierceLevel;
    private int inGroundTime;
    @Nullable private Set<Integer> piercedEntities;
    private class_1799 stack = class_1799.field_8037;
    @Nullable private class_1799 weapon;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack, @Nullable class_1799 weapon) {
        this(type, world);
        this.stack = stack.method_7972();
        this.weapon = weapon != null ? weapon.method_7972() : null;
        method_23327(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, @Nullable class_1799 shotFrom) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world, stack, shotFrom);
        method_7432(owner);
    }

    @Override
    public void method_7432(@Nullable class_1297 entity) {
        super.method_7432(entity);
        if (entity instanceof class_1657 && field_7572 == class_1666.field_7593) field_7572 = class_1666.field_7592;
    }

    public void method_7438(double damage) { this.damage = damage; }
    public double method_7448() { return damage; }
    public void method_7439(boolean critical) { this.critical = critical; }
    public boolean method_7443() { return critical; }
    private void method_7451(byte level) { this.pierceLevel = level; }
    public byte method_7447() { return pierceLevel; }
    protected float method_7436() { return 0.6f; }

    @Nullable
    @Override
    public class_1799 method_59958() { return weapon; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7588) {
            // Once stuck it never checks the block again, whereas vanilla lets the arrow fall when
            // the block it is in changes.
            if (!method_37908().field_9236 && ++inGroundTime >= 1200) method_31472();
            return;
        }
        class_243 from = method_19538();
        class_243 velocity = method_18798();
        class_243 to = from.method_1019(velocity);

        class_1297 hitEntity = null;
        double best = Double.MAX_VALUE;
        class_238 sweep = new class_238(Math.min(from.field_1352, to.field_1352) - 1.0, Math.min(from.field_1351, to.field_1351) - 1.0,
                Math.min(from.field_1350, to.field_1350) - 1.0, Math.max(from.field_1352, to.field_1352) + 1.0,
                Math.max(from.field_1351, to.field_1351) + 1.0, Math.max(from.field_1350, to.field_1350) + 1.0);
        List<class_1297> candidates = method_37908().method_8335(this, sweep);
        for (class_1297 e : candidates) {
            if (!canHit(e) || (piercedEntities != null && piercedEntities.contains(e.method_5628()))) continue;
            double t = segmentHit(from, to, e);
            if (t >= 0.0 && t < best) {
                best = t;
                hitEntity = e;
            }
        }
        class_2338 hitBlock = null;
        double blockT = Double.MAX_VALUE;
        // The path is sampled at about four points per block of speed and any collidable block
        // counts as a full cube, where vanilla raycasts the real collision shapes, so thin blocks
        // and corners can differ.
        int steps = Math.max(1, (int) Math.ceil(velocity.method_1033() * 4.0));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            class_2338 pos = new class_2338((int) Math.floor(from.field_1352 + velocity.field_1352 * t),
                    (int) Math.floor(from.field_1351 + velocity.field_1351 * t), (int) Math.floor(from.field_1350 + velocity.field_1350 * t));
            class_2680 state = method_37908().method_8320(pos);
            if (!state.method_26215() && state.method_26204().field_23159) {
                hitBlock = pos;
                blockT = t;
                break;
            }
        }

        // Only the nearest entity is hit in a tick, whereas vanilla keeps hitting further entities
        // on the same path while the arrow pierces.
        if (hitEntity != null && best <= blockT) {
            class_243 at = from.method_1019(velocity.method_1021(best));
            method_7454(new class_3966(hitEntity, at));
            if (method_31481()) return;
        } else if (hitBlock != null) {
            class_243 at = from.method_1019(velocity.method_1021(blockT));
            // The reported side is always field_11036, not the face actually struck as in vanilla.
            method_24920(new class_3965(at, class_2350.field_11036, hitBlock, false));
            return;
        }

        method_23327(to.field_1352, to.field_1351, to.field_1350);
        class_243 v = method_18798().method_1021(method_5799() ? method_7436() : 0.99);
        if (!method_5740()) v = v.method_1031(0.0, -0.05, 0.0);
        method_18799(v);
    }

    // Plain helper: where along from->to (0..1) the path enters the entity's box grown by 0.3, or -1 (as Box.raycast, a
    // path starting inside the box does not enter it).
    private static double segmentHit(class_243 from, class_243 to, class_1297 e) {
        double w = e.method_17681() / 2.0 + 0.3;
        double[] min = {e.method_23317() - w, e.method_23318() - 0.3, e.method_23321() - w};
        double[] max = {e.method_23317() + w, e.method_23318() + e.method_17682() + 0.3, e.method_23321() + w};
        double[] a = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
        double t0 = 0.0, t1 = 1.0;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (a[i] < min[i] || a[i] > max[i]) return -1.0;
            } else {
                double ta = (min[i] - a[i]) / d[i], tb = (max[i] - a[i]) / d[i];
                t0 = Math.max(t0, Math.min(ta, tb));
                t1 = Math.min(t1, Math.max(ta, tb));
                if (t0 > t1) return -1.0;
            }
        }
        return t0 > 0.0 ? t0 : -1.0;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        float speed = (float) method_18798().method_1033();
        class_1297 owner = method_24921();
        class_1282 source = method_48923().method_48803(this, owner != null ? owner : this);
        int amount = (int) Math.ceil(Math.max(0.0, Math.min(speed * damage, 2.147483647E9)));
        if (pierceLevel > 0) {
            if (piercedEntities == null) piercedEntities = new HashSet<>();
            if (piercedEntities.size() >= pierceLevel + 1) {
                method_31472();
                return;
            }
            piercedEntities.add(entity.method_5628());
        }
        if (critical) amount = (int) Math.min((long) field_5974.method_43048(amount / 2 + 2) + amount, 2147483647L);
        // Vanilla also sets the target on fire and applies knockback and the arrow's hit effects;
        // this stub only deals the damage.
        if (entity.method_5643(source, amount)) {
            if (pierceLevel <= 0) method_31472();
        } else {
            method_18799(method_18798().method_1021(-0.1));
            if (!method_37908().field_9236 && method_18798().method_1033() < 1.0E-3) method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        class_243 pos = blockHitResult.method_17784();
        method_23327(pos.field_1352, pos.field_1351, pos.field_1350);
        method_18799(class_243.field_1353);
        field_7588 = true;
        critical = false;
        pierceLevel = 0;
        piercedEntities = null;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Unlike vanilla, the arrow stack, the weapon and the time in the ground are not saved.
        nbt.method_10549("damage", damage);
        nbt.method_10556("crit", critical);
        nbt.method_10556("inGround", field_7588);
        nbt.method_10567("PierceLevel", pierceLevel);
        nbt.method_10567("pickup", (byte) field_7572.ordinal());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("damage")) damage = nbt.method_10574("damage");
        critical = nbt.method_10577("crit");
        field_7588 = nbt.method_10577("inGround");
        pierceLevel = nbt.method_10571("PierceLevel");
        field_7572 = class_1666.values()[Math.max(0, Math.min(nbt.method_10571("pickup"), 2))];
    }

    public enum class_1666 {
        field_7593,
        field_7592,
        field_7594
    }
}
