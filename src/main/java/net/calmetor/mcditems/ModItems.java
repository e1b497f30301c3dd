/*
 * Builds and registers every item constant as a static final field, so all registrations run once,
 * in declaration order, when the class is first initialized. Most weapons start from a fresh Stats
 * builder. Its chained setters fill fields, and buildMelee or buildRanged turns those fields into
 * a class_1792.class_1793 that carries attribute modifiers and custom data components. That
 * settings object, plus a Map.of enchantments to levels, goes to McdSwordItem, McdBowItem or
 * McdCrossbowItem, and the resulting item passes through registerItem. initialize only prints, but
 * calling it forces class initialization and with it every registration. DUAL_WIELD_SYNERGIES is
 * created empty after all the items.
 */
package net.calmetor.mcditems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.calmetor.mcditems.util.ModAttributes;

/**
 * Every member is static and there is no instance state. Field order matters: static initializers
 * run top to bottom, so an initializer that read a constant declared further down would see null.
 */
public class ModItems {

        /**
         * Hands three things to class_2378.method_10230 and returns that call's result, which each
         * constant then stores: the registry class_7923.field_41178, an identifier built by
         * class_2960.method_60655 from the fixed namespace "mcditems" and name, and the item. The
         * name string becomes part of the item's id, so renaming a constant's string gives the
         * item a different id. Two constants passing the same name would both ask for one id.
         */
        private static class_1792 registerItem(String name, class_1792 item) {
            // The literal "mcditems" is also repeated in every modifier id inside Stats. Those ids
            // share the namespace with the item ids but are otherwise separate from them.
            return class_2378.method_10230(class_7923.field_41178,
                    class_2960.method_60655("mcditems", name), item);
        }

        /**
         * A mutable fluent builder. create returns a zeroed instance, each setter overwrites one
         * field and returns this, and a build method reads the fields once. For every optional
         * stat, zero means "not set", so an explicit zero can't be requested for those. Each
         * constant below starts from its own create() call, so one item's values never carry into
         * another.
         */
        public static class Stats {
            /**
             * buildMelee adds this as the base_damage modifier even when it is zero. buildRanged
             * ignores it, along with the other four vanilla fields.
             */
            double damage = 0;
            /**
             * buildMelee adds this as base_speed without any test. The melee items pass values
             * from -1.0 to -3.5, and they go through unchanged.
             */
            double speed = 0;
            /**
             * Kept whenever it is nonzero, so negative values such as the -0.15 on heavy weapons
             * survive into the move_speed modifier.
             */
            double moveSpeed = 0;
            /**
             * Added as bonus_health only when nonzero. GOD_SWORD is the only constant here that
             * calls hp.
             */
            double health = 0;
            /**
             * Added on attribute class_5134.field_47759 only when nonzero. The calls below use
             * values from 0.25 on the bone clubs up to 2.5 on GOD_SWORD.
             */
            double range = 0;
            // RPG stats
            float lifesteal = 0;
            /**
             * Filled by aPen through a float cast. The constants below use values from 0.10 to
             * 0.40, and only values above zero produce armor_pen_modifier.
             */
            float armorPen = 0;
            /**
             * The calls below set whole numbers from 2 to 15. The value is cast to float and
             * tested with > 0 like every RPG stat.
             */
            float lethality = 0;
            /**
             * Set by crit, not by critDmg. The constants below use 0.25 or 0.50.
             */
            float critChance = 0;
            /**
             * Read by both build methods under the same > 0 rule as its neighbours, under id
             * crit_damage_modifier. It is independent of critChance.
             */
            float critDamage = 0;
            /**
             * Written by mPower. Among the constants below, GOD_SWORD alone sets it, to 0.25.
             */
            float magicPower = 0;
            /**
             * Written by mResist. It takes whole numbers such as 40 on GOD_SWORD and 10 to 20 on
             * the soul bows, and it is one of the few RPG stats that ranged items here set.
             */
            float magicResist = 0;
            /**
             * Written by mPen. GOD_SWORD uses 0.30 and SHRIEKING_CROSSBOW uses 0.25.
             */
            float magicPen = 0;
            /**
             * Written by mLethality and kept separate from lethality. Each has its own
             * ModAttributes entry and modifier id.
             */
            float magicLethality = 0;
            /**
             * Written by mDmg. The constants below use 3 to 5, on one melee item besides GOD_SWORD
             * and on several bows and crossbows.
             */
            float magicDamage = 0;
            /**
             * Written by trueDmg and turned into true_damage_modifier when above zero.
             */
            float trueDamage = 0;
            /**
             * Written by regen, so the setter name differs from the field name. The attribute used
             * is ModAttributes.HEALTH_REGEN.
             */
            float healthRegen = 0;
            /**
             * Written by omnivamp and kept apart from lifesteal, with its own attribute and id.
             */
            float omnivamp = 0;
            /**
             * Written by healPower. It becomes heal_shield_modifier on
             * ModAttributes.HEAL_AND_SHIELD_POWER.
             */
            float healShieldPower = 0;
            // Custom stats
            float maxHpDmg = 0;
            /**
             * Like maxHpDmg above it, curHpDmg and misHpDmg are not attribute modifiers.
             * applyComponents writes them as data components on both melee and ranged items when
             * they are above zero. Across the three fields, the constants here use values from
             * 0.02 to 0.12.
             */
            float curHpDmg = 0;
            /**
             * Stored under MISSING_HEALTH_PERCENT_DAMAGE. The setter takes a double, so a literal
             * such as 0.03f widens to double and is cast back to float with no change in value.
             */
            float misHpDmg = 0;
            /**
             * The only int stat, so no cast is involved. It is written as SOUL_GATHERING when
             * positive, with values from 1 to 3 in the constants below.
             */
            int souls = 0;

            // ── Builder ──────────────────────────────────────────────────────────

            public static Stats create() {
                // Each call yields a new object with every field at its Java zero default, so a
                // chain that sets nothing builds the bare settings of the chosen build method.
                return new Stats();
            }

            // Vanilla
            public Stats dmg(double v)         { this.damage      = v; return this; }
            /**
             * The vanilla setters store the double as given. Calling the same setter twice in one
             * chain keeps the last value.
             */
            public Stats spd(double v)         { this.speed       = v; return this; }
            /**
             * Negative values are meaningful here, because buildMelee keeps any nonzero moveSpeed.
             */
            public Stats move(double v)        { this.moveSpeed   = v; return this; }
            /**
             * Feeds the bonus_health modifier. Only buildMelee reads it.
             */
            public Stats hp(double v)          { this.health      = v; return this; }
            /**
             * Feeds attack_range. Calling it on a ranged chain has no effect, since buildRanged
             * never reads the field.
             */
            public Stats range(double v)       { this.range       = v; return this; }

            // RPG
            public Stats lifesteal(double v)   { this.lifesteal    = (float) v; return this; }
            /**
             * The RPG setters narrow with (float) v, so 0.30 is stored as the nearest float value,
             * and that float is what later reaches class_1322.
             */
            public Stats aPen(double v)        { this.armorPen     = (float) v; return this; }
            public Stats lethality(double v)   { this.lethality    = (float) v; return this; }
            /**
             * crit fills critChance. The separate critDmg setter fills critDamage.
             */
            public Stats crit(double v)        { this.critChance   = (float) v; return this; }
            public Stats critDmg(double v)     { this.critDamage   = (float) v; return this; }
            /**
             * mPower maps to magicPower. The short setter names on this and the following lines
             * each target the longer field named on the same line.
             */
            public Stats mPower(double v)      { this.magicPower   = (float) v; return this; }
            public Stats mResist(double v)     { this.magicResist  = (float) v; return this; }
            public Stats mPen(double v)        { this.magicPen     = (float) v; return this; }
            /**
             * mLethality sets magicLethality, not lethality.
             */
            public Stats mLethality(double v)  { this.magicLethality = (float) v; return this; }
            /**
             * mDmg sets magicDamage, the RPG field, not the vanilla damage that dmg sets.
             */
            public Stats mDmg(double v)        { this.magicDamage  = (float) v; return this; }
            public Stats trueDmg(double v)     { this.trueDamage   = (float) v; return this; }
            /**
             * regen fills healthRegen.
             */
            public Stats regen(double v)       { this.healthRegen  = (float) v; return this; }
            public Stats omnivamp(double v)    { this.omnivamp     = (float) v; return this; }
            /**
             * healPower fills healShieldPower.
             */
            public Stats healPower(double v)   { this.healShieldPower = (float) v; return this; }

