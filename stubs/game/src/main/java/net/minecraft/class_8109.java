// Stand-in for Minecraft 1.21.1's DamageSources (yarn: net.minecraft.entity.damage.DamageSources): makes the
// damage sources. The real one takes its type entries from the damage-type registry and their tags from the
// vanilla data; here each entry is made once, carrying the vanilla tags (of those the mod asks about) its type has.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_8109 {
    private static final Map<class_5321<class_8110>, class_8110> TYPES = Map.of(
            class_8111.field_42336, new class_8110("lightningBolt", 0.1f),
            class_8111.field_42348, new class_8110("generic", 0.0f),
            class_8111.field_42349, new class_8110("magic", 0.0f),
            class_8111.field_42320, new class_8110("player", 0.1f),
            class_8111.field_42321, new class_8110("arrow", 0.1f),
            class_8111.field_42329, new class_8110("indirectMagic", 0.0f));
    private static final Map<class_5321<class_8110>, List<class_6862<class_8110>>> TAGS = Map.of(
            class_8111.field_42348, List.of(class_8103.field_42241),
            class_8111.field_42349, List.of(class_8103.field_42241, class_8103.field_42248),
            class_8111.field_42329, List.of(class_8103.field_42241, class_8103.field_42248));
    private final Map<class_5321<class_8110>, class_6880.class_6883<class_8110>> entries = new HashMap<>();

    public class_8109(class_5455 registryManager) {
    }

    private class_6880<class_8110> entry(class_5321<class_8110> key) {
        return entries.computeIfAbsent(key, k -> {
            class_6880.class_6883<class_8110> ref = new class_6880.class_6883<>(k, TYPES.get(k));
            ref.addTags(TAGS.getOrDefault(k, List.of()));
            return ref;
        });
    }

    private class_1282 create(class_5321<class_8110> key) {
        return new class_1282(entry(key));
    }

    private class_1282 create(class_5321<class_8110> key, @Nullable class_1297 attacker) {
        return new class_1282(entry(key), attacker);
    }

    private class_1282 create(class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(entry(key), source, attacker);
    }

    /**
     * Vanilla builds its lightning bolt, generic and magic sources once, in its constructor, and
     * returns that same instance from each call. This stub makes a new source on every call for
     * these three methods, and only the entry is shared between calls.
     */
    public class_1282 method_48809() { return create(class_8111.field_42336); }
    public class_1282 method_48830() { return create(class_8111.field_42348); }
    public class_1282 method_48831() { return create(class_8111.field_42349); }
    public class_1282 method_48802(class_1657 attacker) { return create(class_8111.field_42320, attacker); }
    public class_1282 method_48803(class_1665 source, @Nullable class_1297 attacker) { return create(class_8111.field_42321, source, attacker); }
    public class_1282 method_48815(class_1297 source, @Nullable class_1297 attacker) { return create(class_8111.field_42329, source, attacker); }
}
