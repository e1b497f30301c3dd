// Stand-in for Minecraft 1.21.1's DefaultAttributeRegistry (yarn: net.minecraft.entity.attribute.DefaultAttributeRegistry):
// the default attribute container of each living entity type, built on first use from the type's builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULT_ATTRIBUTE_REGISTRY = new HashMap<>();

    public static synchronized class_5132 method_26873(class_1299<? extends class_1309> type) {
        return DEFAULT_ATTRIBUTE_REGISTRY.computeIfAbsent(type, t -> builderFor(t).method_26866());
    }

    private static class_5132.class_5133 builderFor(class_1299<?> type) {
        if (type == class_1299.field_6097) return class_1657.method_26956();
        if (type == class_1299.field_6131) return class_1309.method_26827();
        if (type == class_1299.field_20346) {
            return class_1308.method_26828().method_26868(class_5134.field_23716, 10.0)
                    .method_26868(class_5134.field_23719, 0.3f).method_26868(class_5134.field_23721, 2.0)
                    .method_26868(class_5134.field_23717, 48.0);
        }
        return class_1308.method_26828();
    }
}
