// Stand-in for Minecraft 1.21.1's StatusEffectInstance (yarn: net.minecraft.entity.effect.StatusEffectInstance):
// an effect with duration, amplifier and display flags; method_5585 counts the duration down each tick.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;
    private boolean showIcon;

    public class_1293(class_6880<class_1291> effect, int duration) {
        this(effect, duration, 0, false, true);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = effect;
        this.duration = duration;
        this.amplifier = Math.max(0, Math.min(amplifier, 255));
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 instance) {
        this(instance.type, instance.duration, instance.amplifier, instance.ambient, instance.showParticles, instance.showIcon);
    }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }

    /**
     * Unlike Minecraft, a duration of -1 (infinite) loses here to any positive duration, and no
     * hidden effect keeps the weaker-but-longer or the replaced instance.
     */
    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            duration = that.duration;
            changed = true;
        } else if (that.amplifier == amplifier && that.duration > duration) {
            duration = that.duration;
            changed = true;
        }
        if (that.ambient != ambient) { ambient = that.ambient; changed = true; }
        if (that.showParticles != showParticles) { showParticles = that.showParticles; changed = true; }
        if (that.showIcon != showIcon) { showIcon = that.showIcon; changed = true; }
        return changed;
    }

    /**
     * Only counts down; Minecraft also applies the effect's per-tick update to the entity.
     */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        if (duration == -1) return true;
        if (duration > 0) duration--;
        return duration > 0;
    }
}
