// Stand-in for Minecraft 1.21.1's CrossbowItem (yarn: net.minecraft.item.CrossbowItem): use shoots the loaded
// projectiles (shootAll) or starts loading; releasing after the full pull time loads one projectile into the
// CHARGED_PROJECTILES component. It is used on release, so holding it past its use time does not end the use.
package net.minecraft;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_1764 extends class_1811 {
    public class_1764(class_1792.class_1793 settings) {
        super(settings);
    }

    public static boolean method_7781(class_1799 stack) {
        class_9278 charged = stack.method_57825(class_9334.field_49649, class_9278.field_49298);
        return !charged.method_57442();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_9278 charged = stack.method_57824(class_9334.field_49649);
        if (charged != null && !charged.method_57442()) {
            this.method_7777(world, user, hand, stack, charged.method_57438(class_1802.field_8639) ? 1.6F : 3.15F, 1.0F, null);
            return class_1271.method_22428(stack);
        } else if (!user.method_18808(stack).method_7960()) {
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        } else {
            return class_1271.method_22431(stack);
        }
    }

    public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, @Nullable class_1309 target) {
        if (world instanceof class_3218 serverWorld) {
            class_9278 charged = stack.method_57379(class_9334.field_49649, class_9278.field_49298);
            if (charged != null && !charged.method_57442()) {
                this.method_57393(serverWorld, shooter, hand, stack, charged.method_57437(), speed, divergence, shooter instanceof class_1657, target);
            }
        }
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
        // Ignores the target and plays no sound; vanilla aims at a given target and plays the
        // shoot sound.
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        int useTicks = this.method_7881(stack, user) - remainingUseTicks;
        float pullProgress = Math.min(1.0F, useTicks / (float) method_7775(stack, user));
        if (pullProgress >= 1.0F && !method_7781(stack)) {
            class_1799 projectileStack = user.method_18808(stack);
            if (!projectileStack.method_7960()) {
                // Splits one projectile off the ammo, even in creative; vanilla keeps creative
                // ammo and loads extra copies for Multishot.
                stack.method_57379(class_9334.field_49649, class_9278.method_57441(List.of(projectileStack.method_7971(1))));
            }
        }
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return method_7775(stack, user) + 3;
    }

    @Override
    public boolean method_7838(class_1799 stack) {
        return stack.method_7909() == this;
    }

    public static int method_7775(class_1799 stack, class_1309 user) {
        // Fixed at 25 ticks; vanilla derives the pull time from Quick Charge, which shortens it
        // below 25.
        return 25;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8947;
    }
}