            // McD custom
            public Stats maxHpDmg(double v)    { this.maxHpDmg     = (float) v; return this; }
            /**
             * Each of these three takes a double and casts it to float, like the RPG setters.
             */
            public Stats curHpDmg(double v)    { this.curHpDmg     = (float) v; return this; }
            public Stats misHpDmg(double v)    { this.misHpDmg     = (float) v; return this; }
            /**
             * Takes an int directly, so a fractional souls value can't be expressed.
             */
            public Stats souls(int v)          { this.souls        = v; return this; }

            // ── Build methods ─────────────────────────────────────────────────────

            /** Items cuerpo a cuerpo (espadas, hachas, hoces, etc.) */
            public class_1792.class_1793 buildMelee() {
                // A fresh builder from class_9285.method_57480 collects this item's modifiers.
                // Each modifier is added through method_57487 with slot constant
                // class_9274.field_49217, the same slot used for every modifier in both build
                // methods. Example with ANCHOR (dmg 13, spd -3.3, move -0.15): base_damage 13 and
                // base_speed -3.3 are added unconditionally, move_speed -0.15 passes the nonzero
                // test, health and range are zero and skipped, and no RPG field is above zero.
                // That gives three modifiers.
                class_9285.class_9286 mods = class_9285.method_57480();

                // Vanilla — daño y velocidad siempre presentes
                mods.method_57487(class_5134.field_23721,
                        new class_1322(class_2960.method_60655("mcditems", "base_damage"), damage,   class_1322.class_1323.field_6328), class_9274.field_49217);
                // Damage and speed are added without a test. An item built with neither dmg nor
                // spd still carries both modifiers, each with value 0.
                mods.method_57487(class_5134.field_23723,
                        new class_1322(class_2960.method_60655("mcditems", "base_speed"),  speed,    class_1322.class_1323.field_6328), class_9274.field_49217);
                // The optional vanilla stats use != 0, while the RPG stats below use > 0. A
                // negative moveSpeed, health or range is kept, but a negative RPG value is
                // dropped. move_speed is the only modifier built with operation
                // class_1322.class_1323.field_6330; all others use field_6328.
                if (moveSpeed != 0)
                    mods.method_57487(class_5134.field_23719,
                            new class_1322(class_2960.method_60655("mcditems", "move_speed"), moveSpeed, class_1322.class_1323.field_6330), class_9274.field_49217);
                // GOD_SWORD's hp(10) reaches here as 10.0 under id bonus_health. Every other item
                // leaves health at 0 and skips this block.
                if (health != 0)
                    mods.method_57487(class_5134.field_23716,
                            new class_1322(class_2960.method_60655("mcditems", "bonus_health"), health, class_1322.class_1323.field_6328), class_9274.field_49217);
                // Both BONECLUB's 0.25 and SPEAR's 1.5 pass this test. The value is added
                // unchanged with operation field_6328, like damage.
                if (range != 0)
                    mods.method_57487(class_5134.field_47759,
                            new class_1322(class_2960.method_60655("mcditems", "attack_range"), range,  class_1322.class_1323.field_6328), class_9274.field_49217);

                // RPG opcionales
                if (lifesteal > 0)
                    mods.method_57487(ModAttributes.LIFESTEAL,
                            new class_1322(class_2960.method_60655("mcditems", "lifesteal_modifier"), lifesteal, class_1322.class_1323.field_6328), class_9274.field_49217);
                // Every RPG block follows one pattern: an attribute from ModAttributes, an id
                // fixed per stat, and the float field. Because the ids are constants, each id
                // appears at most once within one item, and the same id is reused on every item
                // that carries that stat.
                if (armorPen > 0)
                    mods.method_57487(ModAttributes.ARMOR_PENETRATION,
                            new class_1322(class_2960.method_60655("mcditems", "armor_pen_modifier"), armorPen, class_1322.class_1323.field_6328), class_9274.field_49217);
                // Example with WHIP: lethality(2) stores 2.0f, which passes > 0 and adds
                // lethality_modifier 2.0 next to the two base modifiers and attack_range 1.8.
                if (lethality > 0)
                    mods.method_57487(ModAttributes.LETHALITY,
                            new class_1322(class_2960.method_60655("mcditems", "lethality_modifier"), lethality, class_1322.class_1323.field_6328), class_9274.field_49217);
                // FIGHTER_BINDING's crit(0.50) stores 0.5f, so crit_chance_modifier carries 0.5.
                if (critChance > 0)
                    mods.method_57487(ModAttributes.CRIT_CHANCE,
                            new class_1322(class_2960.method_60655("mcditems", "crit_chance_modifier"), critChance, class_1322.class_1323.field_6328), class_9274.field_49217);
                // Tested separately from critChance. GOD_SWORD sets crit(0.50) but never calls
                // critDmg, so it gets a crit_chance modifier and no crit_damage one.
                if (critDamage > 0)
                    mods.method_57487(ModAttributes.CRIT_DAMAGE,
                            new class_1322(class_2960.method_60655("mcditems", "crit_damage_modifier"), critDamage, class_1322.class_1323.field_6328), class_9274.field_49217);
                // GOD_SWORD's 0.25 passes here. Every other melee item leaves magicPower at zero
                // and skips the block.
                if (magicPower > 0)
                    mods.method_57487(ModAttributes.MAGIC_POWER,
                            new class_1322(class_2960.method_60655("mcditems", "magic_power_modifier"), magicPower, class_1322.class_1323.field_6328), class_9274.field_49217);
                // GOD_SWORD's mResist(40) is stored as 40.0f and added without scaling.
                if (magicResist > 0)
                    mods.method_57487(ModAttributes.MAGIC_RESISTANCE,
                            new class_1322(class_2960.method_60655("mcditems", "magic_resist_modifier"), magicResist, class_1322.class_1323.field_6328), class_9274.field_49217);
                if (magicPen > 0)
                    mods.method_57487(ModAttributes.MAGIC_PENETRATION,
                            new class_1322(class_2960.method_60655("mcditems", "magic_pen_modifier"), magicPen, class_1322.class_1323.field_6328), class_9274.field_49217);
                if (magicLethality > 0)
                    mods.method_57487(ModAttributes.MAGIC_LETHALITY,
                            new class_1322(class_2960.method_60655("mcditems", "magic_lethality_modifier"), magicLethality, class_1322.class_1323.field_6328), class_9274.field_49217);
                // SINISTER_SWORD calls mDmg(5) before spd(-2.6). Call order in a chain never
                // changes the output, because this method reads the fields in its own fixed order.
                if (magicDamage > 0)
                    mods.method_57487(ModAttributes.MAGIC_DAMAGE,
                            new class_1322(class_2960.method_60655("mcditems", "magic_damage_modifier"), magicDamage, class_1322.class_1323.field_6328), class_9274.field_49217);
                if (trueDamage > 0)
                    mods.method_57487(ModAttributes.TRUE_DAMAGE,
                            new class_1322(class_2960.method_60655("mcditems", "true_damage_modifier"), trueDamage, class_1322.class_1323.field_6328), class_9274.field_49217);
                if (healthRegen > 0)
                    mods.method_57487(ModAttributes.HEALTH_REGEN,
                            new class_1322(class_2960.method_60655("mcditems", "health_regen_modifier"), healthRegen, class_1322.class_1323.field_6328), class_9274.field_49217);
                if (omnivamp > 0)
                    mods.method_57487(ModAttributes.OMNIVAMP,
                            new class_1322(class_2960.method_60655("mcditems", "omnivamp_modifier"), omnivamp, class_1322.class_1323.field_6328), class_9274.field_49217);
                // This is the last RPG check. For GOD_SWORD the tally is five vanilla modifiers
                // plus thirteen RPG ones (every RPG field except critDamage), eighteen in all.
                if (healShieldPower > 0)
                    mods.method_57487(ModAttributes.HEAL_AND_SHIELD_POWER,
                            new class_1322(class_2960.method_60655("mcditems", "heal_shield_modifier"), healShieldPower, class_1322.class_1323.field_6328), class_9274.field_49217);

                // The builder is finished with method_57486, method_58423(false) is applied, and
                // the result goes to method_57348 on a new class_1793. applyComponents then adds
                // the custom components to that same settings object. Unlike buildRanged, the
                // modifier set is attached even when it holds only the two base modifiers, and no
                // durability is set here.
                return applyComponents(new class_1792.class_1793()
                        .method_57348(mods.method_57486().method_58423(false)));
            }

