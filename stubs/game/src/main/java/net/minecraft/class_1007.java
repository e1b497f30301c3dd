// Stand-in for Minecraft 1.21.1's PlayerEntityRenderer (yarn: net.minecraft.client.render.entity.PlayerEntityRenderer),
// target of the mod's PlayerEntityRendererMixin: render (method_4215) sets the model's arm poses (setModelPose, main arm
// right; a two-handed main pose leaves the off hand EMPTY or ITEM), then renders as a living entity; getArmPose
// (method_4210) picks the arm pose for the stack in a hand: EMPTY for an empty hand, CROSSBOW_HOLD for a loaded
// crossbow while not swinging, ITEM otherwise.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32167(slim ? class_5602.field_27581 : class_5602.field_27577), slim), 0.5F);
    }

    public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4218(player);
        super.method_4054(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    private void method_4218(class_742 player) {
        class_572.class_573 main = method_4210(player, class_1268.field_5808);
        class_572.class_573 off = method_4210(player, class_1268.field_5810);
        if (main.method_30156()) {
            off = player.method_6079().method_7960() ? class_572.class_573.field_3409 : class_572.class_573.field_3410;
        }
        field_4737.field_3395 = main;
        field_4737.field_3399 = off;
    }

    private static class_572.class_573 method_4210(class_742 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) {
            return class_572.class_573.field_3409;
        }
        if (!player.field_6252 && stack.method_31574(class_1802.field_8399) && class_1764.method_7781(stack)) {
            return class_572.class_573.field_3408;
        }
        return class_572.class_573.field_3410;
    }
}
