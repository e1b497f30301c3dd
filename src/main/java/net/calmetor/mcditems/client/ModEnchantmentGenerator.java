/*
 * Builds a fixed table of dynamic-registry entries for data generation, one per key declared in
 * ModEnchantments. The constructor hands the output and the future registry lookup to the Fabric
 * parent class, which later calls configure with the resolved lookup. configure fetches one
 * item-registry getter and then, for each key, does the same steps: it resolves an item tag
 * through that getter, combines it with five integers, two method_58441 pairs and a one-element
 * class_9274 array in class_1887.method_58442, passes the result to method_60030, finishes it with
 * method_60060 using the key's own method_29177 value, and adds the pair to entries. Three
 * recurring parameter tiers cover almost every row, so adding an entry mostly means choosing a
 * tier and a tag. method_10321 returns a fixed label and reads no state.
 */
package net.calmetor.mcditems.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.ModTags;

/**
 * Fabric Loader treats this class as belonging only to the client environment, so server-side code
 * should not refer to it, and the data run that uses it has to start in that environment.
 */
@Environment(EnvType.CLIENT)
public class ModEnchantmentGenerator extends FabricDynamicRegistryProvider {
    /**
     * The constructor keeps no fields of its own; the parent holds registriesFuture and passes its
     * resolved value to configure, so nothing in configure can run before that future completes.
     */
    public ModEnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Every row below uses one of three tiers unless its own comment says otherwise. Tier A is
     * first integer 1, pairs (15, 9) and (15 + 50 = 65, 9), last integer 6. Tier B is 2, (10, 9)
     * and (10 + 40 = 50, 9), 4. Tier C is 5, (5, 8) and (5 + 20 = 25, 8), 2. In each tier the
     * second pair's first number equals the first pair's plus a fixed offset, and that offset
     * shrinks as the first integer grows. The second integer is 3 in every row except AUTOMATIC,
     * and every row passes the same single-element array holding class_9274.field_49217.
     */
    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // This getter is fetched once and shared by every row, because each row needs it to
        // resolve its tag. Its class_1792 type parameter means method_46735 only accepts tag keys
        // of that element type, so a tag of another type fails to compile here. Rows in the first
        // group all resolve class_3489.field_48305. Soul Siphon, Shattering Impact, Mechanized,
        // Shockwave and Rushdown use tier A. Committed, Ambush, Wide Sweep, Absorption, Rampaging
        // and Rapier Flurry use tier B. Swirling and Echo use tier C.
        class_7225.class_7226<class_1792> getter = registries.method_46762(class_7924.field_41197);

