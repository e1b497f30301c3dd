// Stand-in for Minecraft 1.21.1's BowItem (yarn: net.minecraft.item.BowItem): use starts drawing when there is ammo;
// releasing it after at least 0.1 pull takes one arrow and shoots it through shootAll.
package net.minecraft;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_1753 extends class_1811 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            class_1799 projectileStack = player.method_18808(stack);
            if (!projectileStack.method_7960()) {
                int useTicks = this.method_7881(stack, user) - remainingUseTicks;
                float pullProgress = method_7722(useTicks);
                if (!(pullProgress < 0.1)) {
                    // Always splits one arrow off the ammo stack, even for a creative player,
                    // whose ammo vanilla leaves untouched.
                    List<class_1799> projectiles = List.of(projectileStack.method_7971(1));
                    if (world instanceof class_3218 serverWorld) {
                        this.method_57393(serverWorld, player, player.method_6058(), stack, projectiles, pullProgress * 3.0F, 1.0F, pullProgress == 1.0F, null);
                    }
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14600, class_3419.field_15248,
                            1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
                }
            }
        }
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
    }

    public static float method_7722(int useTicks) {
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }
        return f;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Without ammo the use fails even in creative, where vanilla lets the bow start drawing.
        if (user.method_18808(stack).method_7960()) {
            return class_1271.method_22431(stack);
        }
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }
}