            /** Items a distancia (arcos, ballestas) */
            public class_1792.class_1793 buildRanged(int durability) {
                // Only the fourteen RPG stats become modifiers here. Damage, speed, moveSpeed,
                // health and range are never read, so calling dmg or range on a ranged chain
                // changes nothing. durability goes to method_7895 without a check; the callers
                // here pass 326, 360, 384 or 400.
                class_9285.class_9286 mods = class_9285.method_57480();
                // Any block that adds a modifier sets this to true. It decides whether the
                // modifier component is attached at all, so a ranged item with no positive RPG
                // stat gets none rather than an empty set.
                boolean hasMods = false;

                // The ids, attributes, operation and > 0 rule match buildMelee, so a stat behaves
                // the same way on a sword as on a bow.
                if (lifesteal > 0) { mods.method_57487(ModAttributes.LIFESTEAL,
                        new class_1322(class_2960.method_60655("mcditems", "lifesteal_modifier"), lifesteal, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (armorPen > 0) { mods.method_57487(ModAttributes.ARMOR_PENETRATION,
                        new class_1322(class_2960.method_60655("mcditems", "armor_pen_modifier"), armorPen, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (lethality > 0) { mods.method_57487(ModAttributes.LETHALITY,
                        new class_1322(class_2960.method_60655("mcditems", "lethality_modifier"), lethality, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (critChance > 0) { mods.method_57487(ModAttributes.CRIT_CHANCE,
                        new class_1322(class_2960.method_60655("mcditems", "crit_chance_modifier"), critChance, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (critDamage > 0) { mods.method_57487(ModAttributes.CRIT_DAMAGE,
                        new class_1322(class_2960.method_60655("mcditems", "crit_damage_modifier"), critDamage, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (magicPower > 0) { mods.method_57487(ModAttributes.MAGIC_POWER,
                        new class_1322(class_2960.method_60655("mcditems", "magic_power_modifier"), magicPower, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                // SOUL_BOW's mResist(10) passes this test, so hasMods becomes true and the bow
                // carries a magic_resist_modifier of 10 next to its soul component.
                if (magicResist > 0) { mods.method_57487(ModAttributes.MAGIC_RESISTANCE,
                        new class_1322(class_2960.method_60655("mcditems", "magic_resist_modifier"), magicResist, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (magicPen > 0) { mods.method_57487(ModAttributes.MAGIC_PENETRATION,
                        new class_1322(class_2960.method_60655("mcditems", "magic_pen_modifier"), magicPen, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (magicLethality > 0) { mods.method_57487(ModAttributes.MAGIC_LETHALITY,
                        new class_1322(class_2960.method_60655("mcditems", "magic_lethality_modifier"), magicLethality, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                // SHRIEKING_CROSSBOW reaches two blocks, magicPen 0.25 above and magicDamage 4
                // here, and ends with two modifiers.
                if (magicDamage > 0) { mods.method_57487(ModAttributes.MAGIC_DAMAGE,
                        new class_1322(class_2960.method_60655("mcditems", "magic_damage_modifier"), magicDamage, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (trueDamage > 0) { mods.method_57487(ModAttributes.TRUE_DAMAGE,
                        new class_1322(class_2960.method_60655("mcditems", "true_damage_modifier"), trueDamage, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (healthRegen > 0) { mods.method_57487(ModAttributes.HEALTH_REGEN,
                        new class_1322(class_2960.method_60655("mcditems", "health_regen_modifier"), healthRegen, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (omnivamp > 0) { mods.method_57487(ModAttributes.OMNIVAMP,
                        new class_1322(class_2960.method_60655("mcditems", "omnivamp_modifier"), omnivamp, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }
                if (healShieldPower > 0) { mods.method_57487(ModAttributes.HEAL_AND_SHIELD_POWER,
                        new class_1322(class_2960.method_60655("mcditems", "heal_shield_modifier"), healShieldPower, class_1322.class_1323.field_6328), class_9274.field_49217); hasMods = true; }

                // Durability goes on a new settings object first, and the value returned by
                // method_7895 is kept. The modifier step is chained on only when hasMods holds.
                class_1792.class_1793 settings = new class_1792.class_1793().method_7895(durability);
                // Example with BONEBOW, which calls Stats.create().buildRanged(400): no field is
                // set, hasMods stays false, and this method adds nothing but durability 400.
                if (hasMods) settings = settings.method_57348(mods.method_57486().method_58423(false));
                // MASTERS_BOW shows the split between the two mechanisms. curHpDmg(0.08) adds no
                // modifier, so hasMods is false, yet applyComponents still writes
                // CURRENT_HEALTH_PERCENT_DAMAGE 0.08.
                return applyComponents(settings);
            }

            /** Aplica los DataComponents custom al settings */
            private class_1792.class_1793 applyComponents(class_1792.class_1793 s) {
                // Both build methods end here, so the custom damage components behave the same on
                // melee and ranged items. Each field goes through method_57349 only when it is
                // above zero; a zero or negative value leaves that component out.
                if (maxHpDmg > 0)  s.method_57349(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE,     maxHpDmg);
                // Example with BATTLESTAFF: curHpDmg(0.07f) passes, so this line writes
                // CURRENT_HEALTH_PERCENT_DAMAGE 0.07 and the other three checks fall through.
                if (curHpDmg > 0)  s.method_57349(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE, curHpDmg);
                // BACKSTABBER's misHpDmg(0.10f) lands here as 0.1f under
                // MISSING_HEALTH_PERCENT_DAMAGE.
                if (misHpDmg > 0)  s.method_57349(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE, misHpDmg);
                // souls goes in as an int, not a float, under SOUL_GATHERING. SOUL_KNIFE's
                // souls(1) ends here as 1.
                if (souls > 0)     s.method_57349(ModDataComponentTypes.SOUL_GATHERING,               souls);
                // Returns s, the same object that came in, after the calls above.
                return s;
            }
        }

        // ══════════════════════════════════════════════════════════════════════════
        //  GOD SWORD
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 GOD_SWORD = registerItem("god_sword",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create()
                                .dmg(20).spd(-2.0).move(0.15).hp(10).range(2.5)
                                .lifesteal(0.20).aPen(0.30).lethality(15)
                                .crit(0.50).mPower(0.25).mResist(40).mPen(0.30).mLethality(10)
                                .mDmg(5).trueDmg(3).regen(1.5).omnivamp(0.15).healPower(0.20)
                                .maxHpDmg(0.05f).curHpDmg(0.08f).misHpDmg(0.10f).souls(3)
                                .buildMelee(),
                        Map.of(ModEnchantments.VOID_STRIKE, 3)));

        // ══════════════════════════════════════════════════════════════════════════
        //  ANCLAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 ANCHOR = registerItem("anchor",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(13).spd(-3.3).move(-0.15).buildMelee(),
                        Map.of(ModEnchantments.GRAVITY, 1, ModEnchantments.SHATTERING_IMPACT, 1)));

        /**
         * Holds three pairs in Map.of, which throws IllegalArgumentException on a repeated key.
         * Listing GRAVITY twice would make ModItems fail to initialize, taking every registration
         * with it.
         */
        public static final class_1792 ENCRUSTED_ANCHOR = registerItem("encrusted_anchor",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(14).spd(-3.3).move(-0.15).buildMelee(),
                        Map.of(ModEnchantments.GRAVITY, 1, ModEnchantments.SHATTERING_IMPACT, 1, ModEnchantments.POISON_CLOUD, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  DAGAS DE ALMA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SOUL_KNIFE = registerItem("soul_knife",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(10).spd(-3.0).souls(1).buildMelee(),
                        Map.of()));

        /**
         * souls(2) yields a SOUL_GATHERING component of 2. With only dmg and spd otherwise set,
         * buildMelee adds just the two base modifiers.
         */
        public static final class_1792 ETERNAL_KNIFE = registerItem("eternal_knife",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(11).spd(-3.0).souls(2).buildMelee(),
                        Map.of(ModEnchantments.SOUL_SIPHON, 1)));

        /**
         * range(2.0) is nonzero, so an attack_range modifier of 2.0 joins the two base modifiers,
         * and souls(1) adds a soul component of 1.
         */
        public static final class_1792 TRUTHSEEKER = registerItem("truthseeker",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-3.1).range(2.0).souls(1).buildMelee(),
                        Map.of(ModEnchantments.COMMITTED, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  DAGAS GEMELAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 DAGGER = registerItem("dagger",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(6).spd(-2.0).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1)));

        /**
         * Shares dmg 7 and spd -2.0 with MOON_DAGGER and SHEER_DAGGER. What sets it apart is the
         * second enchantment key, FREEZING.
         */
        public static final class_1792 FANG_OF_FROST = registerItem("fang_of_frost",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.0).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.FREEZING, 1)));

        /**
         * The only dagger in this group with souls, so the only one of the three that gets a
         * SOUL_GATHERING component, here with value 2.
         */
        public static final class_1792 MOON_DAGGER = registerItem("moon_dagger",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.0).souls(2).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.ENIGMA_RESONATOR, 1)));

        public static final class_1792 SHEER_DAGGER = registerItem("sheer_dagger",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.0).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.SWIRLING, 1)));

        /**
         * Uses MCD_COMMON with dmg 8. The two variants below raise dmg to 9 and add a second
         * enchantment beside RUSHDOWN.
         */
        public static final class_1792 TEMPEST_KNIFE = registerItem("tempest_knife",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(8).spd(-2.3).buildMelee(),
                        Map.of(ModEnchantments.RUSHDOWN, 1)));

        public static final class_1792 RESOLUTE_TEMPEST_KNIFE = registerItem("resolute_tempest_knife",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-2.3).buildMelee(),
                        Map.of(ModEnchantments.RUSHDOWN, 1, ModEnchantments.COMMITTED, 1)));

        public static final class_1792 CHILL_GALE_KNIFE = registerItem("chill_gale_knife",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-2.3).buildMelee(),
                        Map.of(ModEnchantments.RUSHDOWN, 1, ModEnchantments.FREEZING, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  ESPADAS DE HOJA ANCHA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 FULL_DIAMOND_SWORD = registerItem("full_diamond_sword",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-2.7).buildMelee(),
                        Map.of(class_1893.field_9118, 5)));

        /**
         * Has the same builder chain and material as FULL_DIAMOND_SWORD. Only the enchantment map
         * differs.
         */
        public static final class_1792 HAWKBRAND = registerItem("hawkbrand",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-2.7).buildMelee(),
                        Map.of(ModEnchantments.CRITICAL_HIT, 1)));

        /**
         * lifesteal(0.15) is cast to float and passes > 0. Together with mDmg(5), the sword gets
         * four modifiers: base_damage, base_speed, lifesteal_modifier and magic_damage_modifier.
         */
        public static final class_1792 SINISTER_SWORD = registerItem("sinister_sword",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).mDmg(5).spd(-2.6).lifesteal(0.15).buildMelee(),
                        Map.of()));

        // ══════════════════════════════════════════════════════════════════════════
        //  ESPADAS GRANDES
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 BROADSWORD = registerItem("broadsword",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(13).spd(-3.35).move(-0.15).aPen(0.20).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, class_1893.field_9118, 3)));

        /**
         * maxHpDmg(0.04f) adds no attribute modifier. It shows up only as
         * MAX_HEALTH_PERCENT_DAMAGE, written by applyComponents.
         */
        public static final class_1792 DANCERS_SWORD = registerItem("dancers_sword",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-2.3).maxHpDmg(0.04f).buildMelee(),
                        Map.of(ModEnchantments.RAMPAGING, 1)));

        /**
         * Same pattern as DANCERS_SWORD but lower, with dmg 6 and maxHpDmg 0.03.
         */
        public static final class_1792 NAMELESS_BLADE = registerItem("nameless_blade",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(6).spd(-2.3).maxHpDmg(0.03f).buildMelee(),
                        Map.of(ModEnchantments.WEAKENING, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  HOJAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 CORAL_BLADE = registerItem("coral_blade",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(7).spd(-1.5).maxHpDmg(0.03f).buildMelee(),
                        Map.of()));

        /**
         * Gets a MAX_HEALTH_PERCENT_DAMAGE of 0.04 on top of the spd(-1.5) shared with
         * CORAL_BLADE.
         */
        public static final class_1792 SPONGE_STRIKER = registerItem("sponge_striker",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-1.5).maxHpDmg(0.04f).buildMelee(),
                        Map.of(ModEnchantments.ABSORPTION, 1)));

        /**
         * Uses MCD_RARE and the same enchantment map as THE_BEGINNING_AND_THE_END below. That item
         * adds one damage and a lifesteal modifier.
         */
        public static final class_1792 VOID_TOUCHED_BLADES = registerItem("void_touched_blades",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(7).spd(-2.2).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.VOID_STRIKE, 1)));

        /**
         * lifesteal(0.20) gives a third modifier beyond the base pair.
         */
        public static final class_1792 THE_BEGINNING_AND_THE_END = registerItem("the_beginning_and_the_end",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(8).spd(-2.2).lifesteal(0.20).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.VOID_STRIKE, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  CLAYMORES
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 CLAYMORE = registerItem("claymore",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(12).spd(-3.3).move(-0.1).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1)));

        /**
         * move(-0.15) is nonzero, so a negative move_speed modifier is attached, and
         * lifesteal(0.10) adds a fourth modifier.
         */
        public static final class_1792 HEARTSTEALER = registerItem("heartstealer",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(13).spd(-3.3).move(-0.15).lifesteal(0.10).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1)));

        /**
         * move(-0.1) means a smaller slowdown than HEARTSTEALER's -0.15, under the same move_speed
         * id and operation.
         */
        public static final class_1792 GREAT_AXEBLADE = registerItem("great_axeblade",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(13).spd(-3.3).move(-0.1).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, ModEnchantments.DYNAMO, 1)));

        public static final class_1792 FROST_SLAYER = registerItem("frost_slayer",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(14).spd(-3.3).move(-0.1).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, ModEnchantments.FREEZING, 1)));

        /**
         * Map.of promises no iteration order, so listing SHATTERING_IMPACT first does not make it
         * come first for anything that reads the map.
         */
        public static final class_1792 OBSIDIAN_CLAYMORE = registerItem("obsidian_claymore",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(12).spd(-3.3).move(-0.1).buildMelee(),
                        Map.of(ModEnchantments.SHATTERING_IMPACT, 1, ModEnchantments.WIDE_SWEEP, 1)));

        /**
         * Three enchantment pairs, with the builder numbers matching GREAT_AXEBLADE.
         */
        public static final class_1792 THE_STARLESS_NIGHT = registerItem("the_starless_night",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(13).spd(-3.3).move(-0.1).buildMelee(),
                        Map.of(ModEnchantments.SHATTERING_IMPACT, 1, ModEnchantments.WIDE_SWEEP, 1, ModEnchantments.SHARED_PAIN, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  KATANAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 KATANA = registerItem("katana",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(10).spd(-2.1).aPen(0.30).buildMelee(),
                        Map.of()));

        /**
         * aPen(0.30) matches KATANA. The differences are the dmg of 12, the MCD_UNIQUE material
         * and CRITICAL_HIT.
         */
        public static final class_1792 MASTERS_KATANA = registerItem("masters_katana",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(12).spd(-2.1).aPen(0.30).buildMelee(),
                        Map.of(ModEnchantments.CRITICAL_HIT, 1)));

        /**
         * class_1893.field_9123 at level 5 also appears on GRAVE_BANE, SPINE_CHILL_SPEAR,
         * BONEHEAD_HAMMER and SKULL_SCYTHE. CRACKLING_BROOM uses it at level 3.
         */
        public static final class_1792 DARK_KATANA = registerItem("dark_katana",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(11).spd(-2.1).aPen(0.30).buildMelee(),
                        Map.of(class_1893.field_9123, 5)));

