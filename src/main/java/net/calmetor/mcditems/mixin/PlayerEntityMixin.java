/*
 * Keeps per-player state behind four handler interfaces (shadow barb charges, roll charge ticks,
 * souls and accelerate stacks) and hooks the player class in four places. The builder that
 * method_26956 returns gains every ModAttributes entry that the tick and attack hooks read. At the
 * HEAD of method_5773 it decays accelerate stacks and roll ticks, and applies HEALTH_REGEN every
 * 20 field_6012 values. At the HEAD of method_7324 it adds extra damage, healing and impact
 * enchantments before the original body runs. Only souls go to and from NBT; the other counters
 * stay in memory.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.calmetor.mcditems.ModDataComponentTypes;
import net.calmetor.mcditems.util.AccelerateDataHandler;
import net.calmetor.mcditems.util.BubbleManager;
import net.calmetor.mcditems.util.EnchantmentEffectHelper;
import net.calmetor.mcditems.util.ModAttributes;
import net.calmetor.mcditems.util.RollChargeDataHandler;
import net.calmetor.mcditems.util.ShadowFormHandler;
import net.calmetor.mcditems.util.SoulDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements SoulDataHandler, AccelerateDataHandler, ShadowFormHandler, RollChargeDataHandler {

    /**
     * Charges are only lowered by the consume method, which stops at 0; the setter stores any
     * value unchecked.
     */
    @Unique
    private int mcd_items$shadowBarbCharges = 0;

    /**
     * Counts down by one per method_5773 call while positive; consume drops it straight to 0
     * rather than by one.
     */
    @Unique
    private int mcd_items$rollChargeTicks = 0;

    @Override
    public int mcd_items$getShadowBarbCharges() {
        return this.mcd_items$shadowBarbCharges;
    }

    @Override
    public void mcd_items$setShadowBarbCharges(int charges) {
        this.mcd_items$shadowBarbCharges = charges;
    }

    @Override
    public void mcd_items$consumeShadowBarbCharge() {
        if (this.mcd_items$shadowBarbCharges > 0) {
            this.mcd_items$shadowBarbCharges--;
        }
    }

    @Override
    public int mcd_items$getRollChargeTicks() {
        return this.mcd_items$rollChargeTicks;
    }

    @Override
    public void mcd_items$setRollChargeTicks(int ticks) {
        this.mcd_items$rollChargeTicks = ticks;
    }

    @Override
    public void mcd_items$consumeRollCharge() {
        this.mcd_items$rollChargeTicks = 0;
    }

    @Shadow public abstract float method_7261(float baseTime);
    @Shadow public abstract void method_7350();

    /**
     * Souls are written under this key only when they are above 0, so a player with none has no
     * key, and reading then leaves the current value.
     */
    @Unique
    private static final String SOULS_NBT_KEY = "McdSouls";

    @Unique
    private int mcdSouls = 0;

    @Override
    public int getSouls() {
        return this.mcdSouls;
    }

    @Override
    public void addSouls(int amount) {
        // Clamps the sum into [0, getMaxSouls()]: with a maximum of 100, 95 + 10 gives 100 and 95
        // - 200 gives 0.
        this.mcdSouls = Math.min(this.getMaxSouls(), Math.max(0, this.mcdSouls + amount));
    }

    @Override
    public void setSouls(int amount) {
        this.mcdSouls = Math.min(this.getMaxSouls(), Math.max(0, amount));
    }

    /**
     * Stacks have no upper bound here. They drop to 0 only through the reset, which the tick hook
     * calls after a pause.
     */
    @Unique
    private int mcd_items$accelerateStacks = 0;
    /**
     * World time from method_8510 of the last shot, or of the last call spent using a class_1811
     * item.
     */
    @Unique
    private long mcd_items$lastShotTime = 0;

    @Override
    public int mcd_items$getAccelerateStacks() {
        return this.mcd_items$accelerateStacks;
    }

    @Override
    public void mcd_items$addAccelerateStack() {
        class_1657 self = (class_1657) (Object) this;
        this.mcd_items$accelerateStacks++;
        this.mcd_items$lastShotTime = self.method_37908().method_8510();
    }

    @Override
    public void mcd_items$resetAccelerateStacks() {
        this.mcd_items$accelerateStacks = 0;
    }


    /**
     * Static and injected at RETURN, so the attributes are added to the builder method_26956
     * returns. Every ModAttributes value read in this file is on this list.
     */
    @Inject(method = "method_26956", at = @At("RETURN"))
    private static void mcditems$addCustomAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        cir.getReturnValue()
                .method_26867(ModAttributes.LIFESTEAL)
                .method_26867(ModAttributes.ARMOR_PENETRATION)
                .method_26867(ModAttributes.LETHALITY)
                .method_26867(ModAttributes.CRIT_CHANCE)
                .method_26867(ModAttributes.CRIT_DAMAGE)
                .method_26867(ModAttributes.MAGIC_POWER)
                .method_26867(ModAttributes.MAGIC_RESISTANCE)
                .method_26867(ModAttributes.MAGIC_PENETRATION)
                .method_26867(ModAttributes.MAGIC_LETHALITY)
                .method_26867(ModAttributes.MAGIC_DAMAGE)
                .method_26867(ModAttributes.TRUE_DAMAGE)
                .method_26867(ModAttributes.HEALTH_REGEN)
                .method_26867(ModAttributes.OMNIVAMP)
                .method_26867(ModAttributes.HEAL_AND_SHIELD_POWER);
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void mcd_items$playerTickLogic(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        class_1937 world = self.method_37908();

        if (this.mcd_items$accelerateStacks > 0) {
            // Using a class_1811 item keeps refreshing the time, so stacks survive for as long as
            // the use lasts.
            if (self.method_6115() && self.method_6030().method_7909() instanceof class_1811) {
                this.mcd_items$lastShotTime = world.method_8510();
            } else if (world.method_8510() - this.mcd_items$lastShotTime > 20) {
                this.mcd_items$resetAccelerateStacks();
            }
        }

        if (this.mcd_items$rollChargeTicks > 0) {
            this.mcd_items$rollChargeTicks--;
            // Decrementing first means a start of 10 visits 9 down to 0 and spawns particles at 8,
            // 6, 4, 2 and 0, five in all. Particles only appear in class_3218 worlds.
            if (world instanceof class_3218 sw && this.mcd_items$rollChargeTicks % 2 == 0) {
                sw.method_14199(class_2398.field_22246,
                        self.method_23317() + (self.method_59922().method_43058() - 0.5), self.method_23323(0.5),
                        self.method_23321() + (self.method_59922().method_43058() - 0.5),
                        1, 0, 0.05, 0, 0.0);
            }
        }

        // Runs when field_6012 is a multiple of 20 and field_9236 is false. The heal is regen * (1
        // + power), so 2.0 with 0.5 gives 3.0, and it is skipped once method_6032 reaches
        // method_6063.
        if (!world.field_9236 && self.field_6012 % 20 == 0) {
            double hpRegen = self.method_45325(ModAttributes.HEALTH_REGEN);
            if (hpRegen > 0.0 && self.method_6032() < self.method_6063()) {
                double healPower = self.method_45325(ModAttributes.HEAL_AND_SHIELD_POWER);
                self.method_6025((float) (hpRegen * (1.0 + healPower)));
            }
        }
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeSoulsToNbt(class_2487 nbt, CallbackInfo ci) {
        if (this.mcdSouls > 0) {
            nbt.method_10569(SOULS_NBT_KEY, this.mcdSouls);
        }
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readSoulsFromNbt(class_2487 nbt, CallbackInfo ci) {
        if (nbt.method_10545(SOULS_NBT_KEY)) {
            // Assigns the value directly, without the clamp that setSouls applies.
            this.mcdSouls = nbt.method_10550(SOULS_NBT_KEY);
        }
    }

    @Inject(method = "method_7324", at = @At("HEAD"))
    private void mcd_items$onPlayerAttack(class_1297 targetEntity, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1937 world = player.method_37908();

        // Server-side only, so damage, crits and bubble consumption are applied once.
        if (!world.field_9236 && targetEntity instanceof class_1309 target && target.method_5805()) {

            // The field_5905 check only adds particles and a sound; the effect itself is removed
            // at the end of this hook.
            if (player.method_6059(class_1294.field_5905)) {
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11237, player.method_23317(), player.method_23323(0.5), player.method_23321(), 15, 0.5, 0.5, 0.5, 0.05);
                    world.method_8396(null, player.method_24515(), class_3417.field_14941, class_3419.field_15248, 1.0f, 0.5f);
                }
            }

            // Runs before any damage, on every living target that passes the check above.
            BubbleManager.popBubble(target);

            class_1799 stack = player.method_6047();
            // This base value sizes the crit extra and, after crit scaling, the healing and the
            // impact enchantments.
            double attackDamage = player.method_45325(class_5134.field_23721);

            double critChance = player.method_45325(ModAttributes.CRIT_CHANCE);
            double critDamageMult = player.method_45325(ModAttributes.CRIT_DAMAGE);

            // A method_43057 value at or below the chance crits, so a chance of 1.0 or more always
            // crits.
            if (critChance > 0.0 && world.field_9229.method_43057() <= critChance) {
                // Tag the target so other handlers can tell this hit was a crit.
                target.method_5780("mcd_is_crit");
                // Extra damage on top of vanilla's 1.0x (the actual hit is applied by vanilla).
                float extraCritDamage = (float)(attackDamage * (critDamageMult - 1.0));

                // With 8 damage and a 1.5 multiplier the extra hit is 8 * 0.5 = 4. A multiplier of
                // 1.0 or less skips the extra hit, though the tag and the scaling below still
                // apply.
                if (extraCritDamage > 0) {
                    target.method_5643(world.method_48963().method_48802(player), extraCritDamage);
                    // Every extra hit in this hook is followed by zeroing field_6008, so the next
                    // extra hit and the original one start from 0 again.
                    target.field_6008 = 0;

                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11208, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.4, 0.4, 0.4, 0.1);
                        world.method_8396(null, player.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.2f, 1.0f);
                    }
                }
                // The scaled value, 12 in the example above, is what lifesteal and the impact
                // enchantments see.
                attackDamage *= critDamageMult;
            }

            double magicDamage = player.method_45325(ModAttributes.MAGIC_DAMAGE);
            if (magicDamage > 0) {
                // A flat hit of the full MAGIC_DAMAGE value, with the player passed as both
                // arguments of method_48815.
                target.method_5643(world.method_48963().method_48815(player, player), (float) magicDamage);
                target.field_6008 = 0;

                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11215, target.method_23317(), target.method_23323(0.5), target.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);
                }
            }

            double trueDamage = player.method_45325(ModAttributes.TRUE_DAMAGE);
            if (trueDamage > 0) {
                // The source is built by method_48830 with no arguments, unlike the player-linked
                // sources used by the other hits.
                target.method_5643(world.method_48963().method_48830(), (float) trueDamage);
                target.field_6008 = 0;

                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11207, target.method_23317(), target.method_23323(0.5), target.method_23321(), 5, 0.2, 0.2, 0.2, 0.05);
                }
            }

            // LIFESTEAL and OMNIVAMP add together. The heal is attackDamage * total * (1 + power),
            // so 12 with 0.1 and 0.5 heals 1.8, based on the attribute value rather than on damage
            // dealt.
            double totalVamp = player.method_45325(ModAttributes.LIFESTEAL) + player.method_45325(ModAttributes.OMNIVAMP);
            if (totalVamp > 0.0) {
                float healAmount = (float)(attackDamage * totalVamp);
                double healPower = player.method_45325(ModAttributes.HEAL_AND_SHIELD_POWER);
                healAmount *= (float) (1.0 + healPower);

                player.method_6025(healAmount);

                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11201, player.method_23317(), player.method_23318() + 2.0, player.method_23321(), 1, 0.2, 0.2, 0.2, 0.0);
                }
            }

            // Each component holds a fraction, so 0.05 against a method_6063 of 40 deals 2.
            if (stack.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE)) {
                target.method_5643(world.method_48963().method_48802(player), target.method_6063() * stack.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE));
                target.field_6008 = 0;
            }

            if (stack.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE)) {
                // method_6032 is read after the hits above, so it already reflects the crit,
                // magic, true and max-health damage from this call.
                target.method_5643(world.method_48963().method_48802(player), target.method_6032() * stack.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE));
                target.field_6008 = 0;
            }

            if (stack.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)) {
                // The missing part grows with each earlier hit in this call, so this step deals
                // more when it follows them.
                target.method_5643(world.method_48963().method_48802(player), (target.method_6063() - target.method_6032()) * stack.method_57824(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE));
                target.field_6008 = 0;
            }

            // Receives the crit-scaled damage, with true as its last argument.
            EnchantmentEffectHelper.applyImpactEnchantments(player, target, stack, attackDamage, true);
            // Broken after the impact enchantments, so Ambush sees the invisibility the attack began with.
            player.method_6016(class_1294.field_5905);
        }
    }
}