        // WEAPONS
        // Soul Siphon
        entries.add(ModEnchantments.SOUL_SIPHON, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SOUL_SIPHON.method_29177()));

        // Committed
        entries.add(ModEnchantments.COMMITTED, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.COMMITTED.method_29177()));

        // Shattering Impact
        entries.add(ModEnchantments.SHATTERING_IMPACT, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SHATTERING_IMPACT.method_29177()));

        // Ambush
        entries.add(ModEnchantments.AMBUSH, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.AMBUSH.method_29177()));

        // Wide Sweep
        entries.add(ModEnchantments.WIDE_SWEEP, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.WIDE_SWEEP.method_29177()));

        // Absorption
        entries.add(ModEnchantments.ABSORPTION, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.ABSORPTION.method_29177()));

        // Mechanized
        entries.add(ModEnchantments.MECHANIZED, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.MECHANIZED.method_29177()));

        // Rampaging
        entries.add(ModEnchantments.RAMPAGING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.RAMPAGING.method_29177()));

        // Swirling
        entries.add(ModEnchantments.SWIRLING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SWIRLING.method_29177()));

        // Shockwave
        entries.add(ModEnchantments.SHOCKWAVE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SHOCKWAVE.method_29177()));

        // Rapier Flurry
        entries.add(ModEnchantments.RAPIER_FLURRY, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.RAPIER_FLURRY.method_29177()));

        // Echo
        entries.add(ModEnchantments.ECHO, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.ECHO.method_29177()));

        // Rushdown
        entries.add(ModEnchantments.RUSHDOWN, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48305),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.RUSHDOWN.method_29177()));


        // UNIVERSAL ENCHANTMENTS
        entries.add(ModEnchantments.CRITICAL_HIT, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.CRITICAL_HIT.method_29177()));

        // GRAVITY uses tier A with the ModTags weapon tag. 15 + 50 gives 65 as the second pair's
        // first number, and the last integer is 6.
        entries.add(ModEnchantments.GRAVITY, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.GRAVITY.method_29177()));

        // POISON_CLOUD is tier C. Its pairs use 8 rather than 9 as their second number, and 5 + 20
        // = 25 gives the second pair's first value.
        entries.add(ModEnchantments.POISON_CLOUD, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.POISON_CLOUD.method_29177()));

        // STUNNING is tier B. As in every row, the key passed to entries.add is also the key whose
        // method_29177 value is passed to method_60060, so a copied row must change both
        // occurrences together.
        entries.add(ModEnchantments.STUNNING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.STUNNING.method_29177()));

        // EXPLODING repeats tier B on UNIVERSAL_WEAPON_ENCHANTABLE. Which items it reaches depends
        // entirely on what ModTags puts in that tag, not on anything in this method.
        entries.add(ModEnchantments.EXPLODING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.EXPLODING.method_29177()));

        // ILLAGERS_BANE is another tier B row on the universal weapon tag. Here 10 + 40 = 50 sets
        // the second pair's first number.
        entries.add(ModEnchantments.ILLAGERS_BANE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.ILLAGERS_BANE.method_29177()));

        // DYNAMO follows the tier B pattern, so changing any of its five integers takes it out of
        // the shared tier described above configure.
        entries.add(ModEnchantments.DYNAMO, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.DYNAMO.method_29177()));

        // FREEZING is tier B. Because the offset is written as 10 + 40 rather than 50, changing
        // the base 10 also requires updating the sum's first term to keep the offset at 40.
        entries.add(ModEnchantments.FREEZING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.FREEZING.method_29177()));

        // WEAKENING is tier C. Its first integer 5 is the largest used, and its last integer 2 is
        // the smallest.
        entries.add(ModEnchantments.WEAKENING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.WEAKENING.method_29177()));

        // DUAL_WIELDING is a tier B row on the universal weapon tag, built exactly like STUNNING
        // apart from its key.
        entries.add(ModEnchantments.DUAL_WIELDING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.DUAL_WIELDING.method_29177()));

        // ENIGMA_RESONATOR is tier A: first integer 1, pairs (15, 9) and (65, 9), last integer 6.
        entries.add(ModEnchantments.ENIGMA_RESONATOR, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.ENIGMA_RESONATOR.method_29177()));

        // THUNDERING is tier C, with pairs (5, 8) and (25, 8) and last integer 2.
        entries.add(ModEnchantments.THUNDERING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.THUNDERING.method_29177()));

        // RADIANCE is tier A. Its last integer 6 is the largest used in any row.
        entries.add(ModEnchantments.RADIANCE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.RADIANCE.method_29177()));

        // CHAINS is tier C on the universal weapon tag.
        entries.add(ModEnchantments.CHAINS, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.CHAINS.method_29177()));

        // SHARED_PAIN is tier A. The offset 50 between its pair bases is the largest of the three
        // tiers.
        entries.add(ModEnchantments.SHARED_PAIN, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SHARED_PAIN.method_29177()));

        // BUSY_BEE is tier C, with the same integers as PROSPECTOR on the next row.
        entries.add(ModEnchantments.BUSY_BEE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.BUSY_BEE.method_29177()));

        // PROSPECTOR is tier C on the universal weapon tag, which is an item tag even though the
        // name suggests tool use.
        entries.add(ModEnchantments.PROSPECTOR, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        5, 3, class_1887.method_58441(5, 8), class_1887.method_58441(5 + 20, 8), 2,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.PROSPECTOR.method_29177()));

        // VOID_STRIKE is tier A, the last row on UNIVERSAL_WEAPON_ENCHANTABLE. Rows after it
        // switch to the ranged or crossbow tags. GROWING, just above BONUS_SHOT, is also tier A
        // but uses the ranged tag.
        entries.add(ModEnchantments.VOID_STRIKE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.VOID_STRIKE.method_29177()));

        // RANGED ENCHANTMENTS
        entries.add(ModEnchantments.GROWING, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.GROWING.method_29177()));

        // BONUS_SHOT fits no single tier: its first integer 5 matches tier C, but its pairs (10,
        // 9) and (50, 9) and its last integer 4 match tier B.
        entries.add(ModEnchantments.BONUS_SHOT, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        5, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.BONUS_SHOT.method_29177()));

        // BUBBLE_BURST mixes tiers in the same way as BONUS_SHOT: first integer 5, then tier B
        // pairs and a last integer of 4.
        entries.add(ModEnchantments.BUBBLE_BURST, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        5, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.BUBBLE_BURST.method_29177()));

        // RICOCHET is tier B on UNIVERSAL_RANGED_ENCHANTABLE. RELIABLE_RICOCHET follows with no
        // blank line between them.
        entries.add(ModEnchantments.RICOCHET, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.RICOCHET.method_29177()));
        // RELIABLE_RICOCHET is tier A on the ranged tag, so it differs from RICOCHET in all five
        // integers while sharing the same tag and slot array.
        entries.add(ModEnchantments.RELIABLE_RICOCHET, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        1, 3, class_1887.method_58441(15, 9), class_1887.method_58441(15 + 50, 9), 6,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.RELIABLE_RICOCHET.method_29177()));

        // CROSSBOW_BURST resolves class_3489.field_48313 instead of a ModTags tag. It is one of
        // four rows here that use that tag, along with RATCHET_FIRE, AUTOMATIC and HARPED.
        entries.add(ModEnchantments.CROSSBOW_BURST, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48313),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.CROSSBOW_BURST.method_29177()));

        // RATCHET_FIRE is tier B on class_3489.field_48313, with the same integers as
        // CROSSBOW_BURST.
        entries.add(ModEnchantments.RATCHET_FIRE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48313),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.RATCHET_FIRE.method_29177()));

        // EXPLODING_ARROW is tier B on the ranged tag. It is a separate key from EXPLODING, so the
        // two rows register distinct entries even though their integers match.
        entries.add(ModEnchantments.EXPLODING_ARROW, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.EXPLODING_ARROW.method_29177()));

        // CHAIN_REACTION is tier B on UNIVERSAL_RANGED_ENCHANTABLE, unlike CHAINS, which is tier C
        // on the weapon tag.
        entries.add(ModEnchantments.CHAIN_REACTION, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.CHAIN_REACTION.method_29177()));

        // HARPOONED is tier B. Its tag comes from ModTags, so the items it covers are fixed
        // outside this method.
        entries.add(ModEnchantments.HARPOONED, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.HARPOONED.method_29177()));

        // HUNTERS_PROMISE is a tier B row on the ranged tag, with pairs (10, 9) and (50, 9).
        entries.add(ModEnchantments.HUNTERS_PROMISE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.HUNTERS_PROMISE.method_29177()));

        // SUPERCHARGE is tier B, identical to HUNTERS_PROMISE in all arguments except the key.
        entries.add(ModEnchantments.SUPERCHARGE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SUPERCHARGE.method_29177()));

        // AUTOMATIC is the only row whose second integer is 1 instead of 3. Its other integers are
        // tier B, and its tag is class_3489.field_48313.
        entries.add(ModEnchantments.AUTOMATIC, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48313),
                        2, 1, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.AUTOMATIC.method_29177()));

        // ACCELERATE returns to the ranged tag with tier B integers and the usual second integer
        // of 3.
        entries.add(ModEnchantments.ACCELERATE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.ACCELERATE.method_29177()));

        // HARPED is tier B and is the last of the rows that resolve class_3489.field_48313.
        entries.add(ModEnchantments.HARPED, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(class_3489.field_48313),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.HARPED.method_29177()));

        // SHADOW_SHOT is tier B on UNIVERSAL_RANGED_ENCHANTABLE.
        entries.add(ModEnchantments.SHADOW_SHOT, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SHADOW_SHOT.method_29177()));

        // SHADOW_BARB has the same arguments as SHADOW_SHOT apart from its key, so the two differ
        // only in the identifier passed to method_60060.
        entries.add(ModEnchantments.SHADOW_BARB, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.SHADOW_BARB.method_29177()));

        // WILD_RAGE is tier B, with 10 + 40 = 50 as the second pair's first number.
        entries.add(ModEnchantments.WILD_RAGE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.WILD_RAGE.method_29177()));

        // TEMPO_THEFT is a tier B row on the ranged tag.
        entries.add(ModEnchantments.TEMPO_THEFT, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.TEMPO_THEFT.method_29177()));

        // ROLL_CHARGE is tier B. Like every row, it passes a new single-element class_9274 array
        // rather than sharing one instance.
        entries.add(ModEnchantments.ROLL_CHARGE, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.ROLL_CHARGE.method_29177()));

        // POISON_TRAIL is tier B on the ranged tag, while POISON_CLOUD is tier C on the weapon
        // tag.
        entries.add(ModEnchantments.POISON_TRAIL, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.POISON_TRAIL.method_29177()));
        // WIND_PULL is the final tier B ranged row. Once it is added, configure returns and
        // entries holds every key listed above.
        entries.add(ModEnchantments.WIND_PULL, class_1887.method_60030(
                class_1887.method_58442(getter.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE),
                        2, 3, class_1887.method_58441(10, 9), class_1887.method_58441(10 + 40, 9), 4,
                        new class_9274[] { class_9274.field_49217 })).method_60060(ModEnchantments.WIND_PULL.method_29177()));
    }


    /**
     * Overrides the parent's naming method with a literal string that does not depend on
     * registries or entries, so it returns the same value on every call.
     */
    @Override
    public String method_10321() {
        return "Encantamientos MCD";
    }

}
