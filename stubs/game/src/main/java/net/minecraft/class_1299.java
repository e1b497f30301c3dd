// Stand-in for Minecraft 1.21.1's EntityType (yarn: net.minecraft.entity.EntityType): a factory plus the
// entity's width, height and eye height; method_5883 creates a fresh entity of the type in a world.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1295> field_6083 = new class_1299<>(class_1295::new, 6.0f, 0.5f, 0.425f);
    public static final class_1299<class_1531> field_6131 = new class_1299<>(class_1531::new, 0.5f, 1.975f, 1.7775f);
    public static final class_1299<class_1667> field_6122 = new class_1299<>(class_1667::new, 0.5f, 0.5f, 0.13f);
    public static final class_1299<class_4466> field_20346 = new class_1299<>(class_4466::new, 0.7f, 0.6f, 0.3f);
    public static final class_1299<class_1671> field_6133 = new class_1299<>(class_1671::new, 0.25f, 0.25f, 0.2125f);
    public static final class_1299<class_1542> field_6052 = new class_1299<>(class_1542::new, 0.25f, 0.25f, 0.2125f);
    public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new, 0.6f, 1.95f, 1.74f);
    public static final class_1299<class_1493> field_6055 = new class_1299<>(class_1493::new, 0.6f, 0.85f, 0.68f);
    public static final class_1299<class_1560> field_6091 = new class_1299<>(class_1560::new, 0.6f, 2.9f, 2.55f);
    public static final class_1299<class_1559> field_6128 = new class_1299<>(class_1559::new, 0.4f, 0.3f, 0.13f);
    public static final class_1299<class_1632> field_6117 = new class_1299<>(class_1632::new, 0.6f, 1.95f, 1.6275f);
    public static final class_1299<class_1646> field_6077 = new class_1299<>(class_1646::new, 0.6f, 1.95f, 1.62f);
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, 0.6f, 1.8f, 1.62f);

    private final class_4049<T> factory;
    private final float width, height, eyeHeight;

    private class_1299(class_4049<T> factory, float width, float height, float eyeHeight) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    @Nullable
    public T method_5883(class_1937 world) {
        // No feature-flag check is made here, unlike the game's, so only a null factory (the
        // player type) gives null.
        return factory == null ? null : factory.create(this, world);
    }

    public float method_17685() { return width; }
    public float method_17686() { return height; }

    // Plain helper: the eye height of the type's dimensions.
    float eyeHeight() { return eyeHeight; }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
