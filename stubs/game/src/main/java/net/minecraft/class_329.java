// Stand-in for Minecraft 1.21.1's InGameHud (yarn: net.minecraft.client.gui.hud.InGameHud), target of the mod's
// InGameHudMixin. render (method_1753) draws the status bars (method_1760: armor, health, food, laid out as vanilla
// lays them) and the held item's name (method_1749), then fires Fabric's HudRenderCallback as Fabric API does. Each
// bar draws vanilla's sprites: one container per slot, then full or half icons.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public void method_1753(class_332 context, class_9779 tickCounter) {
        if (field_2035.field_1724 != null) {
            method_1760(context);
            method_1749(context);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    private void method_1760(class_332 context) {
        class_1657 player = field_2035.field_1724;
        if (player == null) {
            return;
        }
        int health = (int) Math.ceil(player.method_6032());
        int left = context.method_51421() / 2 - 91;
        int right = context.method_51421() / 2 + 91;
        int top = context.method_51443() - 39;
        float maxHealth = Math.max(player.method_6063(), health);
        int absorption = (int) Math.ceil(player.method_6067());
        int lines = (int) Math.ceil((maxHealth + absorption) / 2.0F / 10.0F);
        int lineHeight = Math.max(10 - (lines - 2), 3);
        method_58478(context, player, top, lines, lineHeight, left);
        // The game derives the regeneration wave, damage blink and last health from the player;
        // these fixed values show none of them.
        method_37298(context, player, left, top, lineHeight, -1, maxHealth, health, health, absorption, false);
        method_58477(context, player, top, right);
    }

    private void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex,
                              float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        int hearts = (int) Math.ceil(maxHealth / 2.0);
        int absorptionHearts = (int) Math.ceil(absorption / 2.0);
        // The game draws from the last heart down, with poisoned, withered, frozen or hardcore
        // sprites and low-health jitter; this loop goes upward, normal and absorbing only.
        for (int i = 0; i < hearts + absorptionHearts; i++) {
            int hx = x + i % 10 * 8;
            int hy = y - i / 10 * lines;
            context.method_52706(class_2960.method_60656("hud/heart/container"), hx, hy, 9, 9);
            if (i >= hearts) {
                int a = (i - hearts) * 2;
                String sprite = a + 1 < absorption ? "hud/heart/absorbing_full" : "hud/heart/absorbing_half";
                context.method_52706(class_2960.method_60656(sprite), hx, hy, 9, 9);
            } else if (i * 2 + 1 < health) {
                context.method_52706(class_2960.method_60656("hud/heart/full"), hx, hy, 9, 9);
            } else if (i * 2 + 1 == health) {
                context.method_52706(class_2960.method_60656("hud/heart/half"), hx, hy, 9, 9);
            }
        }
    }

    private void method_58477(class_332 context, class_1657 player, int top, int right) {
        int food = player.method_7344().method_7586();
        for (int i = 0; i < 10; i++) {
            // No hunger-effect sprites or zero-saturation jitter, unlike the game.
            int fx = right - i * 8 - 9;
            context.method_52706(class_2960.method_60656("hud/food_empty"), fx, top, 9, 9);
            if (i * 2 + 1 < food) {
                context.method_52706(class_2960.method_60656("hud/food_full"), fx, top, 9, 9);
            } else if (i * 2 + 1 == food) {
                context.method_52706(class_2960.method_60656("hud/food_half"), fx, top, 9, 9);
            }
        }
    }

    private static void method_58478(class_332 context, class_1657 player, int i, int j, int k, int x) {
        int armor = player.method_6096();
        if (armor <= 0) {
            return;
        }
        int y = i - (j - 1) * k - 10;
        for (int n = 0; n < 10; n++) {
            String sprite = n * 2 + 1 < armor ? "hud/armor_full" : n * 2 + 1 == armor ? "hud/armor_half" : "hud/armor_empty";
            context.method_52706(class_2960.method_60656(sprite), x + n * 8, y, 9, 9);
        }
    }

    private void method_1749(class_332 context) {
        class_1799 stack = field_2035.field_1724.method_6047();
        // The game shows it briefly, fading, after the selection changes; this draws it every
        // frame.
        if (stack.method_7960()) {
            return;
        }
        // No language is loaded here, so the name reads as its translation key, as the game shows untranslated names.
        String name = stack.method_7909().method_7876();
        int width = field_2035.field_1772.method_1727(name);
        int x = (context.method_51421() - width) / 2;
        int y = context.method_51443() - 59;
        context.method_25303(field_2035.field_1772, name, x, y, 0xFFFFFF);
    }
}
