/*
 * Runs the extra effects of a weapon's enchantments after a hit: bonus damage, status effects,
 * spawned entities, knockback, particles and sounds. It returns at once when the world's
 * field_9236 flag is set or the weapon is null. Otherwise it reads the weapon's enchantment
 * component and walks the enchantments in source order. Universal ones run first, then the
 * melee-only group when isMelee is true, otherwise the ranged-only group. Order matters: bonus
 * hits from earlier blocks lower the target's health before later blocks test it. The effects
 * share per-attacker counters through the handler interfaces and per-UUID timestamps in
 * ModAttackCallback's VOID_MARKS and ECHO_COOLDOWNS maps.
 */
package net.calmetor.mcditems.util;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1542;
import net.minecraft.class_1543;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1569;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4466;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.mcditems.ModAttackCallback;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.network.SoulSyncPayload;

/**
 * Holds only the static applyImpactEnchantments entry point and keeps no fields. All lasting state
 * sits on the attacker, through the handler interfaces, or in ModAttackCallback's maps.
 */
public class EnchantmentEffectHelper {

    // 'isMelee' selects which melee-only or ranged-only enchantments apply
    public static void applyImpactEnchantments(class_1657 attacker, class_1309 target, class_1799 weapon, double attackDamage, boolean isMelee) {
        // Both the effects and the randomness come from the attacker's world, so every roll below
        // draws from the same world.field_9229 source.
        class_1937 world = attacker.method_37908();
        if (world.field_9236 || weapon == null) return;

        // The registry is fetched once. Each block resolves its own key with method_40264, and
        // when the key is absent, ifPresent skips the whole block without an error.
        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
        // When the component is missing, the call falls back to class_9304.field_49385, so every
        // later method_57536 lookup still has an object to query.
        class_9304 enchantments = weapon.method_57825(class_9334.field_49633, class_9304.field_49385);

        // --- UNIVERSAL ENCHANTMENTS (Applies to both Melee & Ranged) ---

        // SOUL SIPHON
        registry.method_40264(ModEnchantments.SOUL_SIPHON).ifPresent(entry -> {
            // A level of 0 means the weapon lacks this enchantment, which is why every block gates
            // on level > 0.
            int level = enchantments.method_57536(entry);
            // The 60% roll does not depend on level; level only changes how many souls a
            // successful roll grants.
            if (level > 0 && world.field_9229.method_43057() <= 0.60f) {
                // Souls follow 2L−1: Lv1 gives 1, Lv2 gives 3, Lv3 gives 5.
                int soulsGained = (level * 2) - 1;
                // An attacker without SoulDataHandler gets nothing, not even the particles and
                // sound, because those sit inside this check.
                if (attacker instanceof SoulDataHandler sh) {
                    sh.addSouls(soulsGained);
                    // The payload carries the new total from getSouls after the add, not the
                    // amount gained, so the receiver can overwrite its value.
                    if (attacker instanceof class_3222 sp) ServerPlayNetworking.send(sp, new SoulSyncPayload(sh.getSouls()));
                    if (world instanceof class_3218 sw) {
                        // The particle count scales with souls gained, e.g. Lv3 gives 15 × 5 = 75
                        // particles.
                        sw.method_14199(class_2398.field_23114, target.method_23317(), target.method_23323(0.5), target.method_23321(), 15 * soulsGained, 0.4, 0.4, 0.4, 0.05);
                        world.method_8396(null, target.method_24515(), class_3417.field_23060.comp_349(), class_3419.field_15248, 2.0f, 2.0f);
                    }
                }
            }
        });

        // COMMITTED
        registry.method_40264(ModEnchantments.COMMITTED).ifPresent(entry -> {
            // The bonus fires only when method_6032 is below method_6063 on the target.
            int level = enchantments.method_57536(entry);
            if (level > 0 && target.method_6032() < target.method_6063()) {
                // The multiplier is 0.25 + 0.25L: Lv1 gives 0.5×, Lv3 gives 1.0×. With
                // attackDamage 8 at Lv2, the target takes an extra 8 × 0.75 = 6.
                float bonus = (float) (attackDamage * (0.25f + (level * 0.25f)));
                target.method_5643(world.method_48963().method_48802(attacker), bonus);
                // Each bonus damage call in this method is followed by zeroing field_6008. A later
                // block that calls method_5643 on the same entity then finds it in the same state
                // as this one did.
                target.field_6008 = 0;
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11209, target.method_23317(), target.method_23323(0.5), target.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);
                    world.method_8396(null, target.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.0f, 0.5f);
                }
            }
        });

// CRITICAL HIT (Triggers 15%, 20%, 25% chance based on level. Ignores regen.)
        registry.method_40264(ModEnchantments.CRITICAL_HIT).ifPresent(entry -> {
            // The chance is computed before the level check, but the level > 0 gate keeps a weapon
            // without the enchantment from ever rolling. An example: Lv4 would give 0.1 + 0.2 =
            // 0.30.
            int level = enchantments.method_57536(entry);
            float proc = 0.1f + (level * 0.05f);

            if (level > 0 && world.field_9229.method_43057() <= proc) {
                // This is a separate hit of twice the attack damage on top of the original:
                // attackDamage 6 adds 12.
                target.method_5643(world.method_48963().method_48802(attacker), (float) (attackDamage * 2.0));
                target.field_6008 = 0;
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11249, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);
                    sw.method_14199(class_2398.field_11214, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.2, 0.2, 0.2, 1.0);
                    world.method_8396(null, target.method_24515(), class_3417.field_15016, class_3419.field_15248, 3.0f, 1.5f);
                }
            }
        });

        // GRAVITY
        registry.method_40264(ModEnchantments.GRAVITY).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // The zone size goes to GravityManager.createGravityZone, which owns whatever the zone
            // does over time. This block only triggers it and plays feedback.
            if (level > 0) {
                // Zone size scales with level (20, 30, 40)
                GravityManager.createGravityZone(target, 10 + (level * 10));
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11214, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 1.0, 1.0, 1.0, -0.5);
                    world.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 0.6f);
                }
            }
        });

