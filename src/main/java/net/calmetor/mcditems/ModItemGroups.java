/*
 * Creates four creative inventory tabs under the mcditems namespace, one each for melee weapons,
 * ranged weapons, enchantments and tools, and registers them. Each tab is a static final field
 * whose initialiser runs the FabricItemGroup builder with a supplier that builds the tab's icon
 * stack, a text key, and an entries callback, then registers the built group. All four
 * registrations therefore happen together, in field order, when the class is first initialised.
 * The entries callbacks run later, each time a tab's contents are built, and only then read
 * ModItems, ModBlocks and ModEnchantments. The weapon tabs take each stack from the item's own
 * getDungeonsStack, while the enchantment tab resolves keys through the lookup that the display
 * context carries.
 */
package net.calmetor.mcditems;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Holds no instance state; all work happens in static field initialisers, so the order of the
 * fields below is the order in which the tabs are registered, and reordering them changes only
 * that order.
 */
public class ModItemGroups {
    /**
     * Registers the melee tab under the id mcditems:mcd_weapons and keeps the returned group in
     * this field, so other code can refer to the registered object. The icon supplier builds a new
     * FULL_DIAMOND_SWORD stack each time it runs, which needs ModItems to be initialised by then.
     * The text key follows the itemGroup.mcditems.<path> pattern also used by the other three
     * tabs, so a matching translation entry is needed for each.
     */
    public static final class_1761 MCD_WEAPONS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("mcditems", "mcd_weapons"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.FULL_DIAMOND_SWORD))
                    .method_47321(class_2561.method_43471("itemGroup.mcditems.mcd_weapons"))
                    .method_47317((displayContext, entries) -> {
                        // Each line casts a ModItems field to McdSwordItem and adds the stack its
                        // getDungeonsStack builds for this display context, so each weapon
                        // controls its own tab stack. Stacks are added in sequence, so this list
                        // is the order shown in the tab. A field holding an item of another class
                        // throws ClassCastException here, when the contents are built rather than
                        // when the tab is registered, so a new melee weapon must be an
                        // McdSwordItem before it is listed.
                        entries.method_45420(((McdSwordItem) ModItems.ANCHOR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.ENCRUSTED_ANCHOR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FIREBRAND).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HIGHLAND_AXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SOUL_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.ETERNAL_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.TRUTHSEEKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BATTLESTAFF).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BATTLESTAFF_OF_TERROR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GROWING_STAFF).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BACKSTABBER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SWIFT_STRIKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BONECLUB).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BONE_CUDGEL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CLAYMORE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HEARTSTEALER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GREAT_AXEBLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BROADSWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FROST_SLAYER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CORAL_BLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SPONGE_STRIKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BROKEN_SAWBLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MECHANIZED_SAWBLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CUTLASS).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.NAMELESS_BLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DANCERS_SWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DAGGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FANG_OF_FROST).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MOON_DAGGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SHEER_DAGGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DOUBLE_AXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CURSED_AXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.WHIRLWIND).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GAUNTLET).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FIGHTER_BINDING).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SOUL_FIST).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MAULER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GLAIVE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GRAVE_BANE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.VENOM_GLAIVE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CRACKLING_BROOM).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GREAT_HAMMER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BONEHEAD_HAMMER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HAMMER_OF_GRAVITY).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.STORMLANDER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.KATANA).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MASTERS_KATANA).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DARK_KATANA).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MACE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SUN_GRACE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FLAIL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.OBSIDIAN_CLAYMORE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.THE_STARLESS_NIGHT).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DIAMOND_PICKAXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MONKEY_MOTIVATOR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.RAPIER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BEE_STINGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FREEZING_FOIL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SICKLE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.THE_LAST_LAUGH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GOLD_THE_LAST_LAUGH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.NIGHTMARE_BITE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SOUL_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.JAILORS_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FROST_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SKULL_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SPEAR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FORTUNE_SPEAR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.WHISPERING_SPEAR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SPINE_CHILL_SPEAR).getDungeonsStack(displayContext));

                        // The blank lines only group entries for reading. FULL_DIAMOND_SWORD
                        // appears here as an ordinary entry even though it also supplies the icon,
                        // because the icon supplier and the entries callback are independent;
                        // removing it here leaves the icon unchanged.
                        entries.method_45420(((McdSwordItem) ModItems.FULL_DIAMOND_SWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HAWKBRAND).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SINISTER_SWORD).getDungeonsStack(displayContext));

                        entries.method_45420(((McdSwordItem) ModItems.TEMPEST_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.RESOLUTE_TEMPEST_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CHILL_GALE_KNIFE).getDungeonsStack(displayContext));

                        entries.method_45420(((McdSwordItem) ModItems.VOID_TOUCHED_BLADES).getDungeonsStack(displayContext));

                        entries.method_45420(((McdSwordItem) ModItems.THE_BEGINNING_AND_THE_END).getDungeonsStack(displayContext));

                        // The whips close the list, so a new melee weapon added after this line
                        // appears last in the tab.
                        entries.method_45420(((McdSwordItem) ModItems.WHIP).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.VINE_WHIP).getDungeonsStack(displayContext));
                    }).method_47324());

    /**
     * Registers the ranged tab under the id mcditems:mcd_ranged_weapons, built like the melee tab
     * but with a SOUL_HUNTER_CROSSBOW icon. Unlike the melee list, these entries mix two item
     * classes, so every cast must match the class of the item the field actually holds.
     */
    public static final class_1761 MCD_RANGED_WEAPONS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("mcditems", "mcd_ranged_weapons"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.SOUL_HUNTER_CROSSBOW))
                    .method_47321(class_2561.method_43471("itemGroup.mcditems.mcd_ranged_weapons"))
                    .method_47317((displayContext, entries) -> {
                        // Bows are cast to McdBowItem and crossbows to McdCrossbowItem; the cast
                        // decides which class's getDungeonsStack is called. Moving a field into a
                        // line with the other cast, or changing an item's class without updating
                        // its line, fails with ClassCastException once the tab's contents are
                        // built.
                        entries.method_45420(((McdBowItem) ModItems.BONEBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.TWIN_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.HAUNTED_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BUBBLE_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BUBBLE_BURSTER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.GLOOPY_BOW).getDungeonsStack(displayContext));
                        // The list switches between runs of crossbows and runs of bows instead of
                        // grouping each kind together, so the order here is the order shown, not a
                        // grouping by class; an entry can be moved anywhere as long as it keeps
                        // its cast.
                        entries.method_45420(((McdCrossbowItem) ModItems.BURST_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.CORRUPTED_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SOUL_HUNTER_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.COG_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.PRIDE_OF_PIGLINS).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.AZURE_SEEKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.THE_SLICER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.DUAL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.BABY_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SPELLBOUND_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.EXPLODING_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.IMPLODING_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.FIREBOLT_TOWER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.HARPOON_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.NAUTICAL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.HEAVY_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.DOOM_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SLAYER_CROSSBOW).getDungeonsStack(displayContext));
                        // HUNTING_BOW starts another run of McdBowItem casts, which lasts until
                        // RAPID_CROSSBOW switches back to crossbows.
                        entries.method_45420(((McdBowItem) ModItems.HUNTING_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.HUNTERS_PROMISE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.ANCIENT_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.MASTERS_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.LONGBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.RED_SNAKE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.GUARDIAN_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.POWER_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.ELITE_POWER_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SABREWING).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.PHANTOM_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.RAPID_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.BUTTERFLY_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.AUTO_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SCATTER_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.HARP_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.LIGHTNING_HARP_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SHADOW_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.VEILED_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SHRIEKING_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SHORT_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.LOVE_SPELL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.MECHANICAL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.PURPLE_STORM).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SNOW_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WINTERS_TOUCH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WEBBED_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SOUL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BOW_OF_LOST_SOULS).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.NOCTURNAL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SHIVERING_BOW).getDungeonsStack(displayContext));
                        // These three are crossbows inside the bow section; from TRICKBOW down to
                        // BURST_GALE_BOW every entry is cast to McdBowItem.
                        entries.method_45420(((McdCrossbowItem) ModItems.SOUL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.FERAL_SOUL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.VOID_CALLER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.TRICKBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.GREEN_MENACE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.PINK_SCOUNDREL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SUGAR_RUSH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.TWISTING_VINE_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WEEPING_VINE_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.VOID_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.CALL_OF_THE_VOID).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WIND_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.ECHO_OF_VALLEY).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BURST_GALE_BOW).getDungeonsStack(displayContext));
                    }).method_47324());

    /**
     * Registers the enchantment tab under the id mcditems:mcd_enchantments. Its icon comes from a
     * class_1802 field rather than from ModItems, and its entries are built from ModEnchantments
     * keys instead of item fields, so nothing here depends on getDungeonsStack.
     */
    public static final class_1761 MCD_ENCHANTMENTS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("mcditems", "mcd_enchantments"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(class_1802.field_8598))
                    .method_47321(class_2561.method_43471("itemGroup.mcditems.mcd_enchantments"))
                    .method_47317((displayContext, entries) -> {
                        // The keys below are only identifiers, so the callback first obtains, from
                        // the lookup held by displayContext, the registry view selected by
                        // class_7924.field_41265. It does this once per callback run and reuses
                        // the view for every key, so the tab reflects whatever entries that lookup
                        // holds when the contents are built.
                        var enchantmentRegistry = displayContext.comp_1253().method_46762(class_7924.field_41265);
                        // Lists the enchantment keys this tab shows, in display order; 51 keys are
                        // listed. The array is created with a raw element type because Java cannot
                        // create an array of a generic type, and the declared variable restores
                        // the generic type at compile time. A new enchantment appears in the tab
                        // only if its key is added here.
                        class_5321<class_1887>[] allEnchantments = new class_5321[] {
                                ModEnchantments.SOUL_SIPHON,
                                ModEnchantments.CRITICAL_HIT,
                                ModEnchantments.COMMITTED,
                                ModEnchantments.GRAVITY,
                                ModEnchantments.SHATTERING_IMPACT,
                                ModEnchantments.POISON_CLOUD,
                                ModEnchantments.STUNNING,
                                ModEnchantments.EXPLODING,
                                ModEnchantments.AMBUSH,
                                ModEnchantments.ILLAGERS_BANE,
                                ModEnchantments.WIDE_SWEEP,
                                ModEnchantments.DYNAMO,
                                ModEnchantments.FREEZING,
                                ModEnchantments.ABSORPTION,
                                ModEnchantments.MECHANIZED,
                                ModEnchantments.RAMPAGING,
                                ModEnchantments.WEAKENING,
                                ModEnchantments.DUAL_WIELDING,
                                ModEnchantments.ENIGMA_RESONATOR,
                                ModEnchantments.SWIRLING,
                                ModEnchantments.SHOCKWAVE,
                                ModEnchantments.THUNDERING,
                                ModEnchantments.RADIANCE,
                                ModEnchantments.CHAINS,
                                ModEnchantments.SHARED_PAIN,
                                ModEnchantments.RAPIER_FLURRY,
                                ModEnchantments.PROSPECTOR,
                                ModEnchantments.BUSY_BEE,
                                ModEnchantments.ECHO,
                                ModEnchantments.RUSHDOWN,
                                ModEnchantments.VOID_STRIKE,
                                ModEnchantments.GROWING,
                                ModEnchantments.BONUS_SHOT,
                                ModEnchantments.RICOCHET,
                                ModEnchantments.RELIABLE_RICOCHET,
                                ModEnchantments.CROSSBOW_BURST,
                                ModEnchantments.RATCHET_FIRE,
                                ModEnchantments.EXPLODING_ARROW,
                                ModEnchantments.CHAIN_REACTION,
                                ModEnchantments.HARPOONED,
                                ModEnchantments.HUNTERS_PROMISE,
                                ModEnchantments.SUPERCHARGE,
                                ModEnchantments.AUTOMATIC,
                                ModEnchantments.ACCELERATE,
                                ModEnchantments.HARPED,
                                ModEnchantments.SHADOW_SHOT,
                                ModEnchantments.SHADOW_BARB,
                                ModEnchantments.WILD_RAGE,
                                ModEnchantments.TEMPO_THEFT,
                                ModEnchantments.ROLL_CHARGE,
                                ModEnchantments.POISON_TRAIL
                        };

                        // Keys are resolved one at a time, and a key with no entry in the lookup
                        // is skipped by ifPresent instead of throwing, so a missing enchantment
                        // only shortens the tab. For example, if 2 of the 51 keys resolve to
                        // nothing, 49 stacks are added and the rest keep their relative order.
                        for (class_5321<class_1887> key : allEnchantments) {
                            enchantmentRegistry.method_46746(key).ifPresent((enchantmentEntry) -> {
                                // Each resolved entry is paired with the level returned by
                                // method_8183 on its value in a class_1889, and
                                // class_1772.method_7808 turns that pair into one stack. A key
                                // therefore yields at most one stack, at that single level, never
                                // one stack per level.
                                entries.method_45420(class_1772.method_7808(new class_1889(enchantmentEntry, enchantmentEntry.comp_349().method_8183())));
                            });
                        }
                    })
                    .method_47324());

    /**
     * Registers the tools tab under the id mcditems:mcd_tools with a UNIQUE_STAR icon. Its entries
     * are plain stacks built directly from ModBlocks and ModItems fields, so no cast or
     * getDungeonsStack call is involved, and displayContext is not used.
     */
    public static final class_1761 MCD_TOOLS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("mcditems", "mcd_tools"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.UNIQUE_STAR))
                    .method_47321(class_2561.method_43471("itemGroup.mcditems.mcd_tools"))
                    .method_47317((displayContext, entries) -> {
                        // The forge is taken from ModBlocks, unlike the two ModItems entries after
                        // it; the same stack constructor accepts the block field here, so a change
                        // to that field's type must still be something the constructor accepts.
                        entries.method_45420(new class_1799(ModBlocks.DUNGEONS_FORGE));
                        entries.method_45420(new class_1799(ModItems.UNIQUE_UPGRADE));
                        // UNIQUE_STAR is listed here as well as supplying the icon; as with the
                        // melee tab, the two are independent, so dropping this line would not
                        // change the icon.
                        entries.method_45420(new class_1799(ModItems.UNIQUE_STAR));
                    }).method_47324());

    /**
     * Only prints a console message; what matters is that calling any static method of this class
     * first initialises the class, which runs the four field initialisers above and registers
     * every tab. Calling it again only prints again, because Java initialises a class at most
     * once, and the tabs stay registered under their ids.
     */
    public static void registerItemGroups() {
        System.out.println("Registrando pestanas creativas para mcditems");
    }
}
