// Stand-in for Minecraft 1.21.1's DefaultAttributeContainer (yarn: net.minecraft.entity.attribute.DefaultAttributeContainer)
// and its Builder: the attributes (with base values) an entity type starts with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_5132 {
    private final Map<class_6880<class_1320>, class_1324> instances;

    class_5132(Map<class_6880<class_1320>, class_1324> instances) {
        this.instances = Map.copyOf(instances);
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    private class_1324 require(class_6880<class_1320> attribute) {
        class_1324 instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance;
    }

    // Plain helpers used by the attribute container.
    double value(class_6880<class_1320> attribute) { return require(attribute).method_6194(); }
    double baseValue(class_6880<class_1320> attribute) { return require(attribute).method_6201(); }
    boolean has(class_6880<class_1320> attribute) { return instances.containsKey(attribute); }

    @Nullable
    class_1324 createOverride(class_6880<class_1320> attribute) {
        class_1324 base = instances.get(attribute);
        if (base == null) return null;
        class_1324 copy = new class_1324(attribute, i -> { });
        // Only the base value is copied; vanilla's createOverride also copies the default
        // instance's modifiers, through setFrom.
        copy.method_6192(base.method_6201());
        return copy;
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, class_1324> instances = new HashMap<>();

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            // Its callback does nothing; vanilla's builder gives one that throws
            // UnsupportedOperationException on any change after build.
            instances.put(attribute, new class_1324(attribute, i -> { }));
            return this;
        }

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            class_1324 instance = new class_1324(attribute, i -> { });
            instance.method_6192(baseValue);
            instances.put(attribute, instance);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(instances);
        }
    }
}
