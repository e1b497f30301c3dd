// Stand-in for Minecraft 1.21.1's FireworkRocketEntity (yarn: net.minecraft.entity.projectile.FireworkRocketEntity):
// flies along its velocity and is removed when its life time (10 + 0..5 + 0..6 ticks) is over.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1671 extends class_1676 {
    private class_1799 stack = class_1799.field_8037;
    private boolean shotAtAngle;
    private int life;
    private int lifeTime;

    public class_1671(class_1299<? extends class_1671> type, class_1937 world) {
        super(type, world);
    }

    public class_1671(class_1937 world, class_1799 stack, @Nullable class_1297 entity, double x, double y, double z, boolean shotAtAngle) {
        this(class_1299.field_6133, world);
        method_7432(entity);
        this.stack = stack.method_7972();
        this.shotAtAngle = shotAtAngle;
        method_23327(x, y, z);
        // Vanilla multiplies the 10 by one plus the stack's flight duration; this stub ignores the
        // stack.
        this.lifeTime = 10 + field_5974.method_43048(6) + field_5974.method_43048(7);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!shotAtAngle) method_18799(method_18798().method_18805(1.15, 1.0, 1.15).method_1031(0.0, 0.04, 0.0));
        class_243 v = method_18798();
        method_23327(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        life++;
        // Removal makes no explosion or damage here, unlike vanilla.
        if (!method_37908().field_9236 && life > lifeTime) method_31472();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Life", life);
        nbt.method_10569("LifeTime", lifeTime);
        nbt.method_10556("ShotAtAngle", shotAtAngle);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        life = nbt.method_10550("Life");
        lifeTime = nbt.method_10550("LifeTime");
        shotAtAngle = nbt.method_10577("ShotAtAngle");
    }
}