        // ══════════════════════════════════════════════════════════════════════════
        //  HACHAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 FIREBRAND = registerItem("firebrand",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-3.0).buildMelee(),
                        Map.of(class_1893.field_9124, 2)));

        /**
         * Its builder numbers are identical to FIREBRAND's. It differs by enchantment only.
         */
        public static final class_1792 HIGHLAND_AXE = registerItem("highland_axe",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-3.0).buildMelee(),
                        Map.of(ModEnchantments.STUNNING, 1)));

        /**
         * The empty Map.of() gives no enchantments. aPen(0.10) is its only stat besides the base
         * pair, giving three modifiers.
         */
        public static final class_1792 DOUBLE_AXE = registerItem("double_axe",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(10).spd(-3.0).aPen(0.10).buildMelee(),
                        Map.of()));

        /**
         * Raises DOUBLE_AXE's numbers by one damage and adds EXPLODING. The aPen stays at 0.10.
         */
        public static final class_1792 CURSED_AXE = registerItem("cursed_axe",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(11).spd(-3.0).aPen(0.10).buildMelee(),
                        Map.of(ModEnchantments.EXPLODING, 1)));

        /**
         * Same stats as CURSED_AXE, with SHOCKWAVE as the enchantment.
         */
        public static final class_1792 WHIRLWIND = registerItem("whirlwind",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(11).spd(-3.0).aPen(0.10).buildMelee(),
                        Map.of(ModEnchantments.SHOCKWAVE, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  MAZAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 BONECLUB = registerItem("boneclub",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(11.5).spd(-3.4).move(-0.15).range(0.25).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, class_1893.field_9121, 1)));

        /**
         * dmg(12.5) is a double, so the .5 reaches base_damage exactly. range(0.25) passes the
         * nonzero test. The three pairs include vanilla class_1893.field_9121 at level 1.
         */
        public static final class_1792 BONE_CUDGEL = registerItem("bone_cudgel",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(12.5).spd(-3.4).move(-0.15).range(0.25).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, class_1893.field_9121, 1, ModEnchantments.ILLAGERS_BANE, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  BASTONES DE COMBATE
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 BATTLESTAFF = registerItem("battlestaff",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(8).spd(-2.5).range(0.7).curHpDmg(0.07f).buildMelee(),
                        Map.of()));

        /**
         * curHpDmg(0.08f) becomes a component, while range(0.7) becomes an attack_range modifier.
         * That gives three modifiers and one component.
         */
        public static final class_1792 BATTLESTAFF_OF_TERROR = registerItem("battlestaff_of_terror",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-2.5).range(0.7).curHpDmg(0.08f).buildMelee(),
                        Map.of(ModEnchantments.EXPLODING, 1)));

        /**
         * The highest curHpDmg in this group, 0.10, written as CURRENT_HEALTH_PERCENT_DAMAGE.
         */
        public static final class_1792 GROWING_STAFF = registerItem("growing_staff",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-2.5).range(0.7).curHpDmg(0.10f).buildMelee(),
                        Map.of(ModEnchantments.COMMITTED, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  GLAIVES
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 GLAIVE = registerItem("glaive",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(9).spd(-3.3).range(1.7).buildMelee(),
                        Map.of()));

        /**
         * Same stats as GLAIVE, including range 1.7, but built on MCD_UNIQUE with
         * class_1893.field_9123 at level 5.
         */
        public static final class_1792 GRAVE_BANE = registerItem("grave_bane",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-3.3).range(1.7).buildMelee(),
                        Map.of(class_1893.field_9123, 5)));

        /**
         * Same numbers again, with POISON_CLOUD as its only enchantment.
         */
        public static final class_1792 VENOM_GLAIVE = registerItem("venom_glaive",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-3.3).range(1.7).buildMelee(),
                        Map.of(ModEnchantments.POISON_CLOUD, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  LANZAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SPEAR = registerItem("spear",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(7).spd(-3.0).range(1.5).buildMelee(),
                        Map.of()));

        /**
         * class_1893.field_9110 at level 3 is its only enchantment. range(1.5) adds attack_range
         * as on SPEAR.
         */
        public static final class_1792 FORTUNE_SPEAR = registerItem("fortune_spear",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(8).spd(-3.0).range(1.5).buildMelee(),
                        Map.of(class_1893.field_9110, 3)));

        /**
         * Identical builder chain to FORTUNE_SPEAR. ECHO replaces the vanilla enchantment.
         */
        public static final class_1792 WHISPERING_SPEAR = registerItem("whispering_spear",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(8).spd(-3.0).range(1.5).buildMelee(),
                        Map.of(ModEnchantments.ECHO, 1)));

        /**
         * Keeps ECHO from WHISPERING_SPEAR and adds class_1893.field_9123 at level 5.
         */
        public static final class_1792 SPINE_CHILL_SPEAR = registerItem("spine_chill_spear",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(8).spd(-3.0).range(1.5).buildMelee(),
                        Map.of(ModEnchantments.ECHO, 1, class_1893.field_9123, 5)));

        // ══════════════════════════════════════════════════════════════════════════
        //  MARTILLOS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 MACE = registerItem("mace",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(9).spd(-3.1).buildMelee(),
                        Map.of()));

        /**
         * Adds one damage over MACE and gets RADIANCE. spd stays at -3.1.
         */
        public static final class_1792 SUN_GRACE = registerItem("sun_grace",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(10).spd(-3.1).buildMelee(),
                        Map.of(ModEnchantments.RADIANCE, 1)));

        /**
         * Same builder chain as SUN_GRACE, with CHAINS instead.
         */
        public static final class_1792 FLAIL = registerItem("flail",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(10).spd(-3.1).buildMelee(),
                        Map.of(ModEnchantments.CHAINS, 1)));

        /**
         * spd(-3.5) is the slowest base_speed value in this file, shared by all four hammers in
         * this group.
         */
        public static final class_1792 GREAT_HAMMER = registerItem("great_hammer",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(12).spd(-3.5).buildMelee(),
                        Map.of(ModEnchantments.SHATTERING_IMPACT, 2)));

        /**
         * Keeps SHATTERING_IMPACT at 2 from GREAT_HAMMER and adds GRAVITY.
         */
        public static final class_1792 HAMMER_OF_GRAVITY = registerItem("hammer_of_gravity",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(12).spd(-3.5).buildMelee(),
                        Map.of(ModEnchantments.SHATTERING_IMPACT, 2, ModEnchantments.GRAVITY, 1)));

        /**
         * The only hammer here with dmg 13. Its second key is class_1893.field_9123 at level 5.
         */
        public static final class_1792 BONEHEAD_HAMMER = registerItem("bonehead_hammer",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(13).spd(-3.5).buildMelee(),
                        Map.of(ModEnchantments.SHATTERING_IMPACT, 2, class_1893.field_9123, 5)));

        /**
         * Same stats as HAMMER_OF_GRAVITY, with THUNDERING as the second key.
         */
        public static final class_1792 STORMLANDER = registerItem("stormlander",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(12).spd(-3.5).buildMelee(),
                        Map.of(ModEnchantments.SHATTERING_IMPACT, 2, ModEnchantments.THUNDERING, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  GUANTELETES
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 GAUNTLET = registerItem("gauntlet",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(6).spd(-2.0).crit(0.25).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1)));

        /**
         * spd(-1.0) is the highest base_speed value in this file. crit(0.50) adds
         * crit_chance_modifier 0.5, and DUAL_WIELDING is set to level 3 rather than 1.
         */
        public static final class_1792 FIGHTER_BINDING = registerItem("fighter_binding",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-1.0).crit(0.50).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 3)));

        /**
         * crit(0.25) and souls(2) give one RPG modifier plus one SOUL_GATHERING component of 2.
         */
        public static final class_1792 SOUL_FIST = registerItem("soul_fist",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(6).spd(-2.0).crit(0.25).souls(2).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.ENIGMA_RESONATOR, 1)));

        /**
         * curHpDmg(0.09f) becomes a component, so the modifier set still holds only base_damage 8
         * and base_speed -2.0.
         */
        public static final class_1792 MAULER = registerItem("mauler",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(8).spd(-2.0).curHpDmg(0.09f).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.RAMPAGING, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  HOCES
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SICKLE = registerItem("sickle",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(6).spd(-2.3).misHpDmg(0.03f).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1)));

        /**
         * misHpDmg(0.03f) matches SICKLE. The increase over SICKLE is dmg 7 and a PROSPECTOR key.
         */
        public static final class_1792 THE_LAST_LAUGH = registerItem("the_last_laugh",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.3).misHpDmg(0.03f).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.PROSPECTOR, 1)));

        /**
         * Builder chain, material and enchantment map match THE_LAST_LAUGH exactly. The registry
         * name is what tells the two apart.
         */
        public static final class_1792 GOLD_THE_LAST_LAUGH = registerItem("gold_the_last_laugh",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.3).misHpDmg(0.03f).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.PROSPECTOR, 1)));

        /**
         * The highest misHpDmg among the sickles, 0.04, paired with POISON_CLOUD.
         */
        public static final class_1792 NIGHTMARE_BITE = registerItem("nightmare_bite",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.3).misHpDmg(0.04f).buildMelee(),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.POISON_CLOUD, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  GUADAÑAS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SOUL_SCYTHE = registerItem("soul_scythe",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(8).spd(-3.1).souls(1).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1)));

        /**
         * souls(1) matches SOUL_SCYTHE. The MCD_UNIQUE material and one more damage separate it.
         */
        public static final class_1792 JAILORS_SCYTHE = registerItem("jailors_scythe",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-3.1).souls(1).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, ModEnchantments.CHAINS, 1)));

        /**
         * Same numbers as JAILORS_SCYTHE, with FREEZING as the second key.
         */
        public static final class_1792 FROST_SCYTHE = registerItem("frost_scythe",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-3.1).souls(1).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, ModEnchantments.FREEZING, 1)));

        /**
         * Same numbers again. The second key is class_1893.field_9123 at level 5.
         */
        public static final class_1792 SKULL_SCYTHE = registerItem("skull_scythe",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(9).spd(-3.1).souls(1).buildMelee(),
                        Map.of(ModEnchantments.WIDE_SWEEP, 1, class_1893.field_9123, 5)));

        // ══════════════════════════════════════════════════════════════════════════
        //  PICOS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 DIAMOND_PICKAXE = registerItem("diamond_pickaxe",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.4).buildMelee(),
                        Map.of(ModEnchantments.PROSPECTOR, 1)));

        /**
         * Same stats as DIAMOND_PICKAXE, with COMMITTED as the enchantment.
         */
        public static final class_1792 MONKEY_MOTIVATOR = registerItem("monkey_motivator",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.4).buildMelee(),
                        Map.of(ModEnchantments.COMMITTED, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  ESTOQUES
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 RAPIER = registerItem("rapier",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(6).spd(-2.2).buildMelee(),
                        Map.of(ModEnchantments.RAPIER_FLURRY, 1)));

        /**
         * Adds BUSY_BEE to RAPIER_FLURRY on the same dmg 6 and spd -2.2 as RAPIER.
         */
        public static final class_1792 BEE_STINGER = registerItem("bee_stinger",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(6).spd(-2.2).buildMelee(),
                        Map.of(ModEnchantments.RAPIER_FLURRY, 1, ModEnchantments.BUSY_BEE, 1)));

        /**
         * Same stats as BEE_STINGER, with FREEZING as the second key.
         */
        public static final class_1792 FREEZING_FOIL = registerItem("freezing_foil",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(6).spd(-2.2).buildMelee(),
                        Map.of(ModEnchantments.RAPIER_FLURRY, 1, ModEnchantments.FREEZING, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  LÁTIGOS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 WHIP = registerItem("whip",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(7).spd(-2.15).range(1.8).lethality(2).buildMelee(),
                        Map.of()));

        /**
         * lethality(4) is stored as 4.0f. With range(1.9) it yields four modifiers, one more than
         * a melee item with only an optional vanilla stat.
         */
        public static final class_1792 VINE_WHIP = registerItem("vine_whip",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(8).spd(-2.1).range(1.9).lethality(4).buildMelee(),
                        Map.of(ModEnchantments.POISON_CLOUD, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  SOLITARIOS
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 CRACKLING_BROOM = registerItem("crackling_broom",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(10).spd(-3.3).range(1.7).buildMelee(),
                        Map.of(class_1893.field_9123, 3, ModEnchantments.WIDE_SWEEP, 1)));

        /**
         * maxHpDmg(0.02f) is the smallest custom damage value in this file. It goes in as a
         * component, not a modifier.
         */
        public static final class_1792 CUTLASS = registerItem("cutlass",
                new McdSwordItem(ModToolMaterials.MCD_COMMON,
                        Stats.create().dmg(6).spd(-2.3).maxHpDmg(0.02f).buildMelee(),
                        Map.of()));

        /**
         * MCD_RARE with MECHANIZED at level 1. MECHANIZED_SAWBLADE below raises that to 3.
         */
        public static final class_1792 BROKEN_SAWBLADE = registerItem("broken_sawblade",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(6).spd(-2.3).buildMelee(),
                        Map.of(ModEnchantments.MECHANIZED, 1)));

        /**
         * dmg 7 and MECHANIZED at level 3 separate it from BROKEN_SAWBLADE.
         */
        public static final class_1792 MECHANIZED_SAWBLADE = registerItem("mechanized_sawblade",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7).spd(-2.3).buildMelee(),
                        Map.of(ModEnchantments.MECHANIZED, 3)));

        /**
         * lethality(2) becomes a modifier and misHpDmg(0.10f) becomes a component, so one chain
         * feeds both mechanisms: three modifiers and one component.
         */
        public static final class_1792 BACKSTABBER = registerItem("backstabber",
                new McdSwordItem(ModToolMaterials.MCD_RARE,
                        Stats.create().dmg(7).spd(-2.0).lethality(2).misHpDmg(0.10f).buildMelee(),
                        Map.of(ModEnchantments.AMBUSH, 1)));

        /**
         * dmg(7.5) goes through as a double. lethality 5 and misHpDmg 0.12 are higher than on
         * BACKSTABBER, and CRITICAL_HIT is added as a second key.
         */
        public static final class_1792 SWIFT_STRIKER = registerItem("swift_striker",
                new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                        Stats.create().dmg(7.5).spd(-2.0).lethality(5).misHpDmg(0.12f).buildMelee(),
                        Map.of(ModEnchantments.AMBUSH, 1, ModEnchantments.CRITICAL_HIT, 1)));

        // ══════════════════════════════════════════════════════════════════════════
        //  ARCOS — GRUPO 1
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 BONEBOW = registerItem("bonebow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.GROWING, 1), 9.0f, 1.0f));

        /**
         * The two trailing floats go straight to McdBowItem. In this group the second is 1.0 and
         * the first ranges from 8.0 to 14.0.
         */
        public static final class_1792 TWIN_BOW = registerItem("twin_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.BONUS_SHOT, 1), 10.0f, 1.0f));

        public static final class_1792 HAUNTED_BOW = registerItem("haunted_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.CRITICAL_HIT, 1), 10.0f, 1.0f));

        /**
         * The only item built with durability 384. No stat is set, so hasMods stays false.
         */
        public static final class_1792 BUBBLE_BOW = registerItem("bubble_bow",
                new McdBowItem(Stats.create().buildRanged(384),
                        Map.of(ModEnchantments.BUBBLE_BURST, 1), 8.0f, 1.0f));

        public static final class_1792 BUBBLE_BURSTER = registerItem("bubble_burster",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.BUBBLE_BURST, 1, ModEnchantments.RELIABLE_RICOCHET, 1), 9.0f, 1.0f));

        public static final class_1792 GLOOPY_BOW = registerItem("gloopy_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.BUBBLE_BURST, 1, ModEnchantments.POISON_CLOUD, 1), 9.0f, 1.0f));

        /**
         * The only item built with durability 360.
         */
        public static final class_1792 HUNTING_BOW = registerItem("hunting_bow",
                new McdBowItem(Stats.create().buildRanged(360),
                        Map.of(ModEnchantments.HUNTERS_PROMISE, 1), 9.0f, 1.0f));

        /**
         * class_1893.field_9125 at level 1 joins HUNTERS_PROMISE.
         */
        public static final class_1792 HUNTERS_PROMISE = registerItem("hunters_promise",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.HUNTERS_PROMISE, 1, class_1893.field_9125, 1), 10.0f, 1.0f));

        public static final class_1792 ANCIENT_BOW = registerItem("ancient_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.HUNTERS_PROMISE, 1, ModEnchantments.DYNAMO, 1), 10.0f, 1.0f));

        /**
         * class_1893.field_9103 at level 5, the same key and level as ELITE_POWER_BOW. Its
         * curHpDmg adds a component and no modifier.
         */
        public static final class_1792 MASTERS_BOW = registerItem("masters_bow",
                new McdBowItem(Stats.create().curHpDmg(0.08f).buildRanged(400),
                        Map.of(ModEnchantments.HUNTERS_PROMISE, 1, class_1893.field_9103, 5), 10.0f, 1.0f));

        /**
         * Durability 326 is the value used for the first item of most ranged groups here.
         */
        public static final class_1792 LONGBOW = registerItem("longbow",
                new McdBowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.SUPERCHARGE, 1), 10.0f, 1.0f));

        public static final class_1792 RED_SNAKE = registerItem("red_snake",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.SUPERCHARGE, 1, ModEnchantments.EXPLODING_ARROW, 1), 11.0f, 1.0f));

        /**
         * SUPERCHARGE at level 3 is the single key. There are no stats.
         */
        public static final class_1792 GUARDIAN_BOW = registerItem("guardian_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.SUPERCHARGE, 3), 11.0f, 1.0f));

        public static final class_1792 POWER_BOW = registerItem("power_bow",
                new McdBowItem(Stats.create().buildRanged(326),
                        Map.of(class_1893.field_9103, 3), 12.0f, 1.0f));

        /**
         * The largest first float among the bows, 14.0.
         */
        public static final class_1792 ELITE_POWER_BOW = registerItem("elite_power_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(class_1893.field_9103, 5), 14.0f, 1.0f));

        public static final class_1792 SABREWING = registerItem("sabrewing",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(class_1893.field_9103, 3, ModEnchantments.RADIANCE, 1), 13.0f, 1.0f));

        public static final class_1792 PHANTOM_BOW = registerItem("phantom_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(class_1893.field_9103, 3, ModEnchantments.SUPERCHARGE, 1), 13.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  ARCOS — GRUPO 2
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SHORT_BOW = registerItem("short_bow",
                new McdBowItem(Stats.create().curHpDmg(0.05f).buildRanged(326),
                        Map.of(), 7.0f, 1.5f));

        /**
         * The second float rises to 1.5 in this group. curHpDmg(0.06f) gives a component but no
         * modifiers.
         */
        public static final class_1792 LOVE_SPELL_BOW = registerItem("love_spell_bow",
                new McdBowItem(Stats.create().curHpDmg(0.06f).buildRanged(400),
                        Map.of(ModEnchantments.WILD_RAGE, 1), 8.0f, 1.5f));

        public static final class_1792 MECHANICAL_BOW = registerItem("mechanical_bow",
                new McdBowItem(Stats.create().curHpDmg(0.06f).buildRanged(400),
                        Map.of(ModEnchantments.ACCELERATE, 1), 8.0f, 1.5f));

        /**
         * Empty enchantment map. The second float is 1.75, the highest among the bows.
         */
        public static final class_1792 PURPLE_STORM = registerItem("purple_storm",
                new McdBowItem(Stats.create().curHpDmg(0.06f).buildRanged(400),
                        Map.of(), 8.0f, 1.75f));

        // ══════════════════════════════════════════════════════════════════════════
        //  ARCOS — GRUPO CONGELACIÓN
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SNOW_BOW = registerItem("snow_bow",
                new McdBowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.FREEZING, 1), 8.0f, 1.0f));

        /**
         * FREEZING at level 2 together with class_1893.field_9108 at level 1.
         */
        public static final class_1792 WINTERS_TOUCH = registerItem("winters_touch",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.FREEZING, 2, class_1893.field_9108, 1), 10.0f, 1.0f));

        public static final class_1792 WEBBED_BOW = registerItem("webbed_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.FREEZING, 1, ModEnchantments.HARPED, 1), 9.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  ARCOS — GRUPO ALMA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SOUL_BOW = registerItem("soul_bow",
                new McdBowItem(Stats.create().mResist(10).souls(1).buildRanged(326),
                        Map.of(), 8.0f, 1.0f));

        /**
         * mResist(20) sets hasMods, so a magic_resist_modifier of 20 is attached along with a
         * SOUL_GATHERING component of 2.
         */
        public static final class_1792 NOCTURNAL_BOW = registerItem("nocturnal_bow",
                new McdBowItem(Stats.create().mResist(20).souls(2).buildRanged(400),
                        Map.of(ModEnchantments.TEMPO_THEFT, 1), 8.0f, 1.0f));

        public static final class_1792 BOW_OF_LOST_SOULS = registerItem("bow_of_lost_souls",
                new McdBowItem(Stats.create().mResist(15).souls(3).buildRanged(400),
                        Map.of(class_1893.field_9108, 1), 8.0f, 1.0f));

        /**
         * Example: mDmg(3) and mResist(10) both pass > 0, so the bow carries two modifiers, plus a
         * soul component of 2 and durability 400.
         */
        public static final class_1792 SHIVERING_BOW = registerItem("shivering_bow",
                new McdBowItem(Stats.create().mDmg(3).mResist(10).souls(2).buildRanged(400),
                        Map.of(ModEnchantments.FREEZING, 1), 8.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  ARCOS — GRUPO CRÍTICO
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 TRICKBOW = registerItem("trickbow",
                new McdBowItem(Stats.create().crit(0.25).buildRanged(326),
                        Map.of(ModEnchantments.RICOCHET, 3), 7.0f, 1.0f));

        /**
         * crit(0.25) gives a crit_chance_modifier, which shows crit works on ranged items through
         * buildRanged.
         */
        public static final class_1792 GREEN_MENACE = registerItem("green_menace",
                new McdBowItem(Stats.create().crit(0.25).buildRanged(400),
                        Map.of(ModEnchantments.RICOCHET, 3, ModEnchantments.POISON_CLOUD, 1), 8.0f, 1.0f));

        public static final class_1792 PINK_SCOUNDREL = registerItem("pink_scoundrel",
                new McdBowItem(Stats.create().crit(0.25).buildRanged(400),
                        Map.of(ModEnchantments.RICOCHET, 3, ModEnchantments.WILD_RAGE, 1), 8.0f, 1.0f));

        /**
         * crit(0.25) and mDmg(4) together yield two modifiers.
         */
        public static final class_1792 SUGAR_RUSH = registerItem("sugar_rush",
                new McdBowItem(Stats.create().crit(0.25).mDmg(4).buildRanged(400),
                        Map.of(ModEnchantments.RICOCHET, 3), 8.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  ARCOS — GRUPO VIENTO
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 TWISTING_VINE_BOW = registerItem("twisting_vine_bow",
                new McdBowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.POISON_TRAIL, 1), 9.0f, 1.0f));

        public static final class_1792 WEEPING_VINE_BOW = registerItem("weeping_vine_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.POISON_TRAIL, 1, ModEnchantments.ROLL_CHARGE, 1), 10.0f, 1.0f));

        /**
         * mDmg(3) is the only stat, giving a single magic_damage_modifier at durability 326.
         */
        public static final class_1792 VOID_BOW = registerItem("void_bow",
                new McdBowItem(Stats.create().mDmg(3).buildRanged(326),
                        Map.of(ModEnchantments.VOID_STRIKE, 1), 7.0f, 1.0f));

        /**
         * mDmg(5) and a second key, EXPLODING_ARROW. The first float is 8.0.
         */
        public static final class_1792 CALL_OF_THE_VOID = registerItem("call_of_the_void",
                new McdBowItem(Stats.create().mDmg(5).buildRanged(400),
                        Map.of(ModEnchantments.VOID_STRIKE, 1, ModEnchantments.EXPLODING_ARROW, 1), 8.0f, 1.0f));

        /**
         * No stats and a single WIND_PULL key, with durability 326.
         */
        public static final class_1792 WIND_BOW = registerItem("wind_bow",
                new McdBowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.WIND_PULL, 1), 8.0f, 1.0f));

        public static final class_1792 ECHO_OF_VALLEY = registerItem("echo_of_valley",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.WIND_PULL, 1, ModEnchantments.RICOCHET, 1), 9.0f, 1.0f));

        public static final class_1792 BURST_GALE_BOW = registerItem("burst_gale_bow",
                new McdBowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.WIND_PULL, 1, ModEnchantments.ROLL_CHARGE, 1), 9.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO RÁFAGA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 BURST_CROSSBOW = registerItem("burst_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.CROSSBOW_BURST, 1), 9.0f, 1.0f));

        /**
         * McdCrossbowItem takes the same argument shape as McdBowItem: settings, enchantment map
         * and two floats.
         */
        public static final class_1792 CORRUPTED_CROSSBOW = registerItem("corrupted_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.CROSSBOW_BURST, 1, ModEnchantments.DYNAMO, 1), 10.0f, 1.0f));

        /**
         * souls(2) goes to applyComponents through buildRanged exactly as it would on a melee
         * item.
         */
        public static final class_1792 SOUL_HUNTER_CROSSBOW = registerItem("soul_hunter_crossbow",
                new McdCrossbowItem(Stats.create().souls(2).buildRanged(400),
                        Map.of(ModEnchantments.CROSSBOW_BURST, 1, ModEnchantments.ENIGMA_RESONATOR, 1), 10.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO ENGRANAJE
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 COG_CROSSBOW = registerItem("cog_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.RATCHET_FIRE, 1), 10.0f, 1.0f));

        public static final class_1792 PRIDE_OF_PIGLINS = registerItem("pride_of_piglins",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.RATCHET_FIRE, 1, class_1893.field_9132, 4), 11.0f, 1.0f));

        /**
         * aPen(0.20) is the only stat, with class_1893.field_9098 at level 3. The second float is
         * 1.5.
         */
        public static final class_1792 AZURE_SEEKER = registerItem("azure_seeker",
                new McdCrossbowItem(Stats.create().aPen(0.20).buildRanged(400),
                        Map.of(class_1893.field_9098, 3), 11.0f, 1.5f));

        /**
         * aPen(0.25) with class_1893.field_9132 at level 4, the same key and level as
         * PRIDE_OF_PIGLINS and NAUTICAL_CROSSBOW.
         */
        public static final class_1792 THE_SLICER = registerItem("the_slicer",
                new McdCrossbowItem(Stats.create().aPen(0.25).buildRanged(400),
                        Map.of(class_1893.field_9132, 4), 12.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO DOBLES
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 DUAL_CROSSBOW = registerItem("dual_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1), 11.0f, 0.95f));

        /**
         * The dual group uses 0.95 as its second float. There are no stats, so hasMods stays
         * false.
         */
        public static final class_1792 BABY_CROSSBOW = registerItem("baby_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.GROWING, 1), 10.0f, 0.95f));

        /**
         * mDmg(3) gives this crossbow one modifier. The other two in the group have none.
         */
        public static final class_1792 SPELLBOUND_CROSSBOW = registerItem("spellbound_crossbow",
                new McdCrossbowItem(Stats.create().mDmg(3).buildRanged(400),
                        Map.of(ModEnchantments.DUAL_WIELDING, 1), 11.0f, 0.95f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO EXPLOSIÓN
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 EXPLODING_CROSSBOW = registerItem("exploding_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.EXPLODING_ARROW, 1), 12.0f, 0.7f));

        /**
         * The second float drops to 0.7 across this group. GRAVITY is added beside
         * EXPLODING_ARROW.
         */
        public static final class_1792 IMPLODING_CROSSBOW = registerItem("imploding_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.EXPLODING_ARROW, 1, ModEnchantments.GRAVITY, 1), 13.0f, 0.7f));

        public static final class_1792 FIREBOLT_TOWER = registerItem("firebolt_tower",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.EXPLODING_ARROW, 1, ModEnchantments.CHAIN_REACTION, 1), 13.0f, 0.7f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO ARPÓN
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 HARPOON_CROSSBOW = registerItem("harpoon_crossbow",
                new McdCrossbowItem(Stats.create().aPen(0.40).buildRanged(326),
                        Map.of(ModEnchantments.HARPOONED, 1), 11.0f, 1.0f));

        /**
         * aPen(0.40) matches HARPOON_CROSSBOW and is the highest armor penetration value in this
         * file.
         */
        public static final class_1792 NAUTICAL_CROSSBOW = registerItem("nautical_crossbow",
                new McdCrossbowItem(Stats.create().aPen(0.40).buildRanged(400),
                        Map.of(ModEnchantments.HARPOONED, 1, class_1893.field_9132, 4), 12.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO PESADA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 HEAVY_CROSSBOW = registerItem("heavy_crossbow",
                new McdCrossbowItem(Stats.create().aPen(0.30).buildRanged(326),
                        Map.of(), 18.0f, 0.6f));

        /**
         * 19.0 is the largest first float in this file, shared with SLAYER_CROSSBOW. The second
         * float is 0.6.
         */
        public static final class_1792 DOOM_CROSSBOW = registerItem("doom_crossbow",
                new McdCrossbowItem(Stats.create().aPen(0.30).buildRanged(400),
                        Map.of(class_1893.field_9116, 2), 19.0f, 0.6f));

        /**
         * Same aPen and floats as DOOM_CROSSBOW, with RICOCHET at level 1 instead.
         */
        public static final class_1792 SLAYER_CROSSBOW = registerItem("slayer_crossbow",
                new McdCrossbowItem(Stats.create().aPen(0.30).buildRanged(400),
                        Map.of(ModEnchantments.RICOCHET, 1), 19.0f, 0.6f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO RÁPIDO
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 RAPID_CROSSBOW = registerItem("rapid_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.AUTOMATIC, 1), 6.0f, 1.75f));

        /**
         * AUTOMATIC plus BONUS_SHOT, with floats 7.0 and 1.75.
         */
        public static final class_1792 BUTTERFLY_CROSSBOW = registerItem("butterfly_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.AUTOMATIC, 1, ModEnchantments.BONUS_SHOT, 1), 7.0f, 1.75f));

        /**
         * 1.85 is the highest second float in this file.
         */
        public static final class_1792 AUTO_CROSSBOW = registerItem("auto_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.AUTOMATIC, 1, ModEnchantments.ACCELERATE, 1), 7.0f, 1.85f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO DISPERSO
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SCATTER_CROSSBOW = registerItem("scatter_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(326),
                        Map.of(ModEnchantments.HARPED, 1), 9.0f, 1.0f));

        /**
         * HARPED at level 3 is the single key, with the same floats as SCATTER_CROSSBOW.
         */
        public static final class_1792 HARP_CROSSBOW = registerItem("harp_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.HARPED, 3), 9.0f, 1.0f));

        public static final class_1792 LIGHTNING_HARP_CROSSBOW = registerItem("lightning_harp_crossbow",
                new McdCrossbowItem(Stats.create().buildRanged(400),
                        Map.of(ModEnchantments.HARPED, 1, ModEnchantments.THUNDERING, 1), 9.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO DISPARO SOMBRA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SHADOW_CROSSBOW = registerItem("shadow_crossbow",
                new McdCrossbowItem(Stats.create().mDmg(4).buildRanged(326),
                        Map.of(ModEnchantments.SHADOW_SHOT, 1), 9.0f, 1.0f));

        public static final class_1792 VEILED_CROSSBOW = registerItem("veiled_crossbow",
                new McdCrossbowItem(Stats.create().mDmg(5).buildRanged(400),
                        Map.of(ModEnchantments.SHADOW_SHOT, 1, ModEnchantments.SHADOW_BARB, 1), 10.0f, 1.0f));

        /**
         * mDmg(4) and mPen(0.25) give two modifiers, as traced in buildRanged.
         */
        public static final class_1792 SHRIEKING_CROSSBOW = registerItem("shrieking_crossbow",
                new McdCrossbowItem(Stats.create().mDmg(4).mPen(0.25).buildRanged(400),
                        Map.of(ModEnchantments.SHADOW_SHOT, 1), 10.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  BALLESTAS — GRUPO ALMA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 SOUL_CROSSBOW = registerItem("soul_crossbow",
                new McdCrossbowItem(Stats.create().mDmg(3).souls(1).buildRanged(326),
                        Map.of(), 8.0f, 1.0f));

        /**
         * souls(3) is the highest soul value among the crossbows, and mDmg(4) gives one modifier.
         */
        public static final class_1792 FERAL_SOUL_CROSSBOW = registerItem("feral_soul_crossbow",
                new McdCrossbowItem(Stats.create().mDmg(4).souls(3).buildRanged(400),
                        Map.of(ModEnchantments.ENIGMA_RESONATOR, 1), 9.0f, 1.0f));

        /**
         * mDmg(4) and souls(2). GRAVITY is the only enchantment key.
         */
        public static final class_1792 VOID_CALLER = registerItem("void_caller",
                new McdCrossbowItem(Stats.create().mDmg(4).souls(2).buildRanged(400),
                        Map.of(ModEnchantments.GRAVITY, 1), 9.0f, 1.0f));

        // ══════════════════════════════════════════════════════════════════════════
        //  MISCELÁNEA
        // ══════════════════════════════════════════════════════════════════════════
        public static final class_1792 UNIQUE_UPGRADE = registerItem("unique_upgrade",
                new class_1792(new class_1792.class_1793()));

        /**
         * Built directly from a default class_1793 without Stats, so this file gives it no
         * modifiers, components or durability.
         */
        public static final class_1792 UNIQUE_STAR = registerItem("unique_star",
                new class_1792(new class_1792.class_1793()));

        // ── Registro ──────────────────────────────────────────────────────────────
        public static void initialize() {
            // Any first call runs ModItems' static initializer before this line, which performs
            // every registerItem call above. The print does nothing else. Later calls only print
            // again, because a class is initialized once per class loader.
            System.out.println("Registrando items para mcditems");
        }

    /**
     * Declared last, so it is created only after every item above has been registered, and reading
     * it earlier in initialization would give null. It starts empty, is public, and maps one
     * class_1792 to another.
     */
    public static final Map<class_1792, class_1792> DUAL_WIELD_SYNERGIES = new HashMap<>();
}