// POISON CLOUD (Summons a friendly cloud at the target)
        registry.method_40264(ModEnchantments.POISON_CLOUD).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // Unlike most blocks, the world type is part of the gate here. Nothing at all happens,
            // not even the cloud, unless the world is a class_3218.
            if (level > 0 && world instanceof class_3218 sw) {
                // Create an empty area of effect cloud
                class_1295 cloud = new class_1295(world, target.method_23317(), target.method_23318(), target.method_23321());
                // The attacker is attached to the cloud through method_5607 before spawning. The
                // tag below also marks it for whatever code checks "mcd_friendly_cloud".
                cloud.method_5607(attacker);
                // The radius is 1.0 + 0.5L: Lv1 gives 1.5, Lv2 gives 2.0, Lv3 gives 2.5.
                cloud.method_5603(1.0f + level * 0.5f); // Lv1 = small, Lv3 = massive
                cloud.method_5604(60); // Initial seed duration

                // Tag the cloud so it can be recognized as friendly
                cloud.method_5780("mcd_friendly_cloud");

                // Give it a base poison effect
                cloud.method_5610(new class_1293(class_1294.field_5899, 60, 0));

                // The cloud is spawned only after its radius, duration, tag and effect are all
                // set, so it enters the world fully configured.
                sw.method_8649(cloud);
                sw.method_14199(class_2398.field_11246, target.method_23317(), target.method_23323(0.5), target.method_23321(), 30, 0.5, 0.5, 0.5, 0.1);
                world.method_8396(null, target.method_24515(), class_3417.field_14737, class_3419.field_15248, 1.0f, 0.5f);
            }
        });

        // STUNNING
        registry.method_40264(ModEnchantments.STUNNING).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // The chance is 0.20L with a strict less-than: Lv1 gives 20%, Lv3 gives 60%, and Lv5
            // gives 100% because the roll method_43057 is always below 1.0.
            if (level > 0 && world.field_9229.method_43057() < (level * 0.20f)) {
                // Both effects last 50 ticks at amplifier 10, which makes this a short, strong
                // hold rather than a scaling one.
                target.method_6092(new class_1293(class_1294.field_5909, 50, 10, false, true));
                target.method_6092(new class_1293(class_1294.field_5911, 50, 10, false, true));
                world.method_8396(null, target.method_24515(), class_3417.field_14785, class_3419.field_15248, 0.7f, 2.0f);
                // The particles sit 0.2 above the top of the target, since method_17682 is added
                // to its base height.
                if (world instanceof class_3218 sw) sw.method_14199(class_2398.field_11245, target.method_23317(), target.method_23318() + target.method_17682() + 0.2, target.method_23321(), 15, 0.3, 0.1, 0.3, 0.05);
            }
        });

        // EXPLODING
        registry.method_40264(ModEnchantments.EXPLODING).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // This fires when the target's health is at or below attackDamage, or when
            // method_29504 reports true. Example: 5 health against 6 damage fires. Bonus hits from
            // earlier blocks in this call can push health under the threshold.
            if (level > 0 && (target.method_6032() <= attackDamage || target.method_29504())) {
                // The scale is 1.0 + 0.5(L−1): Lv1 gives 1.0×, Lv2 gives 1.5×, Lv3 gives 2.0×
                // attackDamage, dealt to each neighbour.
                float damage = (float) (attackDamage * (1.0f + ((level - 1) * 0.5f)));
                // The box is widened by 1.5 horizontally and 1.0 vertically, then trimmed by a
                // distance of at most 1.5 from the target. The attacker and the target are
                // excluded, so only bystanders take the blast.
                world.method_8390(class_1309.class, target.method_5829().method_1009(1.5, 1.0, 1.5), e -> e != attacker && e != target && e.method_5739(target) <= 1.5).forEach(e -> {
                    e.method_5643(world.method_48963().method_48802(attacker), damage);
                    e.field_6008 = 0;
                });
                if (world instanceof class_3218 sw) {
                    // A single particle with zero spread is enough here, unlike the bursts used
                    // elsewhere.
                    sw.method_14199(class_2398.field_11221, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
                    world.method_8396(null, target.method_24515(), class_3417.field_15152.comp_349(), class_3419.field_15248, 1.2f, 1.0f);
                }
            }
        });

        // ILLAGER'S BANE
        registry.method_40264(ModEnchantments.ILLAGERS_BANE).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // Only targets of type class_1543 qualify; any other target skips the block.
            if (level > 0 && target instanceof class_1543) {
                target.method_5643(world.method_48963().method_48802(attacker), level * 5.0f); // Lv1=5, Lv2=10, Lv3=15 damage
                // The same field_6008 reset keeps the flat bonus from interfering with later bonus
                // hits.
                target.field_6008 = 0;
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11208, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.4, 0.4, 0.4, 0.1);
                    world.method_8396(null, target.method_24515(), class_3417.field_14558, class_3419.field_15251, 1.5f, 0.8f);
                    world.method_8396(null, target.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.2f, 0.5f);
                }
            }
        });

        // DYNAMO (Melee Only)
        if (isMelee && attacker instanceof DynamoDataHandler dh && dh.getDynamoStacks() > 0) {
            // Stacks must be above zero and the hit must be melee. Damage is attackDamage × stacks
            // × 0.1, so 5 stacks on a 10-damage hit add 5.
            registry.method_40264(ModEnchantments.DYNAMO).ifPresent(entry -> {
                if (enchantments.method_57536(entry) > 0) {
                    target.method_5643(world.method_48963().method_48802(attacker), (float) (attackDamage * (dh.getDynamoStacks() * 0.1f)));
                    target.field_6008 = 0;
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_29644, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.4, 0.4, 0.4, 0.3);
                        world.method_8396(null, target.method_24515(), class_3417.field_23117.comp_349(), class_3419.field_15248, 1.2f, 1.5f);
                    }
                }
            });
            // The reset sits outside ifPresent. Any melee hit by a DynamoDataHandler attacker with
            // stacks clears them, even with a weapon that lacks DYNAMO.
            dh.resetDynamoStacks();
        }

