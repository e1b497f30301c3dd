// Stand-in for Minecraft 1.21.1's AttributeContainer (yarn: net.minecraft.entity.attribute.AttributeContainer):
// an entity's attribute instances, made on first use from its default container.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_5131 {
    private final Map<class_6880<class_1320>, class_1324> custom = new HashMap<>();
    private final class_5132 defaultAttributes;

    public class_5131(class_5132 defaultAttributes) {
        this.defaultAttributes = defaultAttributes;
    }

    @Nullable
    public class_1324 method_45329(class_6880<class_1320> attribute) {
        class_1324 instance = custom.get(attribute);
        if (instance == null) {
            // No update callback is handed over, so changes to the instance are not recorded;
            // vanilla passes the container's own, which tracks changed instances to send.
            instance = defaultAttributes.createOverride(attribute);
            if (instance != null) custom.put(attribute, instance);
        }
        return instance;
    }

    public boolean method_45331(class_6880<class_1320> attribute) {
        return custom.get(attribute) != null || defaultAttributes.has(attribute);
    }

    public double method_26852(class_6880<class_1320> attribute) {
        class_1324 instance = custom.get(attribute);
        return instance != null ? instance.method_6194() : defaultAttributes.value(attribute);
    }

    public double method_26856(class_6880<class_1320> attribute) {
        class_1324 instance = custom.get(attribute);
        return instance != null ? instance.method_6201() : defaultAttributes.baseValue(attribute);
    }
}
