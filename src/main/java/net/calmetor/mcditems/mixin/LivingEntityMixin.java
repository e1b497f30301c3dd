/*
 * Adds three separate behaviours to every living entity. A bubble flag and radius set through
 * BubbledEntity drive a particle shell drawn each tick when field_9236 is true. Damage taken when
 * field_9236 is false is summed per category during the tick, turned into DamageIndicator spawns
 * at the tick's end, and then reset. Remaining use time for McdRangedWeapon items is shortened so
 * elapsed use runs faster.
 */
package net.calmetor.mcditems.mixin;

import net.calmetor.mcditems.util.BubbledEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = net.minecraft.class_1309.class, priority = 2000)
public abstract class LivingEntityMixin implements BubbledEntity {
    @Unique
    private boolean mcd_items$isBubbled = false;
    /**
     * This default is used until setBubbled supplies a radius.
     */
    @Unique
    private float mcd_items$bubbleRadius = 1.0f;

    @Override
    public boolean isBubbled() {
        return mcd_items$isBubbled;
    }

    @Override
    public float getBubbleRadius() {
        return mcd_items$bubbleRadius;
    }

    @Override
    public void setBubbled(boolean bubbled, float radius) {
        this.mcd_items$isBubbled = bubbled;
        this.mcd_items$bubbleRadius = radius;
    }


    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("TAIL"), method = "method_5773")
    private void onTick(org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        net.minecraft.class_1309 self = (net.minecraft.class_1309)(Object)this;
        // The shell exists only while the flag stays set; clearing it through setBubbled stops the
        // particles on the next tick.
        if (self.method_37908().field_9236 && mcd_items$isBubbled) {

            int particlesPerTick = 3;
            for (int i = 0; i < particlesPerTick; i++) {

                // A random theta around the circle and phi = acos(2u − 1) for a random u spread
                // points evenly over the sphere's surface instead of bunching them at the poles.
                double theta = 2 * Math.PI * self.method_59922().method_43057();
                double phi = Math.acos(2 * self.method_59922().method_43057() - 1);

                double x = mcd_items$bubbleRadius * Math.sin(phi) * Math.cos(theta);
                // The centre sits half of method_17682() above the entity position; radius 1.0
                // with phi = π/2 and theta = π/2 puts the particle one block above that centre,
                // with x and z offsets of 0.
                double y = (self.method_17682() / 2.0) + (mcd_items$bubbleRadius * Math.sin(phi) * Math.sin(theta));
                double z = mcd_items$bubbleRadius * Math.cos(phi);
                
                self.method_37908().method_8406(
                        net.minecraft.class_2398.field_11247,
                        self.method_23317() + x,
                        self.method_23318() + y,
                        self.method_23321() + z,
                        0, 0, 0
                );
            }
            
            // When the random draw is below 0.2, a second particle type is added at the entity's
            // base height, offset by up to half the radius either way on x and z.
            if (self.method_59922().method_43057() < 0.2f) {
                self.method_37908().method_8406(
                        net.minecraft.class_2398.field_18306,
                        self.method_23317() + (self.method_59922().method_43057() - 0.5) * mcd_items$bubbleRadius,
                        self.method_23318(),
                        self.method_23321() + (self.method_59922().method_43057() - 0.5) * mcd_items$bubbleRadius,
                        0, 0, 0
                );
            }
        }
    }

    /**
     * Per-category totals for the current tick, so several hits in one tick show as a single
     * number.
     */
    @Unique private float mcd_items$accumulatedPhysDamage = 0;
    @Unique private float mcd_items$accumulatedMagicDamage = 0;
    @Unique private float mcd_items$accumulatedTrueDamage = 0;

    /**
     * Runs at HEAD of method_6074, so it records the amount that was passed in.
     */
    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("HEAD"), method = "method_6074")
    private void mcditems$accumulateDamage(net.minecraft.class_1282 source, float amount, org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        net.minecraft.class_1309 self = (net.minecraft.class_1309)(Object)this;
        // Rejects zero, negative and NaN amounts, because !(amount > 0) is true for each of them.
        if (self.method_37908().field_9236 || !(amount > 0)) return;

        // The categories are tested in order, so a source that passes both the magic tests and tag
        // field_42241 counts as magic.
        if (source.method_48789(net.minecraft.class_8103.field_42248) || source.method_49708(net.minecraft.class_8111.field_42349) || source.method_49708(net.minecraft.class_8111.field_42329)) {
            mcd_items$accumulatedMagicDamage += amount;
        } else if (source.method_48789(net.minecraft.class_8103.field_42241)) {
            mcd_items$accumulatedTrueDamage += amount;
        } else {
            mcd_items$accumulatedPhysDamage += amount;
        }
    }


    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("TAIL"), method = "method_5773")
    private void mcditems$spawnAccumulatedDamage(org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        net.minecraft.class_1309 self = (net.minecraft.class_1309)(Object)this;
        if (self.method_37908().field_9236) return;
        
        // Example: physical hits of 4 and 3 plus 2 magic damage in one tick give two indicators, 7
        // and 2, in their own colours.
        if (mcd_items$accumulatedPhysDamage > 0 || mcd_items$accumulatedMagicDamage > 0 || mcd_items$accumulatedTrueDamage > 0) {
            net.minecraft.class_3218 sw = (net.minecraft.class_3218)self.method_37908();
            // The "mcd_is_crit" tag marks only the physical number as critical, and it is removed
            // only on ticks that had damage to show.
            boolean isCrit = self.method_5752().contains("mcd_is_crit");

            if (mcd_items$accumulatedPhysDamage > 0) {
                net.calmetor.mcditems.util.DamageIndicator.spawn(sw, self.method_19538(), mcd_items$accumulatedPhysDamage, net.minecraft.class_124.field_1065, isCrit);
                mcd_items$accumulatedPhysDamage = 0;
            }
            if (mcd_items$accumulatedMagicDamage > 0) {
                net.calmetor.mcditems.util.DamageIndicator.spawn(sw, self.method_19538(), mcd_items$accumulatedMagicDamage, net.minecraft.class_124.field_1062, false);
                mcd_items$accumulatedMagicDamage = 0;
            }
            if (mcd_items$accumulatedTrueDamage > 0) {
                net.calmetor.mcditems.util.DamageIndicator.spawn(sw, self.method_19538(), mcd_items$accumulatedTrueDamage, net.minecraft.class_124.field_1068, false);
                mcd_items$accumulatedTrueDamage = 0;
            }

            if (isCrit) {
                self.method_5738("mcd_is_crit");
            }
        }
    }

    /**
     * Rewrites the remaining use ticks so that elapsed use time counts ds times faster.
     */
    @org.spongepowered.asm.mixin.injection.Inject(at = @org.spongepowered.asm.mixin.injection.At("RETURN"), method = "method_6014", cancellable = true)
    private void mcd_items$speedUpAnimation(org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<java.lang.Integer> cir) {
        net.minecraft.class_1309 self = (net.minecraft.class_1309)(Object)this;
        net.minecraft.class_1799 stack = self.method_6030(); 
        
        if (stack.method_7909() instanceof net.calmetor.mcditems.util.McdRangedWeapon mcdWeapon) {
            int remainingTicks = cir.getReturnValue();
            int maxTime = stack.method_7935(self);
            int elapsedTicks = maxTime - remainingTicks;
            
            float ds = mcdWeapon.getDrawSpeedMultiplier();

            // Uses the same Accelerate table as the crossbow pull-time hook; the two must change
            // together.
            if (self instanceof net.calmetor.mcditems.util.AccelerateDataHandler accPlayer) {
                int stacks = accPlayer.mcd_items$getAccelerateStacks();
                if (stacks > 0) {
                    var registry = self.method_37908().method_30349().method_30530(net.minecraft.class_7924.field_41265);
                    // The level is read from the stack's enchantment component, which falls back
                    // to field_49385 when absent.
                    var enchantments = stack.method_57825(net.minecraft.class_9334.field_49633, net.minecraft.class_9304.field_49385);
                    var entry = registry.method_40264(net.calmetor.mcditems.ModEnchantments.ACCELERATE);
                    if (entry.isPresent()) {
                        int accLvl = enchantments.method_57536(entry.get());
                        if (accLvl > 0) {
                            float boostPerStack = accLvl == 1 ? 0.05f : (accLvl == 2 ? 0.10f : 0.25f);
                            float maxBoost = accLvl == 1 ? 1.0f : (accLvl == 2 ? 2.5f : 5.0f);
                            float finalBoost = Math.min(boostPerStack * stacks, maxBoost);
                            ds *= (1.0f + finalBoost);
                        }
                    }
                }
            }

            // The cap keeps the factor at most 12. Example: max time 72000, remaining 71990 and ds
            // 1.5 give 10 elapsed, scaled to 15, so the new remaining time is 71985; the result
            // never drops below 0.
            float safeDs = Math.min(ds, 12.0f);
            int acceleratedElapsed = (int) (elapsedTicks * safeDs);
            int newRemaining = Math.max(0, maxTime - acceleratedElapsed);
            
            cir.setReturnValue(newRemaining);
        }
    }
}
