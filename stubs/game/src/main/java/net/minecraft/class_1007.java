// Stand-in for Minecraft 1.21.1's PlayerEntityRenderer (yarn: net.minecraft.client.render.entity.PlayerEntityRenderer),
// target of the mod's PlayerEntityRendererMixin: getArmPose (method_4210) picks the arm pose for the stack in a hand:
// EMPTY for an empty hand, CROSSBOW_HOLD for a loaded crossbow while not swinging, ITEM otherwise.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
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
