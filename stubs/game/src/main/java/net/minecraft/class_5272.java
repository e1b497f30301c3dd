// Stand-in for Minecraft 1.21.1's ModelPredicateProviderRegistry (yarn: net.minecraft.client.item.ModelPredicateProviderRegistry):
// the global and per-item model predicate maps; get (method_27878) looks in the global map first, then the item's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5272 {
    private static final Map<class_2960, class_1800> field_24443 = new HashMap<>();
    private static final Map<class_1792, Map<class_2960, class_1800>> field_24448 = new HashMap<>();

    public static class_6395 method_27881(class_2960 id, class_6395 provider) {
        field_24443.put(id, provider);
        return provider;
    }

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        field_24448.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
    }

    public static class_1800 method_27878(class_1799 stack, class_2960 id) {
        class_1800 provider = field_24443.get(id);
        if (provider != null) {
            return provider;
        }
        Map<class_2960, class_1800> map = field_24448.get(stack.method_7909());
        return map == null ? null : map.get(id);
    }
}