// FREEZING (Scales duration: Lv1=2s, Lv2=3s, Lv3=4s, Lv4=5s, Lv5=5s)
        registry.method_40264(ModEnchantments.FREEZING).ifPresent(entry -> {
            // The duration is (1 + L) × 20 ticks, capped at 5 × 20, so Lv3 gives 80 ticks and Lv4
            // and up give 100.
            int level = enchantments.method_57536(entry);
            if (level > 0) {
                // Cap the max duration at 5 seconds (100 ticks)
                int durationTicks = Math.min(1 + level, 5) * 20;
                // The amplifier is L−1, so Lv1 applies level 0 of the effect and Lv3 applies
                // amplifier 2. Both effects share the same duration.
                target.method_6092(new class_1293(class_1294.field_5909, durationTicks, level - 1));
                target.method_6092(new class_1293(class_1294.field_5901, durationTicks, level - 1));

                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_28013, target.method_23317(), target.method_23323(0.5), target.method_23321(), 35, 0.5, 0.6, 0.5, 0.1);
                    world.method_8396(null, target.method_24515(), class_3417.field_15081, class_3419.field_15248, 1.2f, 1.5f);
                }
            }
        });
        // WEAKENING
        registry.method_40264(ModEnchantments.WEAKENING).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // The sound plays once before the scan. Each affected entity then gets its own
            // particle burst inside the loop.
            if (level > 0 && world instanceof class_3218 sw) {
                world.method_8396(null, target.method_24515(), class_3417.field_15019, class_3419.field_15248, 1.0f, 1.0f);
                // The box is the target's grown by 4 in every direction. The target is not
                // excluded, so it is weakened along with its living neighbours; only the attacker
                // is skipped.
                world.method_8390(class_1309.class, target.method_5829().method_1014(4.0), e -> e != attacker && e.method_5805()).forEach(e -> {
                    // Level 1 = Weakness I, Level 2 = Weakness II, Level 3 = Weakness III
                    e.method_6092(new class_1293(class_1294.field_5911, 100, level - 1, false, true));
                    sw.method_14199(class_2398.field_11245, e.method_23317(), e.method_23323(0.5), e.method_23321(), 15, 0.4, 0.4, 0.4, 0.0);
                });
            }
        });

        // DUAL WIELDING
        registry.method_40264(ModEnchantments.DUAL_WIELDING).ifPresent(entry -> {
            // The level scales only the damage; whether the bonus fires depends on the off-hand
            // item.
            int level = enchantments.method_57536(entry);
            if (level > 0) {
                // DUAL_WIELD_SYNERGIES maps the weapon's item to a partner item. The bonus fires
                // only when the stack from method_6079 is that partner according to method_31574.
                // Weapons without an entry return null and skip.
                if (ModItems.DUAL_WIELD_SYNERGIES.get(weapon.method_7909()) != null && attacker.method_6079().method_31574(ModItems.DUAL_WIELD_SYNERGIES.get(weapon.method_7909()))) {
                    // The bonus is 0.10L × attackDamage: Lv3 on a 10-damage hit adds 3.
                    target.method_5643(world.method_48963().method_48802(attacker), (float) (attackDamage * (level * 0.10f)));
                    target.field_6008 = 0;
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11205, target.method_23317(), target.method_23323(0.5), target.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);
                        world.method_8396(null, target.method_24515(), class_3417.field_14999, class_3419.field_15248, 1.2f, 1.5f);
                    }
                }
            }
        });

        // ENIGMA RESONATOR
        if (attacker instanceof SoulDataHandler sh && sh.getSouls() > 0) {
            // This only runs when the attacker holds at least one soul. Souls are read here but
            // never spent.
            registry.method_40264(ModEnchantments.ENIGMA_RESONATOR).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                // The chance is (0.10 + 0.05L) × min(souls / 50, 1). Example: Lv2 with 25 souls
                // gives 0.20 × 0.5 = 0.10, while 50 or more souls give the full 0.20.
                float proc = (0.10f + (level * 0.05f)) * Math.min(sh.getSouls() / 50.0f, 1.0f);
                // With level 0 the product is still positive, so the level > 0 check is what keeps
                // a weapon without this enchantment from proccing.
                if (level > 0 && world.field_9229.method_43057() <= proc) {
                    // On a proc the extra hit is twice attackDamage, the same size as CRITICAL
                    // HIT, and the two can both land on one attack.
                    target.method_5643(world.method_48963().method_48802(attacker), (float) (attackDamage * 2.0));
                    target.field_6008 = 0;
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_23114, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.5, 0.5, 0.5, 0.05);
                        sw.method_14199(class_2398.field_22246, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.4, 0.4, 0.4, 0.1);
                        world.method_8396(null, target.method_24515(), class_3417.field_15016, class_3419.field_15248, 3.0f, 3.0f);
                        world.method_8396(null, target.method_24515(), class_3417.field_23060.comp_349(), class_3419.field_15248, 3.0f, 3.0f);
                    }
                }
            });
        }

        // THUNDERING
        registry.method_40264(ModEnchantments.THUNDERING).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // The 60% roll is flat; level only multiplies the damage.
            if (level > 0 && world.field_9229.method_43057() <= 0.60f) {
                // Damage is 0.5 × attackDamage × L: a 10-damage hit at Lv3 deals 15 to each entity
                // struck.
                float lightningDamage = (float) (attackDamage * 0.50f) * level;
                // The box is grown by 2 each way and excludes only the attacker, so the target
                // itself is hit too. The damage source comes from method_48809, which takes no
                // attacker argument, unlike the other blocks.
                world.method_8390(class_1309.class, target.method_5829().method_1009(2.0, 2.0, 2.0), e -> e != attacker && e.method_5805()).forEach(e -> {
                    e.method_5643(world.method_48963().method_48809(), lightningDamage);
                    e.field_6008 = 0;
                });
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_17909, target.method_23317(), target.method_23323(0.5), target.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
                    sw.method_14199(class_2398.field_29644, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 40, 0.6, 1.2, 0.6, 0.3);
                    world.method_8396(null, target.method_24515(), class_3417.field_14865, class_3419.field_15252, 1.2f, 1.0f);
                    world.method_8396(null, target.method_24515(), class_3417.field_14956, class_3419.field_15252, 1.0f, 1.0f);
                }
            }
        });

        // RADIANCE
        registry.method_40264(ModEnchantments.RADIANCE).ifPresent(entry -> {
            // Radiance affects the attacker's surroundings rather than the target; every position
            // below is taken from the attacker.
            int level = enchantments.method_57536(entry);
            if (level > 0 && world.field_9229.method_43057() <= 0.30f) {
                // The heal is 4 × (1 + 0.5(L−1)): Lv1 heals 4, Lv2 heals 6, Lv3 heals 8.
                float totalHeal = 4.0f * (1.0f + ((level - 1) * 0.5f));
                // The attacker heals first, then each living class_1657 or class_1296 in a box of
                // 3/2/3 around the attacker gets the same amount.
                attacker.method_6025(totalHeal);
                world.method_8390(class_1309.class, attacker.method_5829().method_1009(3.0, 2.0, 3.0), e -> e != attacker && e.method_5805() && (e instanceof class_1657 || e instanceof class_1296)).forEach(e -> e.method_6025(totalHeal));
                if (world instanceof class_3218 sw) {
                    for (int i = 0; i < 30; i++) {
                        // The cosine and sine of i times a fixed step, scaled by 3, put each of
                        // the 30 ring particles 3 blocks from the attacker horizontally.
                        double ox = Math.cos(i * 0.20943951023931953) * 3.0; double oz = Math.sin(i * 0.20943951023931953) * 3.0;
                        sw.method_14199(class_2398.field_11207, attacker.method_23317() + ox, attacker.method_23318() + 0.2, attacker.method_23321() + oz, 2, 0.0, 0.0, 0.0, 0.0);
                        // The ring offsets are multiplied by two fresh random fractions. This
                        // scatters the second particle type inside the ring instead of on it.
                        sw.method_14199(class_2398.field_11211, attacker.method_23317() + (ox * world.field_9229.method_43057()), attacker.method_23323(0.5), attacker.method_23321() + (oz * world.field_9229.method_43057()), 3, 0.3, 0.3, 0.3, 0.0);
                    }
                    world.method_8396(null, attacker.method_24515(), class_3417.field_14891, class_3419.field_15248, 1.5f, 1.2f);
                    world.method_8396(null, attacker.method_24515(), class_3417.field_14709, class_3419.field_15248, 1.0f, 0.8f);
                }
            }
        });

        // CHAINS
        registry.method_40264(ModEnchantments.CHAINS).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // The chance is a flat 40%. The level sets only the hold time: L × 20 ticks, so Lv3
            // holds for 60.
            if (level > 0 && world.field_9229.method_43057() <= 0.40f) {
                int durationTicks = level * 20;
                // The box is the target's grown by 3 and excludes only the attacker. The target is
                // held too, and every living neighbour gets the same amplifier-10 effect.
                world.method_8390(class_1309.class, target.method_5829().method_1014(3.0), e -> e != attacker && e.method_5805()).forEach(e -> {
                    e.method_6092(new class_1293(class_1294.field_5909, durationTicks, 10, false, true));
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(new class_2388(class_2398.field_11217, class_2246.field_23985.method_9564()), e.method_23317(), e.method_23323(0.5), e.method_23321(), 20, 0.5, 0.6, 0.5, 0.05);
                        // The chain line is drawn from the target to every other held entity; the
                        // target itself gets only its burst.
                        if (e != target) {
                            // Both ends sit at half the entity's height, so the line runs between
                            // body centres.
                            class_243 startPos = target.method_19538().method_1031(0, target.method_17682() / 2, 0);
                            class_243 endPos = e.method_19538().method_1031(0, e.method_17682() / 2, 0);
                            class_243 dir = endPos.method_1020(startPos).method_1029();
                            // The points are spaced 0.25 apart from the start up to and including
                            // the distance. An entity 3 blocks away gets 13 points, at 0, 0.25 …
                            // 3.0.
                            for (double d = 0; d <= startPos.method_1022(endPos); d += 0.25) {
                                class_243 pPos = startPos.method_1019(dir.method_1021(d));
                                sw.method_14199(class_2398.field_11249, pPos.field_1352, pPos.field_1351, pPos.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
                                sw.method_14199(new class_2388(class_2398.field_11217, class_2246.field_23985.method_9564()), pPos.field_1352, pPos.field_1351, pPos.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
                            }
                        }
                    }
                });
                // These sounds are outside the class_3218 check, so they play whenever the roll
                // succeeds.
                world.method_8396(null, target.method_24515(), class_3417.field_24063, class_3419.field_15248, 1.5f, 0.8f);
                world.method_8396(null, target.method_24515(), class_3417.field_14833, class_3419.field_15248, 0.6f, 1.5f);
            }
        });

        // SHARED PAIN
        registry.method_40264(ModEnchantments.SHARED_PAIN).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // This fires only when the hit is larger than the target's health, meaning there is
            // overflow to pass on.
            if (level > 0 && attackDamage > target.method_6032()) {
                // The overflow is attackDamage minus health: 10 damage against 4 health sends 6 to
                // each neighbour.
                float damageLeft = (float) (attackDamage - target.method_6032());
                // The radius is 3 + L horizontally, with a fixed 2 vertically; Lv2 reaches 5
                // blocks sideways.
                double radius = 3.0 + level;
                world.method_8390(class_1309.class, target.method_5829().method_1009(radius, 2.0, radius), e -> e != attacker && e != target && e.method_5805()).forEach(e -> {
                    e.method_5643(world.method_48963().method_48802(attacker), damageLeft);
                    e.field_6008 = 0;
                    if (world instanceof class_3218 sw) {
                        // The particle count grows with the overflow, truncated to int: 6 overflow
                        // gives 11 particles.
                        sw.method_14199(class_2398.field_11209, e.method_23317(), e.method_23323(0.5), e.method_23321(), (int)(5 + damageLeft), 0.3, 0.3, 0.3, 0.1);
                    }
                });
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11249, target.method_23317(), target.method_23323(0.5), target.method_23321(), 40, 0.6, 0.6, 0.6, 0.2);
                    world.method_8396(null, target.method_24515(), class_3417.field_14545, class_3419.field_15248, 1.2f, 0.8f);
                    world.method_8396(null, target.method_24515(), class_3417.field_14671, class_3419.field_15248, 0.5f, 1.5f);
                }
            }
        });

        // PROSPECTOR
        registry.method_40264(ModEnchantments.PROSPECTOR).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // Proc chance: I = 25%, II = 40%, III = 55%
            float proc = 0.10f + (level * 0.15f);
            // The same lethal-hit test as EXPLODING comes before the roll. Its chance is 0.10 +
            // 0.15L, so a Lv4 weapon would roll at 70%.
            if (level > 0 && (target.method_6032() <= attackDamage || target.method_29504()) && world.field_9229.method_43057() <= proc) {
                // Lv1 uses the range 2–5 and Lv2 uses 3–6. Every level of 3 or more uses 5–9, so
                // higher levels do not raise the payout further.
                int minAmount = level == 1 ? 2 : (level == 2 ? 3 : 5);
                int maxAmount = level == 1 ? 5 : (level == 2 ? 6 : 9);
                // The amount is rolled between min and max with method_39332 before the world-type
                // check; it is only used when the drop spawns.
                int emeraldAmount = world.field_9229.method_39332(minAmount, maxAmount);

                if (world instanceof class_3218 sw) {
                    // The drop spawns at the target's mid-height as one stack holding the rolled
                    // count.
                    sw.method_8649(new class_1542(world, target.method_23317(), target.method_23323(0.5), target.method_23321(),
                            new class_1799(class_1802.field_8687, emeraldAmount)));

                    sw.method_14199(class_2398.field_11211, target.method_23317(), target.method_23323(0.5), target.method_23321(), 30, 0.5, 0.5, 0.5, 0.2);
                    sw.method_14199(class_2398.field_11220, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.4, 0.4, 0.4, 0.3);
                    world.method_8396(null, target.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.2f, 1.5f);
                    world.method_8396(null, target.method_24515(), class_3417.field_14709, class_3419.field_15248, 0.8f, 2.0f);
                }
            }
        });

        // BUSY BEE (Summons a tracking swarm of max 3 bees)
        registry.method_40264(ModEnchantments.BUSY_BEE).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // The chance is 0.20 + 0.10L: Lv1 gives 30%, Lv3 gives 50%. The roll is made only
            // after the lethal-hit test passes.
            float proc = 0.20f + (level * 0.10f);
            if (level > 0 && (target.method_6032() <= attackDamage || target.method_29504()) && world.field_9229.method_43057() <= proc) {
                if (world instanceof class_3218 sw) {
                    // Scan a 15-block radius to count existing bees
                    class_238 checkBox = target.method_5829().method_1014(15.0);
                    // The cap counts every living class_4466 in the box, not only ones this code
                    // spawned. Three or more nearby bees block a new one.
                    if (sw.method_8390(class_4466.class, checkBox, class_1297::method_5805).size() < 3) {
                        // Creation through method_5883 can return null, in which case nothing is
                        // spawned and no feedback plays.
                        class_4466 bee = class_1299.field_20346.method_5883(sw);
                        if (bee != null) {
                            // The bee is placed half a block above the target's base, with both
                            // rotation angles at zero.
                            bee.method_5808(target.method_23317(), target.method_23318() + 0.5, target.method_23321(), 0.0f, 0.0f);

                            // --- TARGETING LOGIC ---
                            List<class_1588> targets = sw.method_8390(
                                    class_1588.class,
                                    checkBox,
                                    e -> e.method_5805() && e != target // Exclude the active target
                            );

                            // The list comes back in method_8390's order and is never sorted, so
                            // the bee aims at the first match rather than the nearest. With no
                            // match it spawns without a target.
                            if (!targets.isEmpty()) {
                                // The target and its UUID are set on the bee before it is added to
                                // the world, so it spawns already aimed.
                                bee.method_5980(targets.get(0));
                                bee.method_29513(targets.get(0).method_5667());
                                bee.method_29514(1200); // Keep the aggression lock active for 60 seconds
                            }

                            // Spawning happens after all setup; the particles and sound follow
                            // only when a bee actually exists.
                            sw.method_8649(bee);
                            sw.method_14199(class_2398.field_20535, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 35, 0.5, 0.5, 0.5, 0.2);
                            sw.method_14199(class_2398.field_11211, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 15, 0.4, 0.4, 0.4, 0.2);
                            world.method_8396(null, target.method_24515(), class_3417.field_20612, class_3419.field_15248, 1.2f, 1.2f);
                        }
                    }
                }
            }
        });

        // VOID STRIKE
        registry.method_40264(ModEnchantments.VOID_STRIKE).ifPresent(entry -> {
            int level = enchantments.method_57536(entry);
            // Targets of type class_1560 or class_1559 are excluded from both marking and
            // collapsing.
            if (level > 0 && !(target instanceof class_1560) && !(target instanceof class_1559)) {
                // The world time from method_8510 is the clock for marks, so elapsed time is
                // counted in world ticks.
                long currentTime = world.method_8510();
                UUID targetId = target.method_5667();

                // Marks are keyed only by the target's UUID in a shared map. One attacker's mark
                // can be collapsed by another attacker's hit, and a mark stays until some hit
                // collapses it.
                if (ModAttackCallback.VOID_MARKS.containsKey(targetId)) {
                    // Second hit: Collapse the void! Damage scales based on how many ticks passed.
                    long ticksElapsed = currentTime - ModAttackCallback.VOID_MARKS.get(targetId);
                    // The multiplier is L × 2 × min(elapsed / 60, 1). Example: Lv2 after 30 ticks
                    // gives 2 × 2 × 0.5 = 2×. After 60 or more ticks it gives 4×, and a second hit
                    // in the same tick deals 0.
                    float multiplier = (float)level * 2.0f * Math.min((float)ticksElapsed / 60.0f, 1.0f);
                    // The result scales attackDamage, so a weak follow-up hit collapses a mark for
                    // proportionally less.
                    target.method_5643(world.method_48963().method_48802(attacker), (float)(attackDamage * multiplier));
                    target.field_6008 = 0;

                    // Removing the mark makes the next hit start a new mark rather than collapse
                    // again.
                    ModAttackCallback.VOID_MARKS.remove(targetId);

                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11249, target.method_23317(), target.method_23323(0.5), target.method_23321(), 40, 0.6, 0.6, 0.6, 0.3);
                        sw.method_14199(class_2398.field_11233, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.6, 0.6, 0.6, 0.2);
                        world.method_8396(null, target.method_24515(), class_3417.field_14550, class_3419.field_15248, 1.5f, 0.5f);
                        world.method_8396(null, target.method_24515(), class_3417.field_23117.comp_349(), class_3419.field_15248, 1.2f, 0.8f);
                    }
                } else {
                    // First hit: Place void mark
                    ModAttackCallback.VOID_MARKS.put(targetId, currentTime);
                    // The first hit only records the time and plays a cue; it deals no extra
                    // damage.
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11214, target.method_23317(), target.method_23323(0.5), target.method_23321(), 15, 0.5, 0.5, 0.5, 0.1);
                        world.method_8396(null, target.method_24515(), class_3417.field_14952, class_3419.field_15248, 0.8f, 1.5f);
                    }
                }
            }
        });

        // The blocks from here to the end of this if run only for melee hits.
        if (isMelee) {

            // SHATTERING IMPACT
            registry.method_40264(ModEnchantments.SHATTERING_IMPACT).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                if (level > 0) {
                    // The radius is 2 + L: Lv1 reaches 3 blocks, Lv3 reaches 5. It is used both
                    // for the box and for the distance trim.
                    double radius = 2.0 + level;
                    // Bystanders each take the full attackDamage, not a fraction. The target is
                    // excluded, since it already took the hit.
                    world.method_8390(class_1309.class, target.method_5829().method_1009(radius, 1.0, radius), e -> e != attacker && e != target && e.method_5739(target) <= radius).forEach(e -> {
                        e.method_5643(world.method_48963().method_48802(attacker), (float)attackDamage);
                        e.field_6008 = 0;
                    });
                    if (world instanceof class_3218 sw) {
                        // The block under the target's position feeds the debris particles, so
                        // they match the floor material.
                        class_2680 floorState = world.method_8320(target.method_24515().method_10074());
                        // When method_26215 is true for that block, no debris is drawn. Otherwise
                        // the count is 50 × L with a spread of half the radius.
                        if (!floorState.method_26215()) sw.method_14199(new class_2388(class_2398.field_11217, floorState), target.method_23317(), target.method_23318() + 0.1, target.method_23321(), 50 * level, radius/2.0, 0.2, radius/2.0, 0.15);
                        world.method_8396(null, target.method_24515(), class_3417.field_49785, class_3419.field_15248, 1.0f, 1.0f);
                    }
                }
            });

            // AMBUSH
            registry.method_40264(ModEnchantments.AMBUSH).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                if (level > 0 && attacker.method_6059(class_1294.field_5905)) {
                    // The bonus is 0.75L × attackDamage: Lv2 adds 1.5×.
                    target.method_5643(world.method_48963().method_48802(attacker), (float)(attackDamage * (level * 0.75f)));
                    target.field_6008 = 0;
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11205, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.4, 0.4, 0.4, 0.1);
                        world.method_8396(null, target.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.5f, 1.2f);
                    }
                }
            });

            // WIDE SWEEP
            registry.method_40264(ModEnchantments.WIDE_SWEEP).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                if (level > 0) {
                    // The reach is 1.5 + L; Lv2 covers 3.5 blocks around the target after the
                    // distance trim.
                    double expansion = 1.5 + level;
                    world.method_8390(class_1309.class, target.method_5829().method_1009(expansion, 1.0, expansion), e -> e != attacker && e != target && e.method_5739(target) <= expansion).forEach(e -> {
                        // The push direction comes only from the attacker's method_36454 angle.
                        // Every swept entity moves along the same vector, and the push is applied
                        // before the half-damage hit.
                        e.method_6005(0.4, Math.sin(attacker.method_36454() * 0.017453292519943295), -Math.cos(attacker.method_36454() * 0.017453292519943295));
                        // Push outward from the initial hit
                        e.method_5643(world.method_48963().method_48802(attacker), (float)(attackDamage * 0.5f));
                        e.field_6008 = 0;
                    });
                    if (world instanceof class_3218 sw) {
                        // The ring uses 20 + 5L points: Lv2 draws 30, evenly spaced at the sweep
                        // radius.
                        int particleCount = 20 + level * 5;
                        for (int i = 0; i < particleCount; i++) {
                            double angle = 2 * Math.PI / particleCount * i;
                            double offsetX = Math.cos(angle) * expansion;
                            double offsetZ = Math.sin(angle) * expansion;
                            sw.method_14199(class_2398.field_11227, target.method_23317() + offsetX, target.method_23323(0.5), target.method_23321() + offsetZ, 1, 0, 0, 0, 0);
                            sw.method_14199(class_2398.field_11204, target.method_23317() + offsetX, target.method_23323(0.5), target.method_23321() + offsetZ, 2, 0.2, 0.2, 0.2, 0.05);
                        }
                        world.method_8396(null, attacker.method_24515(), class_3417.field_14706, class_3419.field_15248, 1.5f, 1.0f);
                    }
                }
            });

            // ABSORPTION (Melee Only)
            if (attacker instanceof AbsorptionDataHandler ah && ah.getAbsorbedDamage() > 0) {
                // This runs only when damage is stored on an AbsorptionDataHandler attacker and
                // the hit is melee.
                registry.method_40264(ModEnchantments.ABSORPTION).ifPresent(entry -> {
                    int level = enchantments.method_57536(entry);
                    if (level > 0) {
                        // The release is capped at 10L: 25 stored at Lv2 releases 20.
                        target.method_5643(world.method_48963().method_48802(attacker), Math.min(ah.getAbsorbedDamage(), level * 10.0f));
                        target.field_6008 = 0;
                        if (world instanceof class_3218 sw) {
                            sw.method_14199(class_2398.field_11202, target.method_23317(), target.method_23323(0.5), target.method_23321(), 30, 0.4, 0.4, 0.4, 0.2);
                            world.method_8396(null, target.method_24515(), class_3417.field_15095, class_3419.field_15248, 3.0f, 0.8f);
                        }
                        // The reset clears the whole store even when the cap clipped it, so in the
                        // example the other 5 are lost. It sits inside the level check, so a
                        // weapon without ABSORPTION leaves the store untouched.
                        ah.resetAbsorbedDamage();
                    }
                });
            }

            // SWIRLING
            registry.method_40264(ModEnchantments.SWIRLING).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                // The ring is centred on the attacker, not the target, so the swirl hits whoever
                // stands around the player.
                if (level > 0) {
                    // The radius is fixed at 3.5; level only changes damage.
                    double radius = 3.5;
                    // Base 30%, Scales by 50% per level
                    float swirlDamage = (float)(attackDamage * 0.30f) * (1.0f + ((level - 1) * 0.5f));

                    // Damage is 0.3 × attackDamage × (1 + 0.5(L−1)): a 10-damage hit at Lv3 deals
                    // 3 × 2 = 6. After the damage, the knockback call gets the attacker's
                    // coordinates minus the entity's.
                    world.method_8390(class_1309.class, attacker.method_5829().method_1009(radius, 1.0, radius), e -> e != attacker && e != target && e.method_5739(attacker) <= radius).forEach(e -> {
                        e.method_5643(world.method_48963().method_48802(attacker), swirlDamage);
                        e.field_6008 = 0;
                        // Knock mobs back away from the player
                        e.method_6005(0.5, attacker.method_23317() - e.method_23317(), attacker.method_23321() - e.method_23321());
                    });

                    if (world instanceof class_3218 sw) {
                        // A fixed 35 points lie on the 3.5 ring around the attacker.
                        int particleCount = 35;
                        for (int i = 0; i < particleCount; i++) {
                            double angle = 2 * Math.PI / particleCount * i;
                            double offsetX = Math.cos(angle) * radius;
                            double offsetZ = Math.sin(angle) * radius;
                            sw.method_14199(class_2398.field_11227, attacker.method_23317() + offsetX, attacker.method_23323(0.5), attacker.method_23321() + offsetZ, 1, 0, 0, 0, 0);
                            sw.method_14199(class_2398.field_11204, attacker.method_23317() + offsetX, attacker.method_23323(0.5), attacker.method_23321() + offsetZ, 2, 0.2, 0.2, 0.2, 0.05);
                        }
                        world.method_8396(null, attacker.method_24515(), class_3417.field_14706, class_3419.field_15248, 1.2f, 1.0f);
                    }
                }
            });

            // SHOCKWAVE
            registry.method_40264(ModEnchantments.SHOCKWAVE).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                if (level > 0) {
                    // Base 40%, Scales by 50% per level
                    float shockwaveDamage = (float)(attackDamage * 0.40f) * (1.0f + ((level - 1) * 0.5f));

                    // Sample a line 10 blocks out along the look direction
                    class_243 startPos = attacker.method_33571();
                    // The look vector is read once with a partial tick of 1.0. Every sample point
                    // lies on one straight line from the eye position.
                    class_243 lookVec = attacker.method_5828(1.0F);
                    // The set removes duplicates. The 3-block boxes around points 1 block apart
                    // overlap, and without it an entity in two boxes would be damaged twice.
                    Set<class_1309> hitEnemies = new HashSet<>();

                    // There are ten samples, from 1 to 10 blocks out, so nothing closer than 1
                    // block is sampled. Damage is 0.4 × attackDamage × (1 + 0.5(L−1)): Lv2 on 10
                    // damage gives 6.
                    for (double d = 1.0; d <= 10.0; d += 1.0) {
                        // Each point scales the look vector by d and adds it to the start; the
                        // boxes follow the look direction, pitch included.
                        class_243 pos = startPos.method_1019(lookVec.method_1021(d));
                        // Use a Box to sweep a 3x3x3 area at each step to hit wide mobs
                        class_238 box = new class_238(pos.field_1352 - 1.5, pos.field_1351 - 1.5, pos.field_1350 - 1.5, pos.field_1352 + 1.5, pos.field_1351 + 1.5, pos.field_1350 + 1.5);
                        // The target is excluded, since it already took the hit. Only living
                        // entities are collected.
                        hitEnemies.addAll(world.method_8390(class_1309.class, box, e -> e != attacker && e != target && e.method_5805()));
                    }

                    // Damage is applied after every box has been gathered, so each entity in the
                    // set is hit exactly once.
                    hitEnemies.forEach(e -> {
                        e.method_5643(world.method_48963().method_48802(attacker), shockwaveDamage);
                        e.field_6008 = 0;
                    });

                    if (world instanceof class_3218 sw) {
                        // The visuals use 0.5 steps, giving 19 points from 1 to 10. They stay at
                        // the attacker's mid-height, so they do not tilt with the look direction
                        // even though the hits do.
                        for (double d = 1.0; d <= 10.0; d += 0.5) {
                            class_243 pPos = startPos.method_1019(lookVec.method_1021(d));
                            sw.method_14199(class_2398.field_11227, pPos.field_1352, attacker.method_23323(0.5), pPos.field_1350, 1, 0, 0, 0, 0);
                            sw.method_14199(class_2398.field_11204, pPos.field_1352, attacker.method_23323(0.5), pPos.field_1350, 4, 0.4, 0.4, 0.4, 0.05);
                        }
                        world.method_8396(null, attacker.method_24515(), class_3417.field_14550, class_3419.field_15248, 1.2f, 1.5f);
                    }
                }
            });

            // ECHO
            registry.method_40264(ModEnchantments.ECHO).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                if (level > 0) {
                    // Check cooldown (Level 1 = 100 ticks (5s), Level 5 = 20 ticks (1s))
                    long currentTime = world.method_8510();
                    // The cooldown is (6 − L) × 20 ticks: Lv1 waits 100, Lv5 waits 20. An attacker
                    // with no entry is compared against time 0L.
                    if (currentTime - ModAttackCallback.ECHO_COOLDOWNS.getOrDefault(attacker.method_5667(), 0L) >= (6 - level) * 20) {
                        // The timestamp is stored before the damage, so this entry stays updated
                        // even if the damage call has side effects.
                        ModAttackCallback.ECHO_COOLDOWNS.put(attacker.method_5667(), currentTime);

                        // Deal flat damage
                        target.method_5643(world.method_48963().method_48802(attacker), (float)attackDamage);
                        // The echo repeats the full attackDamage once per cooldown window.
                        target.field_6008 = 0;

                        if (world instanceof class_3218 sw) {
                            sw.method_14199(class_2398.field_11227, target.method_23317(), target.method_23323(0.5), target.method_23321(), 1, 0, 0, 0, 0);
                            sw.method_14199(class_2398.field_11249, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.5, 0.5, 0.5, 0.2);
                            world.method_8396(null, target.method_24515(), class_3417.field_14941, class_3419.field_15248, 1.2f, 1.5f);
                            world.method_8396(null, target.method_24515(), class_3417.field_14706, class_3419.field_15248, 1.0f, 1.5f);
                        }
                    }
                }
            });

            // RUSHDOWN
            registry.method_40264(ModEnchantments.RUSHDOWN).ifPresent(entry -> {
                int level = enchantments.method_57536(entry);
                // The same lethal-hit test as EXPLODING and PROSPECTOR applies. The attacker gets
                // the effect for L × 20 ticks at amplifier 4.
                if (level > 0 && (target.method_6032() <= attackDamage || target.method_29504())) {
                    // The six-argument effect constructor is used here; its last two flags are
                    // both true.
                    attacker.method_6092(new class_1293(class_1294.field_5904, level * 20, 4, false, true, true));

                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_22246, attacker.method_23317(), attacker.method_23323(0.2), attacker.method_23321(), 25, 0.4, 0.2, 0.4, 0.3);
                        world.method_8396(null, attacker.method_24515(), class_3417.field_14606.comp_349(), class_3419.field_15248, 1.0f, 1.5f);
                    }
                }
            });
        }
        // The blocks from here to the end run only for ranged hits, the complement of the melee
        // group above.
        if (!isMelee) {

            // HUNTER'S PROMISE
            registry.method_40264(ModEnchantments.HUNTERS_PROMISE).ifPresent(entry -> {
                int lvl = enchantments.method_57536(entry);
                if (lvl > 0) {
                    // The duration is 200 ticks per level: Lv2 marks the target for 400 ticks at
                    // amplifier 0.
                    int durationTicks = 200 * lvl;
                    target.method_6092(new class_1293(class_1294.field_5912, durationTicks, 0, false, true));
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11220, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.4, 0.4, 0.4, 0.2);
                        world.method_8396(null, target.method_24515(), class_3417.field_14698, class_3419.field_15248, 1.0f, 1.5f);
                    }

                    // The pet search box is centred on the attacker, not the target, and grown by
                    // 32 in every direction.
                    class_238 searchBox = attacker.method_5829().method_1014(32.0);
                    // Only class_1321 entities for which method_6171(attacker) is true and
                    // method_24345 is false are used, and each must be alive. Each one gets the
                    // struck target set through method_5980.
                    world.method_8390(class_1321.class, searchBox, pet -> pet.method_6171(attacker) && !pet.method_24345() && pet.method_5805()).forEach(pet -> {
                        pet.method_5980(target);
                        if (world instanceof class_3218 sw) sw.method_14199(class_2398.field_11231, pet.method_23317(), pet.method_23318() + 1.0, pet.method_23321(), 3, 0.2, 0.2, 0.2, 0);
                    });
                }
            });

            // SHADOW SHOT
            registry.method_40264(ModEnchantments.SHADOW_SHOT).ifPresent(entry -> {
                int lvl = enchantments.method_57536(entry);
                if (lvl > 0) {
                    float chance = 0.15f + (lvl * 0.15f);
                    // This needs the target already dead or at zero health, then a chance of 0.15
                    // + 0.15L: Lv1 gives 30%, Lv3 gives 60%.
                    if ((target.method_29504() || target.method_6032() <= 0) && world.field_9229.method_43057() <= chance) {
                        attacker.method_6092(new class_1293(class_1294.field_5905, 100, 0, false, true, true));
                        // SHADOW_BARB is read from the same weapon, only after a successful SHADOW
                        // SHOT proc.
                        registry.method_40264(ModEnchantments.SHADOW_BARB).ifPresent(barb -> {
                            int barbLvl = enchantments.method_57536(barb);
                            if (barbLvl > 0 && attacker instanceof ShadowFormHandler sfh) {
                                // The charges are set to the barb level, replacing any left over
                                // rather than adding to them.
                                sfh.mcd_items$setShadowBarbCharges(barbLvl);
                            }
                        });
                        if (world instanceof class_3218 sw) {
                            sw.method_14199(class_2398.field_11233, attacker.method_23317(), attacker.method_23323(0.5), attacker.method_23321(), 20, 0.4, 0.4, 0.4, 0.1);
                            sw.method_14199(class_2398.field_11214, attacker.method_23317(), attacker.method_23323(0.5), attacker.method_23321(), 15, 0.3, 0.3, 0.3, 0.0);
                            world.method_8396(null, attacker.method_24515(), class_3417.field_23117.comp_349(), class_3419.field_15248, 1.2f, 0.8f);
                            world.method_8396(null, attacker.method_24515(), class_3417.field_14879, class_3419.field_15248, 0.8f, 1.5f);
                        }
                    }
                }
            });

            // WILD RAGE
            registry.method_40264(ModEnchantments.WILD_RAGE).ifPresent(entry -> {
                int lvl = enchantments.method_57536(entry);
                if (lvl > 0) {
                    float chance = 0.10f + (lvl * 0.10f);
                    // The roll happens first; a target that is not a class_1308 wastes it. Chance
                    // is 0.10 + 0.10L, so Lv2 gives 30%.
                    if (world.field_9229.method_43057() <= chance && target instanceof class_1308 mob) {
                        class_238 searchBox = mob.method_5829().method_1014(15.0);
                        // Candidates are living class_1569 entities within 15 blocks of the struck
                        // mob, excluding the mob itself and the attacker.
                        List<class_1309> potentialTargets = world.method_8390(
                                class_1309.class,
                                searchBox,
                                e -> e != mob && e != attacker && e.method_5805() && e instanceof class_1569
                        );
                        if (!potentialTargets.isEmpty()) {
                            // Sorting by method_5739 distance to the mob puts the nearest
                            // candidate first.
                            potentialTargets.sort(Comparator.comparingDouble(mob::method_5739));
                            // getFirst is the List method added in Java 21; after the isEmpty
                            // check it always has an element.
                            class_1309 newTarget = potentialTargets.getFirst();
                            // The same entity goes to both method_5980 and method_6015, so the mob
                            // is pointed at it through both calls.
                            mob.method_5980(newTarget);
                            mob.method_6015(newTarget);
                            if (world instanceof class_3218 sw) {
                                sw.method_14199(class_2398.field_11231, mob.method_23317(), mob.method_23318() + mob.method_17682() + 0.2, mob.method_23321(), 5, 0.4, 0.2, 0.4, 0.0);
                                world.method_8396(null, mob.method_24515(), class_3417.field_14905, class_3419.field_15251, 1.2f, 0.5f);
                            }
                        }
                    }
                }
            });

            // TEMPO THEFT
            registry.method_40264(ModEnchantments.TEMPO_THEFT).ifPresent(entry -> {
                int lvl = enchantments.method_57536(entry);
                if (lvl > 0 && target.method_5805()) {
                    // The duration is fixed at 80 ticks. Level sets the amplifier L−1 on both
                    // sides, so the target and the attacker get matching strengths.
                    int duration = 80;
                    target.method_6092(new class_1293(class_1294.field_5909, duration, lvl - 1));
                    attacker.method_6092(new class_1293(class_1294.field_5904, duration, lvl - 1));
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_28479, target.method_23317(), target.method_23323(0.5), target.method_23321(), 15, 0.4, 0.4, 0.4, 0.0);
                        world.method_8396(null, attacker.method_24515(), class_3417.field_14941, class_3419.field_15248, 0.8f, 1.8f);
                    }
                }
            });

            // WIND PULL
            registry.method_40264(ModEnchantments.WIND_PULL).ifPresent(entry -> {
                int lvl = enchantments.method_57536(entry);
                if (lvl > 0) {
                    class_243 shooterPos = attacker.method_19538();
                    class_243 targetPos = target.method_19538();
                    // The direction runs from the target toward the shooter, normalised, so the
                    // pull always points at the attacker no matter how far away they are.
                    class_243 pullDirection = shooterPos.method_1020(targetPos).method_1029();
                    // The horizontal strength is 0.5 + 0.25L, so Lv2 scales the direction by 1.0.
                    // The vertical part is a fixed 0.4 and does not scale.
                    double pullStrength = 0.5 + (lvl * 0.25);
                    // Only the x and z of the direction are used, so a shooter above or below the
                    // target does not change the vertical lift.
                    target.method_5762(pullDirection.field_1352 * pullStrength, 0.4, pullDirection.field_1350 * pullStrength);
                    target.field_6037 = true;
                    if (world instanceof class_3218 sw) {
                        // There are 15 particles, turning 0.5 radians apart at radius 0.8 and
                        // rising 0.15 each. This forms a spiral that climbs 2.1 blocks.
                        for (int i = 0; i < 15; i++) {
                            double angle = i * 0.5;
                            double radius = 0.8;
                            double xOffset = Math.cos(angle) * radius;
                            double zOffset = Math.sin(angle) * radius;
                            double yOffset = i * 0.15;
                            sw.method_14199(class_2398.field_11204, target.method_23317() + xOffset, target.method_23318() + yOffset, target.method_23321() + zOffset, 1, 0.0, 0.0, 0.0, 0.02);
                        }
                        sw.method_8396(null, target.method_24515(), class_3417.field_14606.comp_349(), class_3419.field_15248, 0.8f, 1.2f);
                    }
                }
            });
        }
    }
}
