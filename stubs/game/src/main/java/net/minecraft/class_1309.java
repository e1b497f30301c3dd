// Stand-in for Minecraft 1.21.1's LivingEntity (yarn: net.minecraft.entity.LivingEntity): keeps health,
// absorption, status effects, attributes, hand stacks and the item-use ticks in plain fields. Damage runs
// method_5643 -> method_6074 -> method_6132 / method_6036, and a death fires ServerLivingEntityEvents.AFTER_DEATH.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_6880<class_1291>, class_1293> activeStatusEffects = new HashMap<>();
    private float health;
    private float absorptionAmount;
    private class_1799 mainHandStack = class_1799.field_8037;
    private class_1799 offHandStack = class_1799.field_8037;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    private class_1268 activeHand = class_1268.field_5808;
    public int field_6235;
    public int field_6213;
    public boolean field_6252;
    protected int field_6273;
    protected float field_6253;
    protected boolean field_6272;
    @Nullable private class_1309 attacker;
    private class_1799 lastMainHandStack = class_1799.field_8037;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861()
                .method_26867(class_5134.field_23716)
                .method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_23725);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6076();
        if (!method_37908().field_9236) updateEquipmentModifiers();
        method_6050();
        field_6273++;
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (field_6235 > 0) field_6235--;
        if (field_6008 > 0) field_6008--;
        if (method_29504()) method_6108();
    }

    protected void method_6108() {
        field_6213++;
        if (field_6213 >= 20 && !method_37908().field_9236 && !method_31481()) method_31472();
    }

    // Plain helper (the game's equipment-change step, main hand only): when the main-hand stack changes, the old
    // stack's main-hand attribute modifiers are taken off and the new one's put on.
    private void updateEquipmentModifiers() {
        class_1799 now = method_6047();
        if (class_1799.method_7973(now, lastMainHandStack)) return;
        applyMainHandModifiers(lastMainHandStack, false);
        applyMainHandModifiers(now, true);
        lastMainHandStack = now.method_7972();
    }

    private void applyMainHandModifiers(class_1799 stack, boolean add) {
        if (stack.method_7960()) return;
        for (class_9285.class_9287 entry : stack.method_57825(class_9334.field_49636, class_9285.field_49326).comp_2393()) {
            if (entry.comp_2397() != class_9274.field_49217) continue;
            class_1324 instance = attributes.method_45329(entry.comp_2395());
            if (instance == null) continue;
            instance.method_6200(entry.comp_2396().comp_2447());
            if (add) instance.method_26835(entry.comp_2396());
        }
    }

    // ---- health ----
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, method_6063())); }
    public final float method_6063() { return (float) method_45325(class_5134.field_23716); }
    public void method_6025(float amount) { if (health > 0.0f) method_6033(health + amount); }
    public boolean method_29504() { return health <= 0.0f; }
    @Override
    public boolean method_5805() { return !method_31481() && health > 0.0f; }
    @Override
    public boolean method_5863() { return !method_31481(); }
    public float method_6067() { return absorptionAmount; }
    /**
     * Only negatives are stopped, whereas the game also caps absorption at the max-absorption
     * attribute.
     */
    public void method_6073(float amount) { this.absorptionAmount = Math.max(0.0f, amount); }
    public int method_6096() { return (int) Math.floor(method_45325(class_5134.field_23724)); }

    // ---- damage ----
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No invulnerability, shield, fire-resistance, totem or knockback step runs here, unlike
        // the game's, so a lethal hit always reaches method_6078.
        if (method_37908().field_9236 || method_29504()) return false;
        if (field_6008 > 10) {
            if (amount <= field_6253) return false;
            method_6074(source, amount - field_6253);
            field_6253 = amount;
        } else {
            field_6253 = amount;
            field_6008 = 20;
            method_6074(source, amount);
            field_6235 = 10;
        }
        if (source.method_5529() instanceof class_1309 living) method_6015(living);
        if (method_29504()) method_6078(source);
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        amount = method_6132(source, amount);
        amount = method_6036(source, amount);
        float left = Math.max(amount - method_6067(), 0.0f);
        method_6073(method_6067() - (amount - left));
        if (left != 0.0f) method_6033(method_6032() - left);
    }

    protected float method_6132(class_1282 source, float amount) {
        if (!source.method_48789(class_8103.field_42241)) {
            float armor = method_6096();
            float toughness = (float) method_45325(class_5134.field_23725);
            float f = 2.0f + toughness / 4.0f;
            float g = Math.max(armor * 0.2f, Math.min(armor - amount / f, 20.0f));
            amount = amount * (1.0f - g / 25.0f);
        }
        return amount;
    }

    /**
     * Returns the amount unchanged, whereas the game's version applies the Resistance effect and
     * protection enchantments.
     */
    protected float method_6036(class_1282 source, float amount) {
        return amount;
    }

    /**
     * Only the death flag and the Fabric AFTER_DEATH event happen here, whereas the game's version
     * also drops loot and experience.
     */
    public void method_6078(class_1282 source) {
        if (method_31481() || field_6272) return;
        field_6272 = true;
        if (!method_37908().field_9236) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    public void method_6015(@Nullable class_1309 attacker) { this.attacker = attacker; }
    @Nullable public class_1309 method_6065() { return attacker; }

    /**
     * The game replaces a near-zero x/z direction with a small random one and lifts only entities
     * on the ground, whereas here the upward part always applies.
     */
    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_45325(class_5134.field_23718);
        if (strength <= 0.0) return;
        class_243 v = method_18798();
        class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2.0 - push.field_1352, Math.min(0.4, v.field_1351 / 2.0 + strength), v.field_1350 / 2.0 - push.field_1350);
    }

    // ---- status effects ----
    public boolean method_6059(class_6880<class_1291> effect) { return activeStatusEffects.containsKey(effect); }
    @Nullable public class_1293 method_6112(class_6880<class_1291> effect) { return activeStatusEffects.get(effect); }
    public final boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

    /**
     * Any effect is accepted here, whereas the game first asks whether this entity can have it
     * (undead refuse poison and regeneration) and runs the effect's apply or upgrade hooks.
     */
    public boolean method_37222(class_1293 effect, @Nullable class_1297 source) {
        class_1293 old = activeStatusEffects.get(effect.method_5579());
        if (old == null) {
            activeStatusEffects.put(effect.method_5579(), effect);
            return true;
        }
        return old.method_5590(effect);
    }

    @Nullable public class_1293 method_6111(@Nullable class_6880<class_1291> effect) { return activeStatusEffects.remove(effect); }
    public boolean method_6016(class_6880<class_1291> effect) { return method_6111(effect) != null; }

    protected void method_6050() {
        if (method_37908().field_9236) return;
        Iterator<class_1293> it = activeStatusEffects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().method_5585(this, () -> { })) it.remove();
        }
    }

    // ---- attributes ----
    public class_5131 method_6127() { return attributes; }
    public double method_45325(class_6880<class_1320> attribute) { return attributes.method_26852(attribute); }
    public double method_45326(class_6880<class_1320> attribute) { return attributes.method_26856(attribute); }

    // ---- hands and item use ----
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public class_1799 method_5998(class_1268 hand) { return handStack(hand); }
    public void method_6122(class_1268 hand, class_1799 stack) { setHandStack(hand, stack); }

    // Plain helpers: where the hand stacks are kept (a player keeps them in its inventory).
    protected class_1799 handStack(class_1268 hand) { return hand == class_1268.field_5808 ? mainHandStack : offHandStack; }
    protected void setHandStack(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHandStack = stack; else offHandStack = stack;
    }

    public class_1799 method_18808(class_1799 stack) { return class_1799.field_8037; }

    public boolean method_6115() { return !field_6277.method_7960(); }
    public class_1799 method_6030() { return field_6277; }
    public class_1268 method_6058() { return activeHand; }
    public int method_6014() { return field_6222; }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            field_6277 = stack;
            field_6222 = stack.method_7935(this);
            activeHand = hand;
        }
    }

    protected void method_6076() {
        if (!method_6115()) return;
        // Compares by identity, so an equal copy put in the hand stops the use here, whereas the
        // game keeps using while the item is the same.
        if (method_5998(activeHand) != field_6277) {
            method_6021();
            return;
        }
        field_6277.method_7949(method_37908(), this, method_6014());
        if (--field_6222 == 0 && !method_37908().field_9236 && !field_6277.method_7967()) {
            class_1799 result = field_6277.method_7910(method_37908(), this);
            method_6122(activeHand, result);
            method_6021();
        }
    }

    public void method_6075() {
        if (!field_6277.method_7960()) field_6277.method_7930(method_37908(), this, method_6014());
        method_6021();
    }

    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }

    // ---- nbt ----
    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
        nbt.method_10548("AbsorptionAmount", absorptionAmount);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
        absorptionAmount = nbt.method_10583("AbsorptionAmount");
    }
}
