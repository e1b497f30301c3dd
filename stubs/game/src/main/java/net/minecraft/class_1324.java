// Stand-in for Minecraft 1.21.1's EntityAttributeInstance (yarn: net.minecraft.entity.attribute.EntityAttributeInstance):
// a base value plus modifiers by id; method_6194 computes base + additions, times the multipliers, clamped.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1324 {
    private final class_6880<class_1320> type;
    private final Map<class_2960, class_1322> modifiers = new HashMap<>();
    private double baseValue;
    private final Consumer<class_1324> updateCallback;

    public class_1324(class_6880<class_1320> type, Consumer<class_1324> updateCallback) {
        this.type = type;
        this.updateCallback = updateCallback;
        this.baseValue = type.comp_349().method_6169();
    }

    public double method_6201() { return baseValue; }

    public void method_6192(double baseValue) {
        // The update callback fires even when the value is unchanged, whereas the game's version
        // only updates when the base value really changes.
        this.baseValue = baseValue;
        updateCallback.accept(this);
    }


    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        updateCallback.accept(this);
    }

    public boolean method_6200(class_2960 id) {
        boolean removed = modifiers.remove(id) != null;
        if (removed) updateCallback.accept(this);
        return removed;
    }

    public double method_6194() {
        double d = baseValue;
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6328) d += m.comp_2449();
        double e = d;
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6330) e += d * m.comp_2449();
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6331) e *= 1.0 + m.comp_2449();
        return type.comp_349().method_6165(e);
    }
}
