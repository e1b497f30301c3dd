// Stand-in for Minecraft 1.21.1's PlayerEntity (yarn: net.minecraft.entity.player.PlayerEntity): a living
// entity with a game profile, hunger, item cooldowns and the attack cooldown; method_7324 deals the
// attack-damage attribute through the player-attack damage source.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    private final GameProfile gameProfile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    public class_1703 field_7512;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(class_1299.field_6097, world);
        this.gameProfile = gameProfile;
        this.field_6021 = gameProfile.getId();
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0f);
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1f)
                .method_26867(class_5134.field_23723)
                .method_26868(class_5134.field_47759, 3.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
    }

    /**
     * Unlike vanilla, this stub skips the player checks before living-entity damage: there is no
     * refusal for invulnerable abilities and no difficulty scaling of mob damage.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, amount);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    /**
     * Only cooldown-scaled attribute damage is dealt (1.0 at half charge gives 0.2 + 0.25 × 0.8 =
     * 0.4); vanilla also applies enchantment bonus, crits, sweeping and knockback.
     */
    public void method_7324(class_1297 target) {
        float damage = (float) method_45325(class_5134.field_23721);
        float progress = method_7261(0.5f);
        damage *= 0.2f + progress * progress * 0.8f;
        method_7350();
        if (damage > 0.0f) target.method_5643(method_48923().method_48802(this), damage);
    }

    public float method_7279() {
        return (float) (1.0 / method_45325(class_5134.field_23723) * 20.0);
    }

    public float method_7261(float baseTime) {
        return Math.max(0.0f, Math.min(((float) field_6273 + baseTime) / method_7279(), 1.0f));
    }

    public void method_7350() {
        field_6273 = 0;
    }

    public GameProfile method_7334() { return gameProfile; }
    public class_1661 method_31548() { return inventory; }

    @Override
    protected class_1799 handStack(class_1268 hand) {
        if (hand == class_1268.field_5810) return inventory.field_7544.get(0);
        return inventory.field_7545 >= 0 && inventory.field_7545 < 9 ? inventory.field_7547.get(inventory.field_7545) : class_1799.field_8037;
    }

    @Override
    protected void setHandStack(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5810) inventory.field_7544.set(0, stack);
        else if (inventory.field_7545 >= 0 && inventory.field_7545 < 9) inventory.field_7547.set(inventory.field_7545, stack);
    }

    @Override
    public class_1799 method_18808(class_1799 stack) {
        if (!(stack.method_7909() instanceof class_1811)) return class_1799.field_8037;
        boolean crossbow = stack.method_7909() instanceof class_1764;
        for (class_1268 hand : new class_1268[]{class_1268.field_5810, class_1268.field_5808}) {
            class_1799 held = method_5998(hand);
            if (isArrow(held) || (crossbow && held.method_31574(class_1802.field_8639))) return held;
        }
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 s = inventory.method_5438(i);
            if (isArrow(s)) return s;
        }
        return method_7337() ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
    }

    // Plain helper: the arrows tag (every ArrowItem).
    private static boolean isArrow(class_1799 stack) {
        return !stack.method_7960() && stack.method_7909() instanceof class_1744;
    }

    public OptionalInt method_17355(@Nullable class_3908 factory) {
        return OptionalInt.empty();
    }

    /**
     * Vanilla switches back to the player's own inventory screen handler; this stub leaves none
     * open.
     */
    public void method_7346() {
        field_7512 = null;
    }

    @Nullable
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        // Unlike vanilla, the item entity gets no velocity, pickup delay or thrower, and
        // retainOwnership is ignored.
        return new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
    }
    public class_1702 method_7344() { return hungerManager; }
    public class_1796 method_7357() { return itemCooldownManager; }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    @Override
    public abstract boolean method_7325();

    public abstract boolean method_7337();

    @Override
    public class_3419 method_5634() { return class_3419.field_15248; }
}
