// Stand-in for Minecraft 1.21.1's RangedWeaponItem (yarn: net.minecraft.item.RangedWeaponItem): shootAll makes one
// projectile per loaded stack through ArrowItem's createArrow, aims it with shoot and spawns it.
package net.minecraft;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_1811 extends class_1792 {
    public class_1811(class_1792.class_1793 settings) {
        super(settings);
    }

    protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles,
                                float speed, float divergence, boolean critical, @Nullable class_1309 target) {
        for (int i = 0; i < projectiles.size(); i++) {
            class_1799 projectileStack = projectiles.get(i);
            if (!projectileStack.method_7960()) {
                class_1676 projectile = this.method_57344(world, shooter, stack, projectileStack, critical);
                // Yaw is always 0 here, unlike the game, which fans multishot projectiles across a
                // spread angle and also damages the weapon for each shot.
                this.method_7763(shooter, projectile, i, speed, divergence, 0.0F, target);
                world.method_8649(projectile);
            }
        }
    }

    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weaponStack, class_1799 projectileStack, boolean critical) {
        class_1744 arrowItem = projectileStack.method_7909() instanceof class_1744 item ? item : (class_1744) class_1802.field_8107;
        class_1665 arrow = arrowItem.method_7702(world, projectileStack, shooter, weaponStack);
        if (critical) {
            arrow.method_7439(true);
        }
        return arrow;
    }

    protected abstract void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target);
}
