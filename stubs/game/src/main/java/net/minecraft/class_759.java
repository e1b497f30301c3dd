// Stand-in for Minecraft 1.21.1's HeldItemRenderer (yarn: net.minecraft.client.render.item.HeldItemRenderer), target
// of the mod's HeldItemRendererMixin. No item model is drawn: renderItem (method_22976) picks the hands to render as
// vanilla does (bow/crossbow rules of getHandRenderType and getUsingItemHandRenderType), and renderFirstPersonItem
// (method_3228) keeps, in `rendered`, each hand drawn with its stack and the pose vanilla would give it. Every method the
// mixin's @Redirect names calls ItemStack.isOf(Item) (method_31574) as vanilla's does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_759 {
    public final List<Rendered> rendered = new ArrayList<>();

    // pose: "crossbow_loaded", "crossbow_charging", "crossbow" or "item".
    public record Rendered(class_1268 hand, class_1799 stack, String pose) {
    }

    public void method_22976(float tickDelta, class_4587 matrices, class_4597.class_4598 vertexConsumers, class_746 player, int light) {
        class_5773 type = player.method_6115() ? method_33304(player) : method_33303(player);
        // Pitch, swing progress and equip progress are fixed at 0 here, and the stacks come from
        // the player. The game derives those values from the player and tickDelta, and draws its
        // own cached hand stacks.
        if (type.field_28387) {
            method_3228(player, tickDelta, 0.0F, class_1268.field_5808, 0.0F, player.method_6047(), 0.0F, matrices, vertexConsumers, light);
        }
        if (type.field_28388) {
            method_3228(player, tickDelta, 0.0F, class_1268.field_5810, 0.0F, player.method_6079(), 0.0F, matrices, vertexConsumers, light);
        }
    }

    private static boolean method_33302(class_1799 stack) {
        return stack.method_31574(class_1802.field_8399) && class_1764.method_7781(stack);
    }

    static class_5773 method_33303(class_746 player) {
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();
        boolean bow = main.method_31574(class_1802.field_8102) || off.method_31574(class_1802.field_8102);
        boolean crossbow = main.method_31574(class_1802.field_8399) || off.method_31574(class_1802.field_8399);
        if (!bow && !crossbow) {
            return class_5773.field_28384;
        }
        if (player.method_6115()) {
            return method_33304(player);
        }
        return method_33302(main) ? class_5773.field_28385 : class_5773.field_28384;
    }

    private static class_5773 method_33304(class_746 player) {
        class_1799 active = player.method_6030();
        class_1268 hand = player.method_6058();
        if (active.method_31574(class_1802.field_8102) || active.method_31574(class_1802.field_8399)) {
            return class_5773.method_33305(hand);
        }
        return hand == class_1268.field_5808 && method_33302(player.method_6079()) ? class_5773.field_28385 : class_5773.field_28384;
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
                             float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Here an empty stack records nothing. The game instead draws the bare main-hand arm when
        // the player is not invisible.
        if (item.method_7960()) {
            return;
        }
        matrices.method_22903();
        String pose = "item";
        if (item.method_31574(class_1802.field_8399)) {
            if (player.method_6115() && player.method_6014() > 0 && player.method_6058() == hand) {
                pose = "crossbow_charging";
            } else {
                pose = class_1764.method_7781(item) ? "crossbow_loaded" : "crossbow";
            }
        }
        rendered.add(new Rendered(hand, item, pose));
        matrices.method_22909();
    }

    // HeldItemRenderer.HandRenderType
    enum class_5773 {
        field_28384(true, true),
        field_28385(true, false),
        field_28386(false, true);

        final boolean field_28387;
        final boolean field_28388;

        class_5773(boolean renderMainHand, boolean renderOffHand) {
            this.field_28387 = renderMainHand;
            this.field_28388 = renderOffHand;
        }

        static class_5773 method_33305(class_1268 hand) {
            return hand == class_1268.field_5808 ? field_28385 : field_28386;
        }
    }
}
