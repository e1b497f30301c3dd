/*
 * Adds per-arrow state for the growing, bubble-burst and ricochet effects to class_1665 and runs
 * weapon-enchantment effects when an arrow is launched, while it flies and when it hits. On its
 * first server tick an arrow reads its weapon's enchantments: it applies Supercharge, writes other
 * enchantment levels as string tags, and may spawn a fan of Harped copies and a Bonus Shot arrow
 * aimed at the second-nearest entity. Spawned arrows get the same levels and tags, so later hooks
 * treat them like the original. Each tick, growth raises size and damage until the first hit.
 * Block and entity hits share one impact routine for explosions and chain reactions; entity hits
 * also apply Dynamo, extra damage, healing, bubble traps and ricochets, where a ricochet spawns a
 * new arrow and discards this one.
 */
package net.calmetor.mcditems.mixin;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.mcditems.ModDataComponentTypes;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.BubbleManager;
import net.calmetor.mcditems.util.BubbleProjectile;
import net.calmetor.mcditems.util.DynamoDataHandler;
import net.calmetor.mcditems.util.EnchantmentEffectHelper;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.ModAttributes;
import net.calmetor.mcditems.util.RicochetArrow;
import net.calmetor.mcditems.util.ShadowFormHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin extends class_1676 implements GrowingProjectile, BubbleProjectile, RicochetArrow {

    /**
     * Growing level; 0 turns growth off. It is set through setGrowingLevel, copied to every arrow
     * this class spawns, and saved to NBT.
     */
    @Unique
    private int mcd_items$growingLevel = 0;
    /**
     * Base damage that growth adds its bonus to. -1.0 means not captured yet. Keeping it fixed
     * lets each tick set base plus bonus, so the bonus never compounds on damage it has already
     * raised.
     */
    @Unique
    private double mcd_items$initialDamage = -1.0;
    /**
     * Visual scale given to callers through getGrowingScale. It stays 1.0 until growth starts and
     * ramps toward 1 + growing level.
     */
    @Unique
    private float mcd_items$currentScale = 1.0f;
    /**
     * Set on the first block or entity hit, but only when the growing level is above 0. After that
     * the onTick growth step stops.
     */
    @Unique
    private boolean mcd_items$hasHit = false;

    @Unique
    private int mcd_items$bubbleBurstLevel = 0;

    /**
     * Read by the two tick hooks for particles and poison trails, which do nothing while it is
     * set.
     */
    @Shadow protected boolean field_7588;

    /**
     * Ricochet level. Each level adds a 0.2 chance that an entity hit bounces to a new target.
     */
    @Unique
    private int mcd_items$ricochetLevel = 0;
    /**
     * Reliable ricochet level. When it is above 0, every critical arrow bounces, and the bounce
     * cap drops from 20 to 3.
     */
    @Unique
    private int mcd_items$reliableRicochetLevel = 0;
    /**
     * Number of bounces made so far in this chain. Each replacement arrow gets this value plus
     * one.
     */
    @Unique
    private int mcd_items$ricochetBounces = 0;
    /**
     * UUIDs of entities already struck in this ricochet chain, passed on to each replacement arrow
     * so a bounce never picks one of them again.
     */
    @Unique
    private final Set<UUID> mcd_items$hitEntities = new HashSet<>();

    public PersistentProjectileEntityMixin(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Returns 0 for arrows that never had a level set.
     */
    @Override
    public int getGrowingLevel() { return this.mcd_items$growingLevel; }

    /**
     * Captures the arrow's current method_7448 value as the growth base, but only the first time.
     * Later calls change the level and keep that first base; for example, damage 2.0 at the first
     * call stays the base even if damage is 3.0 at a later call.
     */
    @Override
    public void setGrowingLevel(int level) {
        this.mcd_items$growingLevel = level;
        if (this.mcd_items$initialDamage == -1.0) {
            this.mcd_items$initialDamage = ((class_1665)(Object)this).method_7448();
        }
    }

    @Override
    public float getGrowingScale() { return this.mcd_items$currentScale; }

    @Override
    public int getBubbleBurstLevel() { return this.mcd_items$bubbleBurstLevel; }

    @Override
    public void setBubbleBurstLevel(int level) { this.mcd_items$bubbleBurstLevel = level; }

    @Override
    public int getRicochetLevel() { return this.mcd_items$ricochetLevel; }

    @Override
    public void setRicochetLevel(int level) { this.mcd_items$ricochetLevel = level; }

    @Override
    public int getReliableRicochetLevel() { return this.mcd_items$reliableRicochetLevel; }

    @Override
    public void setReliableRicochetLevel(int level) { this.mcd_items$reliableRicochetLevel = level; }

    @Override
    public int getRicochetBounces() { return this.mcd_items$ricochetBounces; }

    @Override
    public void setRicochetBounces(int bounces) { this.mcd_items$ricochetBounces = bounces; }

    /**
     * Returns the live set, not a copy, so callers that add to it change this arrow's record.
     */
    @Override
    public Set<UUID> getHitEntities() { return this.mcd_items$hitEntities; }
    @Override
    public void addHitEntity(UUID uuid) { this.mcd_items$hitEntities.add(uuid); }
    /**
     * Merges the given UUIDs into this arrow's record; it never clears entries already there.
     */
    @Override
    public void copyHitEntities(Set<UUID> entities) { this.mcd_items$hitEntities.addAll(entities); }

    /**
     * Damage as it was before Dynamo, captured on the first entity hit. -1.0 means not captured
     * yet.
     */
    @Unique private double mcd_items$preDynamoDamage = -1.0;

    /**
     * Runs before the vanilla tick. The launch block runs only on the server and only once per
     * arrow. The growth step after it runs on both sides every tick.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1665 self = (class_1665)(Object)this;

        // The "mcd_arrow_initialized" tag is the run-once guard. It is added before any work, so
        // nothing below can run twice for the same arrow.
        if (!self.method_37908().field_9236 && !self.method_5752().contains("mcd_arrow_initialized")) {
            self.method_5780("mcd_arrow_initialized");
            class_1799 weapon = self.method_59958();

            // Launch effects need a weapon stack and a player owner. Arrows without either skip
            // straight to the growth step.
            if (weapon != null && self.method_24921() instanceof class_1657 player) {
                class_2378<class_1887> registry =
                        method_37908().method_30349().method_30530(class_7924.field_41265);
                
                // Supercharge works only on critical arrows. Damage is multiplied by 1 + 0.4 per
                // level and velocity by 1 + 0.25 per level, so level 2 gives 1.8× damage and 1.5×
                // speed. The tag marks the arrow for the trail particles and is passed on to
                // copies.
                registry.method_40264(ModEnchantments.SUPERCHARGE).ifPresent(e -> {
                    int lvl = class_1890.method_8225(e, weapon);
                    if (lvl > 0 && self.method_7443()) {
                        self.method_7438(self.method_7448() * (1.0 + lvl * 0.4));
                        self.method_18799(self.method_18798().method_1021(1.0 + lvl * 0.25));
                        self.method_5780("mcd_supercharge_active");
                        
                        if (method_37908() instanceof class_3218 serverWorld) {
                            serverWorld.method_8396(null, self.method_24515(), 
                                class_3417.field_14703, 
                                class_3419.field_15248, 2.0f, 2.0f);
                        }
                    }
                });

                // The next three lookups store levels as tags such as "mcd_poison_trail_2". Copies
                // and spawned arrows can then carry the effect through tags, and the impact
                // routine falls back to those tags when an arrow has no weapon.
                registry.method_40264(ModEnchantments.POISON_TRAIL).ifPresent(e -> {
                    int lvl = class_1890.method_8225(e, weapon);
                    if (lvl > 0) self.method_5780("mcd_poison_trail_" + lvl);
                });

                registry.method_40264(ModEnchantments.EXPLODING_ARROW).ifPresent(e -> {
                    int lvl = class_1890.method_8225(e, weapon);
                    if (lvl > 0) self.method_5780("mcd_inherited_exploding_" + lvl);
                });

                registry.method_40264(ModEnchantments.CHAIN_REACTION).ifPresent(e -> {
                    int lvl = class_1890.method_8225(e, weapon);
                    if (lvl > 0) self.method_5780("mcd_inherited_chain_reaction_" + lvl);
                });

                // Harped copies and Bonus Shot arrows carry "mcd_is_extra_arrow". That keeps them
                // out of this block on their own first tick, so they never spawn further copies or
                // consume another Shadow Form charge.
                if (!self.method_5752().contains("mcd_is_extra_arrow")) {
                    // While the player has the field_5905 effect, each shot uses one barb charge
                    // from a ShadowFormHandler player if one is left. Otherwise it removes the
                    // effect and plays its particles and sound.
                    if (player.method_6059(class_1294.field_5905)) {
                        if (player instanceof ShadowFormHandler barbPlayer && barbPlayer.mcd_items$getShadowBarbCharges() > 0) {
                            barbPlayer.mcd_items$consumeShadowBarbCharge();
                            if (method_37908() instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11249, 
                                    player.method_23317(), player.method_23323(0.5), player.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);
                            }
                        } else {
                            player.method_6016(class_1294.field_5905);
                            if (method_37908() instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11237, 
                                    player.method_23317(), player.method_23323(0.5), player.method_23321(), 20, 0.4, 0.4, 0.4, 0.05);
                                method_37908().method_8396(null, player.method_24515(), class_3417.field_14941, class_3419.field_15248, 1.0F, 0.5F);
                            }
                        }
                    }

                    // Copies start half a block ahead of the player along the look vector, at eye
                    // height minus 0.1, so they do not spawn inside the shooter.
                    class_243 look = player.method_5828(1.0f);
                    double spawnX = player.method_23317() + look.field_1352 * 0.5;
                    double spawnY = player.method_23320() - 0.1 + look.field_1351 * 0.5;
                    double spawnZ = player.method_23321() + look.field_1350 * 0.5;

                    
                    // Harped spawns 3 + level extra arrows spread evenly across ±20 degrees of yaw
                    // around this arrow's current velocity.
                    registry.method_40264(ModEnchantments.HARPED).ifPresent(e -> {
                        int lvl = class_1890.method_8225(e, weapon);
                        if (lvl > 0) {
                            int extraArrows = 3 + lvl;
                            float spreadBase = 20f; 
                            
                            for (int i = 0; i < extraArrows; i++) {
                                // A null result from the entity type factory skips that copy, but
                                // the loop still counts it.
                                class_1665 extraArrow = (class_1665) self.method_5864().method_5883(method_37908());
                                if (extraArrow != null) {
                                    extraArrow.method_5808(spawnX, spawnY, spawnZ, player.method_36454(), player.method_36455());
                                    extraArrow.method_7432(player);
                                    extraArrow.method_7438(self.method_7448());
                                    extraArrow.method_7439(self.method_7443());
                                    
                                    // The copies take this arrow's growing, bubble and ricochet
                                    // levels as they stand on this tick.
                                    if (extraArrow instanceof GrowingProjectile gp) gp.setGrowingLevel(this.mcd_items$growingLevel);
                                    if (extraArrow instanceof BubbleProjectile bp) bp.setBubbleBurstLevel(this.mcd_items$bubbleBurstLevel);
                                    if (extraArrow instanceof RicochetArrow ra) {
                                        ra.setRicochetLevel(this.mcd_items$ricochetLevel);
                                        ra.setReliableRicochetLevel(this.mcd_items$reliableRicochetLevel);
                                    }

                                    float fraction = (float) i / (extraArrows - 1);
                                    // Because extraArrows is at least 4, the divisor is never
                                    // zero. Level 1 gives offsets −20, −6.67, 6.67 and 20. Level 2
                                    // gives −20, −10, 0, 10 and 20, and the 0 is pushed below to
                                    // 7. Level 3 gives −20, −12, −4, 4, 12 and 20, none of which
                                    // are within 3 degrees.
                                    float angleOffset = -spreadBase + (spreadBase * 2 * fraction);
                                    
                                    // Push arrows near the center line away so they don't overlap the original shot
                                    if (Math.abs(angleOffset) < 3.0f) {
                                        angleOffset += 7.0f;
                                    }
                                    
                                    float rad = (float) Math.toRadians(angleOffset);
                                    class_243 centerVel = self.method_18798();
                                    // Rotates the horizontal part of the velocity about the
                                    // vertical axis by the offset. The vertical part is reused
                                    // below.
                                    double nx = centerVel.field_1352 * Math.cos(rad) - centerVel.field_1350 * Math.sin(rad);
                                    double nz = centerVel.field_1352 * Math.sin(rad) + centerVel.field_1350 * Math.cos(rad);
                                    
                                    
                                    // A random vertical nudge in the range −0.05 to just under
                                    // 0.05, so copies do not fly in one flat plane.
                                    double verticalVariance = (this.field_5974.method_43058() - 0.5) * 0.1;
                                    
                                    // Each copy flies at this arrow's current speed with
                                    // divergence 1.0.
                                    extraArrow.method_7485(nx, centerVel.field_1351 + verticalVariance, nz, (float)centerVel.method_1033(), 1.0f);
                                    extraArrow.field_7572 = class_1665.class_1666.field_7594;
                                    
                                    
                                    // "mcd_burst_arrow" makes the entity-hit hook clear the
                                    // target's hurt cooldown, so every copy striking in the same
                                    // tick deals damage.
                                    extraArrow.method_5780("mcd_burst_arrow");
                                    extraArrow.method_5780("mcd_is_extra_arrow");
                                    if (self.method_5752().contains("mcd_supercharge_active")) extraArrow.method_5780("mcd_supercharge_active");
                                    
                                    // Passes on only inherited tags for levels 1 through 3, the
                                    // same range the tag readers check.
                                    for (int p = 1; p <= 3; p++) {
                                        if (self.method_5752().contains("mcd_poison_trail_" + p)) extraArrow.method_5780("mcd_poison_trail_" + p);
                                        if (self.method_5752().contains("mcd_inherited_exploding_" + p)) extraArrow.method_5780("mcd_inherited_exploding_" + p);
                                        if (self.method_5752().contains("mcd_inherited_chain_reaction_" + p)) extraArrow.method_5780("mcd_inherited_chain_reaction_" + p);
                                    }

                                    method_37908().method_8649(extraArrow);
                                }
                            }
                            
                            // Plays two sounds at the player after the fan. The second one's pitch
                            // rises by 0.2 per Harped level.
                            method_37908().method_8396(null, player.method_24515(), 
                                class_3417.field_15187, 
                                class_3419.field_15248, 1.5f, 0.7f);
                            method_37908().method_8396(null, player.method_24515(), 
                                class_3417.field_14725.comp_349(), 
                                class_3419.field_15248, 2.0f, 1.0f + lvl * 0.2f);
                        }
                    });

                    
                    // Bonus Shot fires one weak arrow at the second-nearest living entity within
                    // 15 blocks. It needs at least two candidates, and does nothing otherwise.
                    registry.method_40264(ModEnchantments.BONUS_SHOT).ifPresent(bonusShotEntry -> {
                        int lvl = class_1890.method_8225(bonusShotEntry, weapon);
                        if (lvl > 0) {
                            // Any exception is swallowed, so a failure here loses only the bonus
                            // arrow and the rest of the tick still runs.
                            try {
                                // The box is a cube of ±15, and the distance filter then trims it
                                // to a 15-block sphere. class_1296 instances, the player and the
                                // floating damage numbers are left out.
                                class_238 searchBox = player.method_5829().method_1014(15.0);
                                List<class_1309> nearbyEnemies = method_37908().method_8390(class_1309.class, searchBox, 
                                        ent -> ent != player && ent.method_5805() && ent.method_5739(player) <= 15.0 && !(ent instanceof class_1296) && !ent.method_5752().contains("mcd_damage_indicator"));

                                if (nearbyEnemies.size() >= 2) {
                                    // Sorts nearest first, so index 1 is the second-nearest
                                    // candidate.
                                    nearbyEnemies.sort((e1, e2) -> Double.compare(e1.method_5739(player), e2.method_5739(player)));
                                    class_1309 secondaryTarget = nearbyEnemies.get(1);

                                    class_1665 bonusArrow = (class_1665) self.method_5864().method_5883(method_37908());
                                    if (bonusArrow != null) {
                                        bonusArrow.method_5808(spawnX, spawnY, spawnZ, player.method_36454(), player.method_36455());
                                        bonusArrow.method_7432(player);
                                        
                                        // Damage share is 10% at level 1, 17% at level 2 and 24%
                                        // at any higher level. For example, base damage 2.0 at
                                        // level 2 gives 0.34.
                                        double percentage = (lvl == 1) ? 0.10 : (lvl == 2) ? 0.17 : 0.24;
                                        bonusArrow.method_7438(self.method_7448() * percentage);
                                        
                                        if (bonusArrow instanceof GrowingProjectile gp) gp.setGrowingLevel(this.mcd_items$growingLevel);
                                        if (bonusArrow instanceof BubbleProjectile bp) bp.setBubbleBurstLevel(this.mcd_items$bubbleBurstLevel);
                                        if (bonusArrow instanceof RicochetArrow ra) {
                                            ra.setRicochetLevel(this.mcd_items$ricochetLevel);
                                            ra.setReliableRicochetLevel(this.mcd_items$reliableRicochetLevel);
                                        }

                                        // Aims from the player's eye position to the centre of the
                                        // target's box, normalised, with 0.1 added to Y to lift
                                        // the path a little.
                                        class_243 shootVec = secondaryTarget.method_5829().method_1005().method_1020(player.method_33571()).method_1029();
                                        bonusArrow.method_7485(shootVec.field_1352, shootVec.field_1351 + 0.1, shootVec.field_1350, (float)self.method_18798().method_1033(), 1.0f);
                                        bonusArrow.method_7439(self.method_7443());
                                        bonusArrow.field_7572 = class_1665.class_1666.field_7594;
                                        
                                        bonusArrow.method_5780("mcd_burst_arrow");
                                        bonusArrow.method_5780("mcd_is_extra_arrow");
                                        if (self.method_5752().contains("mcd_supercharge_active")) bonusArrow.method_5780("mcd_supercharge_active");
                                        
                                        for (int p = 1; p <= 3; p++) {
                                            if (self.method_5752().contains("mcd_poison_trail_" + p)) bonusArrow.method_5780("mcd_poison_trail_" + p);
                                            if (self.method_5752().contains("mcd_inherited_exploding_" + p)) bonusArrow.method_5780("mcd_inherited_exploding_" + p);
                                            if (self.method_5752().contains("mcd_inherited_chain_reaction_" + p)) bonusArrow.method_5780("mcd_inherited_chain_reaction_" + p);
                                        }

                                        method_37908().method_8649(bonusArrow);
                                        method_37908().method_8396(null, player.method_24515(), 
                                            class_3417.field_14600, 
                                            class_3419.field_15248, 0.8f, 1.5f);
                                    }
                                }
                            } catch (Exception ignored) {}
                        }
                    });
                }
            }
        }

        // Growth runs only while the level is above 0, before the first hit, and for ages below
        // 200. It starts after age 5.
        if (mcd_items$growingLevel > 0 && !mcd_items$hasHit && this.field_6012 < 200) {
            if (this.field_6012 > 5) {
                // The base is captured here when setGrowingLevel never did it. This happens, for
                // example, after readCustomNbt restores the level, because the base is not saved.
                if (mcd_items$initialDamage == -1.0) mcd_items$initialDamage = self.method_7448();
                // At level 2 the maximum scale is 3.0. At age 15, progress is 10/20 = 0.5 and
                // scale is 2.0; from age 25 on, scale stays at 3.0. Damage keeps rising by 0.1 per
                // tick at level 2, so at age 199 it is the base plus 19.4.
                float maxScale = 1.0f + (1.0f * mcd_items$growingLevel);
                float growthProgress = Math.min((this.field_6012 - 5) / 20.0f, 1.0f);
                this.mcd_items$currentScale = 1.0f + (maxScale - 1.0f) * growthProgress;
                double bonusDamagePerTick = 0.05 * mcd_items$growingLevel;
                self.method_7438(mcd_items$initialDamage + (this.field_6012 - 5) * bonusDamagePerTick);
                // Particles spawn only on the client, spread over a cube that grows with the
                // current scale.
                if (method_37908().field_9236) {
                    double spread = mcd_items$currentScale * 0.5;
                    this.method_37908().method_8406(class_2398.field_11211, this.method_23317() + (this.field_5974.method_43058() - 0.5) * spread, this.method_23318() + (this.field_5974.method_43058() - 0.5) * spread, this.method_23321() + (this.field_5974.method_43058() - 0.5) * spread, 0, 0, 0);
                }
            }
        }
    }

    /**
     * A block hit stops growth for growing arrows and then runs the shared impact effects at the
     * hit point.
     */
    @Inject(method = "method_24920", at = @At("HEAD"))
    protected void onArrowBlockHit(class_3965 blockHitResult, CallbackInfo ci) {
        if (this.mcd_items$growingLevel > 0) this.mcd_items$hasHit = true;
        this.mcd_items$handleImpactEnchantments(blockHitResult.method_17784());
    }

    /**
     * Runs before the vanilla entity-hit logic, so the damage set here is the damage that hit
     * uses.
     */
    @Inject(method = "method_7454", at = @At("HEAD"))
    protected void onArrowEntityHitPre(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 self = (class_1665)(Object)this;
        // Clears the hurt cooldown of living targets hit by burst copies, so several copies
        // landing together all count.
        if (self.method_5752().contains("mcd_burst_arrow") && entityHitResult.method_17782() instanceof class_1309 target) {
            target.field_6008 = 0;
        }

        // Stored just before the Dynamo multiplier so the multiplier is applied to this value, not
        // on top of an earlier result. The first entity hit stores it; a piercing arrow's later hits reuse it.
        if (this.mcd_items$preDynamoDamage < 0) this.mcd_items$preDynamoDamage = self.method_7448();

        // Dynamo multiplies the stored base by 1 + 0.1 per stack. For example, 5 stacks with a
        // base of 4.0 give 6.0. The stack count is only read here.
        if (method_24921() instanceof class_1657 player && player instanceof DynamoDataHandler dynamoPlayer) {
            int stacks = dynamoPlayer.getDynamoStacks();
            class_1799 weapon = self.method_59958();
            if (stacks > 0 && weapon != null) {
                class_2378<class_1887> registry =
                        method_37908().method_30349().method_30530(class_7924.field_41265);
                
                // Reads the enchantment component directly, with an empty default when the weapon
                // has none.
                class_9304 enchantments = weapon.method_57825(
                        class_9334.field_49633, class_9304.field_49385);

                registry.method_40264(ModEnchantments.DYNAMO).ifPresent(entry -> {
                    if (enchantments.method_57536(entry) > 0) {
                        double multiplier = 1.0 + (stacks * 0.1);
                        self.method_7438(this.mcd_items$preDynamoDamage * multiplier);
                        self.method_5780("mcd_dynamo_active");
                    }
                });
            }
        }
    }

    /**
     * Runs after the vanilla entity hit, so the extra damage, healing and ricochet below come
     * after the arrow's own damage.
     */
    @Inject(method = "method_7454", at = @At("TAIL"))
    protected void onArrowEntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 self = (class_1665)(Object)this;

        if (mcd_items$growingLevel > 0) {
            this.mcd_items$hasHit = true;
        }

        // The combat extras need the server and a player owner.
        if (!this.method_37908().field_9236 && method_24921() instanceof class_1657 player) {
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                class_1799 weapon = self.method_59958();

                
                if (weapon != null) {
                    // Arrow power is damage times current speed, multiplied by 1.5 for critical
                    // arrows. For example, damage 2.0 at speed 3.0 gives 6.0, or 9.0 on a crit.
                    // Healing and the impact helper both use this value.
                    double rawP = self.method_7448() * self.method_18798().method_1033();
                    double arrowPower = self.method_7443() ? rawP * 1.5 : rawP;

                    
                    if (self.method_7443()) {
                        target.method_5780("mcd_is_crit");
                    }

                    // The attribute damage, percent damage and healing apply only when the
                    // weapon's item is a class_1811.
                    if (weapon.method_7909() instanceof class_1811) {
                        
                        
                        // Each extra damage step first checks that the target is still alive, then
                        // clears its hurt cooldown so the arrow's own hit does not block the added
                        // damage.
                        double magicDamage = player.method_45325(ModAttributes.MAGIC_DAMAGE);
                        if (magicDamage > 0 && target.method_5805()) {
                            target.field_6008 = 0;
                            target.method_5643(method_37908().method_48963().method_48815(self, player), (float)magicDamage);
                            if (method_37908() instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11215, target.method_23317(), target.method_23323(0.5), target.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);
                            }
                        }

                        
                        double trueDamage = player.method_45325(ModAttributes.TRUE_DAMAGE);
                        if (trueDamage > 0 && target.method_5805()) {
                            target.field_6008 = 0;
                            target.method_5643(method_37908().method_48963().method_48830(), (float)trueDamage);
                            if (method_37908() instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11207, target.method_23317(), target.method_23323(0.5), target.method_23321(), 5, 0.2, 0.2, 0.2, 0.05);
                            }
                        }

                        
                        // The three percent steps run in order. Current and missing health are
                        // read after the earlier steps have already lowered health. For example,
                        // with max 20, current 12 and a value of 0.1, these give 2.0, then 1.2 (or
                        // less after the first), then 0.8 or more.
                        if (weapon.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE) && target.method_5805()) {
                            float extra = target.method_6063() * weapon.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE);
                            target.field_6008 = 0;
                            target.method_5643(method_37908().method_48963().method_48802(player), extra);
                        }
                        if (weapon.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE) && target.method_5805()) {
                            float extra = target.method_6032() * weapon.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE);
                            target.field_6008 = 0;
                            target.method_5643(method_37908().method_48963().method_48802(player), extra);
                        }
                        if (weapon.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE) && target.method_5805()) {
                            float missingHealth = target.method_6063() - target.method_6032();
                            float extra = missingHealth * weapon.method_57824(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE);
                            target.field_6008 = 0;
                            target.method_5643(method_37908().method_48963().method_48802(player), extra);
                        }

                        
                        // Lifesteal and omnivamp add together. Healing is arrow power × total vamp
                        // × (1 + heal and shield power); for example, 9.0 × 0.1 × 1.5 = 1.35. It
                        // applies even when the target has died.
                        double totalVamp = player.method_45325(ModAttributes.LIFESTEAL) + 
                                          player.method_45325(ModAttributes.OMNIVAMP);
                        if (totalVamp > 0) {
                            float healAmount = (float)(arrowPower * totalVamp) * (float)(1.0 + player.method_45325(ModAttributes.HEAL_AND_SHIELD_POWER));
                            player.method_6025(healAmount);
                            if (method_37908() instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11201, player.method_23317(), player.method_23318() + 2.0, player.method_23321(), 1, 0.2, 0.2, 0.2, 0.0);
                            }
                        }
                    }

                    // The shared helper is skipped once the target is dead.
                    if (target.method_5805()) {
                        EnchantmentEffectHelper.applyImpactEnchantments(player, target, weapon, arrowPower, false);
                    }
                }
            }
        }

        if (this.mcd_items$bubbleBurstLevel > 0 && !this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1309 bubbleTarget) {
                // Traps the target for (1 + level) × 20 ticks and passes level × 5.0 as the second
                // value. Level 2 gives 60 ticks and 10.0.
                BubbleManager.trapInBubble(bubbleTarget, (1 + this.mcd_items$bubbleBurstLevel) * 20, this.mcd_items$bubbleBurstLevel * 5.0f);
            }
        }
        
        // The struck entity is recorded before choosing the next target, so the choice can never
        // return to it.
        if (!this.method_37908().field_9236 && entityHitResult.method_17782() instanceof class_1309 hitTarget) {
            addHitEntity(hitTarget.method_5667());
            // A critical arrow always bounces when the reliable level is above 0. Otherwise the
            // chance is 0.2 per ricochet level, so level 5 or higher always passes. The cap is 3
            // bounces with any reliable level, or 20 without one.
            boolean shouldBounce = (this.mcd_items$reliableRicochetLevel > 0 && self.method_7443()) || (this.mcd_items$ricochetLevel > 0 && this.field_5974.method_43057() < this.mcd_items$ricochetLevel * 0.2f);
            if (shouldBounce && this.mcd_items$ricochetBounces < (this.mcd_items$reliableRicochetLevel > 0 ? 3 : 20)) {
                // The shooter and the floating damage numbers are never a next target.
                List<class_1309> targets = method_37908().method_8390(class_1309.class, self.method_5829().method_1014(10.0), ne -> ne.method_5805() && ne != hitTarget && ne != self.method_24921() && !ne.method_5752().contains("mcd_damage_indicator") && !mcd_items$hitEntities.contains(ne.method_5667()));
                if (!targets.isEmpty()) {
                    // The next target is the candidate nearest to the entity just struck, not the
                    // one nearest to the arrow.
                    targets.sort(Comparator.comparingDouble(ne -> ne.method_5739(hitTarget)));
                    class_1309 next = targets.get(0);
                    class_1665 newArrow = (class_1665) self.method_5864().method_5883(method_37908());
                    if (newArrow != null) {
                        // The replacement starts at the struck entity's mid-height. It carries the
                        // bounce count plus one, the hit set with the next target already added,
                        // and all the ricochet, growing and bubble levels.
                        newArrow.method_5808(hitTarget.method_23317(), hitTarget.method_23323(0.5), hitTarget.method_23321(), self.method_36454(), self.method_36455());
                        if (self.method_24921() != null) newArrow.method_7432(self.method_24921());
                        newArrow.method_7438(self.method_7448());
                        newArrow.method_7439(self.method_7443());
                        if (newArrow instanceof RicochetArrow ra) { ra.setRicochetBounces(this.mcd_items$ricochetBounces + 1); ra.copyHitEntities(this.mcd_items$hitEntities); ra.addHitEntity(next.method_5667()); ra.setRicochetLevel(this.mcd_items$ricochetLevel); ra.setReliableRicochetLevel(this.mcd_items$reliableRicochetLevel); }
                        if (newArrow instanceof GrowingProjectile gp) gp.setGrowingLevel(this.mcd_items$growingLevel);
                        if (newArrow instanceof BubbleProjectile bp) bp.setBubbleBurstLevel(this.mcd_items$bubbleBurstLevel);
                        
                        if (self.method_5752().contains("mcd_supercharge_active")) newArrow.method_5780("mcd_supercharge_active");
                        for (int p = 1; p <= 3; p++) {
                            if (self.method_5752().contains("mcd_poison_trail_" + p)) newArrow.method_5780("mcd_poison_trail_" + p);
                            if (self.method_5752().contains("mcd_inherited_exploding_" + p)) newArrow.method_5780("mcd_inherited_exploding_" + p);
                            if (self.method_5752().contains("mcd_inherited_chain_reaction_" + p)) newArrow.method_5780("mcd_inherited_chain_reaction_" + p);
                        }

                        // Flies from the centre of the struck entity toward the centre of the next
                        // target, lifted 0.1 in Y, at speed 1.5 with no divergence.
                        class_243 v = next.method_5829().method_1005().method_1020(hitTarget.method_5829().method_1005()).method_1029();
                        newArrow.method_7485(v.field_1352, v.field_1351 + 0.1, v.field_1350, 1.5f, 0.0f);
                        method_37908().method_8649(newArrow);
                        // The arrow is discarded only after a replacement has spawned. With no
                        // candidate or a failed creation, the arrow is left to vanilla handling.
                        self.method_31472(); 
                    }
                }
            }
        }
        // Impact effects run on every entity hit, including one that just bounced. The routine
        // reads only this arrow's fields and tags, so discarding it first does not matter.
        this.mcd_items$handleImpactEnchantments(entityHitResult.method_17784());
    }

    /**
     * Saves only the growing level, bubble level and bounce count. Both ricochet levels, the
     * growth base, the hit flag and the hit set are not saved.
     */
    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeCustomNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("GrowingLevel", mcd_items$growingLevel);
        nbt.method_10569("BubbleBurstLevel", mcd_items$bubbleBurstLevel);
        nbt.method_10569("RicochetBounces", mcd_items$ricochetBounces);
    }

    /**
     * A missing key reads as 0, so arrows saved without these values load with the effects off.
     */
    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readCustomNbt(class_2487 nbt, CallbackInfo ci) {
        this.mcd_items$growingLevel = nbt.method_10550("GrowingLevel");
        this.mcd_items$bubbleBurstLevel = nbt.method_10550("BubbleBurstLevel");
        this.mcd_items$ricochetBounces = nbt.method_10550("RicochetBounces");
    }

    /**
     * Server-only impact effects at the hit point. An arrow without a weapon stack uses inherited
     * tags. An arrow with one uses the weapon's enchantment levels and ignores those tags.
     */
    @Unique
    private void mcd_items$handleImpactEnchantments(class_243 hitPos) {
        class_1665 self = (class_1665)(Object)this;
        if (self.method_37908().field_9236) return;

        class_3218 world = (class_3218)self.method_37908();
        class_1657 player = self.method_24921() instanceof class_1657 p ? p : null;
        double rawP = self.method_7448() * self.method_18798().method_1033();
        double arrowPower = self.method_7443() ? rawP * 1.5 : rawP;

        class_1799 weapon = self.method_59958();
        if (weapon == null) {
            // Checks tags from the highest level down, so the highest tag present wins.
            int inheritedExploding = 0;
            if (self.method_5752().contains("mcd_inherited_exploding_3")) inheritedExploding = 3;
            else if (self.method_5752().contains("mcd_inherited_exploding_2")) inheritedExploding = 2;
            else if (self.method_5752().contains("mcd_inherited_exploding_1")) inheritedExploding = 1;

            if (inheritedExploding > 0) {
                // Level 2 gives a 2.5 radius and arrow power × 1.2 damage. The area is a cube
                // around the hit point, not a sphere.
                double radius = 1.5 + (inheritedExploding * 0.5);
                float expDamage = (float)(arrowPower * (0.8f + inheritedExploding * 0.2f));
                class_238 aoe = new class_238(hitPos.field_1352 - radius, hitPos.field_1351 - radius, hitPos.field_1350 - radius, hitPos.field_1352 + radius, hitPos.field_1351 + radius, hitPos.field_1350 + radius);
                // Leaves out the shooting player. When there is no player owner, every living
                // entity in the cube is hit.
                List<class_1309> entities = world.method_8390(class_1309.class, aoe, ent -> ent != player && ent.method_5805());
                for (class_1309 target : entities) {
                    target.method_5643(world.method_48963().method_48802(player), expDamage);
                    // Clearing the cooldown after the blast lets other bursts or copies landing in
                    // the same tick still deal damage.
                    target.field_6008 = 0; 
                }
                world.method_14199(class_2398.field_11221, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 1, 0, 0, 0, 0);
                world.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_15152.comp_349(), class_3419.field_15248, 1.2f, 1.0f);
                // The arrow is discarded after exploding, but the chain reaction step below still
                // runs on its fields and tags.
                self.method_31472(); 
            }

            int inheritedChain = 0;
            if (self.method_5752().contains("mcd_inherited_chain_reaction_3")) inheritedChain = 3;
            else if (self.method_5752().contains("mcd_inherited_chain_reaction_2")) inheritedChain = 2;
            else if (self.method_5752().contains("mcd_inherited_chain_reaction_1")) inheritedChain = 1;

            // Arrows from a chain reaction never start another one. The chance is 0.2 per level;
            // level 3 fires on 60% of impacts.
            if (inheritedChain > 0 && !self.method_5752().contains("mcd_chain_reaction_projectile")) {
                float chance = inheritedChain * 0.2f;
                if (world.field_9229.method_43057() <= chance) {
                    // Spawns five arrows 72 degrees apart in a horizontal ring, each tilted up by
                    // 0.25, at speed 1.5 with no divergence.
                    for (int i = 0; i < 5; i++) {
                        class_1665 newArrow = (class_1665) self.method_5864().method_5883(world);
                        if (newArrow != null) {
                            newArrow.method_5808(hitPos.field_1352, hitPos.field_1351 + 0.2, hitPos.field_1350, self.method_36454(), self.method_36455());
                            if (player != null) newArrow.method_7432(player);
                            newArrow.method_7438(self.method_7448());
                            newArrow.method_7439(self.method_7443());
                            float angle = (float)(i * Math.PI * 2 / 5);
                            newArrow.method_7485(Math.cos(angle), 0.25, Math.sin(angle), 1.5f, 0.0f);
                            newArrow.method_5780("mcd_chain_reaction_projectile");
                            newArrow.field_7572 = class_1665.class_1666.field_7594;
                            if (self.method_5752().contains("mcd_supercharge_active")) newArrow.method_5780("mcd_supercharge_active");
                            for (int p = 1; p <= 3; p++) {
                                if (self.method_5752().contains("mcd_poison_trail_" + p)) newArrow.method_5780("mcd_poison_trail_" + p);
                                if (self.method_5752().contains("mcd_inherited_exploding_" + p)) newArrow.method_5780("mcd_inherited_exploding_" + p);
                                if (self.method_5752().contains("mcd_inherited_chain_reaction_" + p)) newArrow.method_5780("mcd_inherited_chain_reaction_" + p);
                            }
                            world.method_8649(newArrow);
                        }
                    }
                    world.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_15187, class_3419.field_15248, 1.5f, 2.0f);
                    world.method_14199(class_2398.field_22246, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 30, 0.3, 0.3, 0.3, 0.2);
                }
            }
        }

        // From here on, only arrows with a weapon stack are affected.
        if (weapon == null) return;
        class_2378<class_1887> registry =
                self.method_37908().method_30349().method_30530(class_7924.field_41265);

        // Same numbers as the inherited blast, with the level read from the weapon.
        registry.method_40264(ModEnchantments.EXPLODING_ARROW).ifPresent(e -> {
            int lvl = class_1890.method_8225(e, weapon);
            if (lvl > 0) {
                double radius = 1.5 + (lvl * 0.5);
                float expDamage = (float)(arrowPower * (0.8f + lvl * 0.2f));
                class_238 aoe = new class_238(hitPos.field_1352 - radius, hitPos.field_1351 - radius, hitPos.field_1350 - radius, hitPos.field_1352 + radius, hitPos.field_1351 + radius, hitPos.field_1350 + radius);
                List<class_1309> entities = world.method_8390(class_1309.class, aoe, ent -> ent != player && ent.method_5805());
                for (class_1309 target : entities) {
                    target.method_5643(world.method_48963().method_48802(player), expDamage);
                    target.field_6008 = 0; // Burst hit
                }
                world.method_14199(class_2398.field_11221, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 1, 0, 0, 0, 0);
                world.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_15152.comp_349(), class_3419.field_15248, 1.2f, 1.0f);
                self.method_31472(); 
            }
        });

        // Same ring as the inherited chain. Here the spawned arrows take their exploding level
        // from the weapon's enchantment instead of copying this arrow's exploding tags, which is
        // why that tag is left out of the copy loop below.
        registry.method_40264(ModEnchantments.CHAIN_REACTION).ifPresent(e -> {
            int lvl = class_1890.method_8225(e, weapon);
            if (lvl > 0 && !self.method_5752().contains("mcd_chain_reaction_projectile")) {
                float chance = lvl * 0.2f;
                if (world.field_9229.method_43057() <= chance) {
                    for (int i = 0; i < 5; i++) {
                        class_1665 newArrow = (class_1665) self.method_5864().method_5883(world);
                        if (newArrow != null) {
                            newArrow.method_5808(hitPos.field_1352, hitPos.field_1351 + 0.2, hitPos.field_1350, self.method_36454(), self.method_36455());
                            if (player != null) newArrow.method_7432(player);
                            newArrow.method_7438(self.method_7448());
                            newArrow.method_7439(self.method_7443());
                            
                            registry.method_40264(ModEnchantments.EXPLODING_ARROW).ifPresent(explodingEntry -> {
                                int expLvl = class_1890.method_8225(explodingEntry, weapon);
                                if (expLvl > 0) newArrow.method_5780("mcd_inherited_exploding_" + expLvl);
                            });
                            
                            float angle = (float)(i * Math.PI * 2 / 5);
                            double vx = Math.cos(angle);
                            double vz = Math.sin(angle);
                            double vy = 0.25; 
                            newArrow.method_7485(vx, vy, vz, 1.5f, 0.0f);
                            newArrow.method_5780("mcd_chain_reaction_projectile");
                            newArrow.field_7572 = class_1665.class_1666.field_7594;
                            if (self.method_5752().contains("mcd_supercharge_active")) newArrow.method_5780("mcd_supercharge_active");
                            for (int p = 1; p <= 3; p++) {
                                if (self.method_5752().contains("mcd_poison_trail_" + p)) newArrow.method_5780("mcd_poison_trail_" + p);
                                if (self.method_5752().contains("mcd_inherited_chain_reaction_" + p)) newArrow.method_5780("mcd_inherited_chain_reaction_" + p);
                            }
                            world.method_8649(newArrow);
                        }
                    }
                    world.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_15187, class_3419.field_15248, 1.5f, 2.0f);
                    world.method_14199(class_2398.field_22246, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 30, 0.3, 0.3, 0.3, 0.2);
                }
            }
        });
    }

    /**
     * Client-only trail particles, skipped while field_7588 is set.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void mcd_items$onTickVisuals(CallbackInfo ci) {
        class_1665 self = (class_1665)(Object)this;
        if (!self.method_37908().field_9236 || this.field_7588) return;
        
        if (self.method_5752().contains("mcd_chain_reaction_projectile")) {
            self.method_37908().method_8406(class_2398.field_22246, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
        }

        if (self.method_5752().contains("mcd_supercharge_active")) {
            self.method_37908().method_8406(class_2398.field_29644, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
            self.method_37908().method_8406(class_2398.field_11208, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
        }

        
        class_1799 weapon = self.method_59958();
        if (weapon != null) {
            class_2378<class_1887> registry =
                    self.method_37908().method_30349().method_30530(class_7924.field_41265);
            
            registry.method_40264(ModEnchantments.EXPLODING_ARROW).ifPresent(e -> {
                if (class_1890.method_8225(e, weapon) > 0) { 
                    self.method_37908().method_8406(class_2398.field_11240, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
                    self.method_37908().method_8406(class_2398.field_11239, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
                }
            });
        }

        // The break keeps this to one pair of particles per tick, even if several exploding tags
        // are present.
        for (int p = 1; p <= 3; p++) {
            if (self.method_5752().contains("mcd_inherited_exploding_" + p)) {
                self.method_37908().method_8406(class_2398.field_11240, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
                self.method_37908().method_8406(class_2398.field_11239, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
                break;
            }
        }
    }

    /**
     * For arrows whose weapon has Harpooned, method_7436 returns 0.99 instead of running its own
     * code. Every other arrow keeps the vanilla value.
     */
    @Inject(method = "method_7436", at = @At("HEAD"), cancellable = true)
    protected void mcd_items$harpoonedWaterDrag(CallbackInfoReturnable<Float> cir) {
        class_1665 self = (class_1665)(Object)this;
        class_1799 weapon = self.method_59958();
        if (weapon != null) {
            class_2378<class_1887> registry =
                    method_37908().method_30349().method_30530(class_7924.field_41265);
            registry.method_40264(ModEnchantments.HARPOONED).ifPresent(e -> {
                if (class_1890.method_8225(e, weapon) > 0) cir.setReturnValue(0.99f);
            });
        }
    }

    /**
     * Poison trail: the server spawns a new cloud every tick from age 2 on, while the client adds
     * particles on even ticks. Both stop while field_7588 is set.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void mcd_items$poisonTrailLogic(CallbackInfo ci) {
        class_1665 self = (class_1665)(Object)this;
        if (this.field_7588 || self.field_6012 <= 1) return;

        int poisonLevel = 0;
        if (self.method_5752().contains("mcd_poison_trail_3")) poisonLevel = 3;
        else if (self.method_5752().contains("mcd_poison_trail_2")) poisonLevel = 2;
        else if (self.method_5752().contains("mcd_poison_trail_1")) poisonLevel = 1;

        if (poisonLevel > 0) {
            if (!self.method_37908().field_9236) {
                class_3218 sw = (class_3218)self.method_37908();
                // Places the cloud half a block below the arrow and credits it to the owner when
                // the owner is living.
                class_1295 cloud = new class_1295(sw, self.method_23317(), self.method_23318() - 0.5, self.method_23321());
                if (self.method_24921() instanceof class_1309 owner) cloud.method_5607(owner);
                
                
                // The radius is 1.0 + 0.3 per level, so level 3 gives 1.9. The cloud lasts 20
                // ticks with no wait and shrinks by 0.05 per tick, so it loses 1.0 of radius over
                // its life.
                cloud.method_5603(1.0f + (poisonLevel * 0.3f));
                cloud.method_5604(20); 
                cloud.method_5595(0); 
                
                cloud.method_5609(0.0f); 
                cloud.method_5596(-0.05f); 
                
                cloud.method_5780("mcd_friendly_cloud"); 
                // Applies the effect for 100 ticks with amplifier level − 1, so level 1 gives
                // amplifier 0.
                cloud.method_5610(new class_1293(
                    class_1294.field_5899, 100, poisonLevel - 1));
                
                sw.method_8649(cloud);
            } else if (self.field_6012 % 2 == 0) {
                self.method_37908().method_8406(class_2398.field_11211, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
                self.method_37908().method_8406(class_2398.field_11246, self.method_23317(), self.method_23318(), self.method_23321(), 0, 0, 0);
            }
        }
    }
}
