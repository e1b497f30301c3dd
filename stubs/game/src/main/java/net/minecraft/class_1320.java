// Stand-in for Minecraft 1.21.1's EntityAttribute (yarn: net.minecraft.entity.attribute.EntityAttribute): a
// translation key, a default value and a tracked flag; method_6165 clamps a computed value (here: as is).
package net.minecraft;

public class class_1320 {
    private final double fallback;
    private boolean tracked;
    private final String translationKey;

    protected class_1320(String translationKey, double fallback) {
        this.fallback = fallback;
        this.translationKey = translationKey;
    }

    public double method_6169() { return fallback; }

    public class_1320 method_26829(boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    public double method_6165(double value) { return value; }
    public String method_26830() { return translationKey; }
}
