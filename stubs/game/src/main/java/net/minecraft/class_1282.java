// Stand-in for Minecraft 1.21.1's DamageSource (yarn: net.minecraft.entity.damage.DamageSource): a damage type
// entry plus the direct and the responsible entity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final class_6880<class_8110> type;
    @Nullable private final class_1297 attacker;
    @Nullable private final class_1297 source;
    /**
     * Stored but never returned, unlike Minecraft's getPosition, which gives it or else the source
     * entity's position.
     */
    @Nullable private final class_243 position;

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker, @Nullable class_243 position) {
        this.type = type;
        this.attacker = attacker;
        this.source = source;
        this.position = position;
    }

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this(type, source, attacker, null);
    }

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null, null);
    }

    @Nullable public class_1297 method_5526() { return source; }
    @Nullable public class_1297 method_5529() { return attacker; }
    public boolean method_48789(class_6862<class_8110> tag) { return type.method_40220(tag); }
    public boolean method_49708(class_5321<class_8110> key) { return type.method_40225(key); }

    @Override
    public String toString() {
        return "DamageSource (" + type.comp_349().comp_1242() + ")";
    }
}
