// Stand-in for Minecraft 1.21.1's AreaEffectCloudEntity (yarn: net.minecraft.entity.AreaEffectCloudEntity): a
// cloud with radius, duration, wait time and status effects; every 5 ticks after the wait it gives its effects
// (through method_37222) to the living entities within its radius, each at most once per reapplication delay.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1295 extends class_1297 implements class_8046 {
    private final List<class_1293> effects = new ArrayList<>();
    private final Map<class_1297, Integer> affectedEntities = new HashMap<>();
    private float radius = 3.0f;
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    private int durationOnUse;
    private float radiusOnUse;
    private float radiusGrowth;
    @Nullable private class_1309 owner;

    public class_1295(class_1299<? extends class_1295> type, class_1937 world) {
        super(type, world);
    }

    public class_1295(class_1937 world, double x, double y, double z) {
        this(class_1299.field_6083, world);
        method_5814(x, y, z);
    }

    public void method_5603(float radius) { this.radius = Math.max(0.0f, Math.min(radius, 32.0f)); }
    public float method_5599() { return radius; }
    public void method_5610(class_1293 effect) { effects.add(effect); }
    public int method_5605() { return duration; }
    public void method_5604(int duration) { this.duration = duration; }
    public void method_5595(int waitTime) { this.waitTime = waitTime; }
    public void method_5609(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }
    public void method_5596(float radiusGrowth) { this.radiusGrowth = radiusGrowth; }
    public void method_5607(@Nullable class_1309 owner) { this.owner = owner; }

    @Nullable
    public class_1309 method_5601() { return owner; }

    @Nullable
    @Override
    public class_1297 method_24921() { return method_5601(); }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;
        if (field_6012 >= waitTime + duration) {
            method_31472();
            return;
        }
        if (field_6012 < waitTime) return;
        float f = radius;
        if (radiusGrowth != 0.0f) {
            f += radiusGrowth;
            if (f < 0.5f) {
                method_31472();
                return;
            }
            method_5603(f);
        }
        if (field_6012 % 5 != 0) return;
        affectedEntities.entrySet().removeIf(e -> field_6012 >= e.getValue());
        if (effects.isEmpty()) {
            affectedEntities.clear();
            return;
        }
        class_238 box = new class_238(method_23317() - f, method_23318() - 0.5, method_23321() - f, method_23317() + f, method_23318() + 1.0, method_23321() + f);
        // Takes every living entity in this box; Minecraft's cloud also skips spectators and
        // entities not affected by splash potions, and applies instant effects directly instead of
        // adding them.
        for (class_1309 living : method_37908().method_8390(class_1309.class, box, e -> e.method_5805())) {
            if (affectedEntities.containsKey(living)) continue;
            double dx = living.method_23317() - method_23317();
            double dz = living.method_23321() - method_23321();
            if (dx * dx + dz * dz > f * f) continue;
            affectedEntities.put(living, field_6012 + reapplicationDelay);
            for (class_1293 effect : effects) living.method_37222(new class_1293(effect), this);
            if (radiusOnUse != 0.0f) {
                f += radiusOnUse;
                if (f < 0.5f) {
                    method_31472();
                    return;
                }
                method_5603(f);
            }
            if (durationOnUse != 0) {
                duration += durationOnUse;
                if (duration <= 0) {
                    method_31472();
                    return;
                }
            }
        }
    }

    /**
     * Only these four values are saved and read back; Minecraft also saves the reapplication
     * delay, the on-use and growth values, the owner, the particle and the effects, so a reloaded
     * cloud here keeps whatever it held for those.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Age", field_6012);
        nbt.method_10569("Duration", duration);
        nbt.method_10569("WaitTime", waitTime);
        nbt.method_10548("Radius", radius);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        field_6012 = nbt.method_10550("Age");
        duration = nbt.method_10550("Duration");
        waitTime = nbt.method_10550("WaitTime");
        radius = nbt.method_10583("Radius");
    }
}
