// Stand-in for Minecraft 1.21.1's ProjectileEntity (yarn: net.minecraft.entity.projectile.ProjectileEntity): an
// entity with an owner (saved by UUID, found again in the server world) that can be launched; entity and block hits are
// dispatched to method_7454 / method_24920.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public abstract class class_1676 extends class_1297 implements class_8046 {
    @Nullable private class_1297 owner;
    @Nullable private UUID ownerUuid;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(@Nullable class_1297 entity) {
        this.owner = entity;
        this.ownerUuid = entity != null ? entity.method_5667() : null;
    }

    @Nullable
    @Override
    public class_1297 method_24921() {
        if (owner != null && !owner.method_31481()) return owner;
        if (ownerUuid != null && method_37908() instanceof class_3218 world) return owner = world.method_14190(ownerUuid);
        return null;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
        if (leftOwner) nbt.method_10556("LeftOwner", true);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) {
            ownerUuid = nbt.method_25926("Owner");
            owner = null;
        }
        leftOwner = nbt.method_10577("LeftOwner");
    }

    public void method_7485(double x, double y, double z, float power, float uncertainty) {
        double len = Math.sqrt(x * x + y * y + z * z);
        double spread = 0.0172275 * uncertainty;
        class_243 v = new class_243(
                x / len + field_5974.method_43385(0.0, spread),
                y / len + field_5974.method_43385(0.0, spread),
                z / len + field_5974.method_43385(0.0, spread)).method_1021(power);
        method_18799(v);
        double h = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180.0 / Math.PI));
        method_36457((float) (Math.atan2(v.field_1351, h) * 180.0 / Math.PI));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float f = -(float) Math.sin(yaw * (Math.PI / 180.0)) * (float) Math.cos(pitch * (Math.PI / 180.0));
        float g = -(float) Math.sin((pitch + roll) * (Math.PI / 180.0));
        float h = (float) Math.cos(yaw * (Math.PI / 180.0)) * (float) Math.cos(pitch * (Math.PI / 180.0));
        // Vanilla then adds the shooter's movement (vertical only when airborne); here shooter is
        // unused.
        method_7485(f, g, h, speed, divergence);
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    // Plain helper: whether the projectile may hit this entity (its owner only once it has flown clear of it).
    protected boolean canHit(class_1297 entity) {
        // Vanilla also refuses any entity sharing the owner's root vehicle, not just the owner.
        if (!entity.method_49108() || entity == this) return false;
        if (entity == owner && !leftOwner) return false;
        return true;
    }

    @Override
    public void method_5773() {
        if (!leftOwner && owner != null) {
            // Vanilla decides that the projectile has left its owner by whether any entity near
            // its path shares the owner's root vehicle, not by this box distance.
            double reach = owner.method_17681() / 2.0 + 1.0 + method_17681() / 2.0;
            leftOwner = Math.abs(owner.method_23317() - method_23317()) > reach
                    || Math.abs(owner.method_23321() - method_23321()) > reach
                    || method_23318() > owner.method_23318() + owner.method_17682() + 1.0
                    || method_23318() + method_17682() < owner.method_23318() - 1.0;
        } else if (owner == null) {
            leftOwner = true;
        }
        super.method_5773();
    }
}
