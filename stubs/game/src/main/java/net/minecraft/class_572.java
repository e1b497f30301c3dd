// Stand-in for Minecraft 1.21.1's BipedEntityModel (yarn: net.minecraft.client.render.entity.model.BipedEntityModel),
// target of the mod's BipedEntityModelMixin: the head and arm parts and the arm poses the renderer sets, and setAngles
// (method_17087) posing them from the head angles (degrees) and the walk cycle, then each arm by its pose (the arm with
// a two-handed pose last), as vanilla does. The Entity-typed setAngles (method_2819) leads to it, as vanilla's bridge.
package net.minecraft;

public class class_572<T extends class_1309> extends class_4592<T> {
    public final class_630 field_3398;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public class_573 field_3399 = class_573.field_3409;
    public class_573 field_3395 = class_573.field_3409;

    public class_572(class_630 root) {
        this.field_3398 = root.method_32086("head");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
    }

    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3675 = headYaw * 0.017453292F;
        field_3398.field_3654 = headPitch * 0.017453292F;
        field_3401.field_3654 = (float) Math.cos(limbAngle * 0.6662F + (float) Math.PI) * 2.0F * limbDistance * 0.5F;
        field_27433.field_3654 = (float) Math.cos(limbAngle * 0.6662F) * 2.0F * limbDistance * 0.5F;
        field_3401.field_3675 = 0.0F;
        field_27433.field_3675 = 0.0F;
        field_3401.field_3674 = 0.0F;
        field_27433.field_3674 = 0.0F;
        if (field_3395.method_30156()) {
            method_30155(entity);
            method_30154(entity);
        } else {
            method_30154(entity);
            method_30155(entity);
        }
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    private void method_30154(T entity) {
        switch (field_3395) {
            case field_3409 -> field_3401.field_3675 = 0.0F;
            case field_3410 -> {
                field_3401.field_3654 = field_3401.field_3654 * 0.5F - 0.31415927F;
                field_3401.field_3675 = 0.0F;
            }
            case field_3408 -> class_4896.method_25447(field_3401, field_27433, field_3398, true);
        }
    }

    private void method_30155(T entity) {
        switch (field_3399) {
            case field_3409 -> field_27433.field_3675 = 0.0F;
            case field_3410 -> {
                field_27433.field_3654 = field_27433.field_3654 * 0.5F - 0.31415927F;
                field_27433.field_3675 = 0.0F;
            }
            case field_3408 -> class_4896.method_25447(field_3401, field_27433, field_3398, false);
        }
    }

    // BipedEntityModel.ArmPose: EMPTY, ITEM, CROSSBOW_HOLD (the ones the stand-ins use), in vanilla's order.
    public enum class_573 {
        field_3409(false),
        field_3410(false),
        field_3408(true);

        private final boolean field_25722;

        class_573(boolean twoHanded) {
            this.field_25722 = twoHanded;
        }

        public boolean method_30156() {
            return field_25722;
        }
    }
}
