// Stand-in for Minecraft 1.21.1's CrossbowPosing (yarn: net.minecraft.client.render.entity.model.CrossbowPosing): the
// arm angles (radians) of holding a loaded crossbow and of charging one, computed as vanilla does.
package net.minecraft;

public final class class_4896 {
    private class_4896() {
    }

    public static void method_25447(class_630 holdingArm, class_630 otherArm, class_630 head, boolean rightArmed) {
        class_630 a = rightArmed ? holdingArm : otherArm;
        class_630 b = rightArmed ? otherArm : holdingArm;
        a.field_3675 = (rightArmed ? -0.3F : 0.3F) + head.field_3675;
        b.field_3675 = (rightArmed ? 0.6F : -0.6F) + head.field_3675;
        a.field_3654 = (float) (-Math.PI / 2) + head.field_3654 + 0.1F;
        b.field_3654 = -1.5F + head.field_3654;
    }

    public static void method_25446(class_630 holdingArm, class_630 pullingArm, class_1309 actor, boolean rightArmed) {
        class_630 a = rightArmed ? holdingArm : pullingArm;
        class_630 b = rightArmed ? pullingArm : holdingArm;
        a.field_3675 = rightArmed ? -0.8F : 0.8F;
        a.field_3654 = -0.97079635F;
        b.field_3654 = a.field_3654;
        class_1799 active = actor.method_6030();
        float pullTime = class_1764.method_7775(active, actor);
        float used = Math.min(Math.max(active.method_7935(actor) - actor.method_6014(), 0.0F), pullTime);
        // A pull time of zero gives progress 0 here, while vanilla divides with no such check.
        float progress = pullTime > 0 ? used / pullTime : 0.0F;
        b.field_3675 = (0.4F + progress * (0.85F - 0.4F)) * (rightArmed ? 1 : -1);
        b.field_3654 = b.field_3654 + progress * ((float) (-Math.PI / 2) - b.field_3654);
    }
}
