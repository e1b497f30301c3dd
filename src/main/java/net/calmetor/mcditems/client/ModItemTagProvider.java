/*
 * Generates item tag data by filling several tags with the mod's items. These include tags from
 * class_3489 labelled in the code as melee weapons, axes and pickaxes, the 'bows' and 'crossbows'
 * tags, matching 'enchantable/bow' and 'enchantable/crossbow' tags, and one more class_3489 tag.
 * Two further tags from ModTags.Items hold no items directly. They reference the enchantable tags
 * and one class_3489 tag by key, so an item added to a referenced tag becomes their member when
 * tags load. All of it happens in method_10514, which the Fabric data generator calls after
 * construction.
 */
package net.calmetor.mcditems.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.ModTags;

/**
 * Fabric's Environment annotation declares the class present only in the client environment, so
 * only client-side code may reference it.
 */
@Environment(EnvType.CLIENT)
public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {

    /**
     * Receives the data output and a future of the registry lookup. Both go unchanged to
     * FabricTagProvider.ItemTagProvider, which hands the resolved lookup to method_10514.
     */
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }
    /**
     * Builds each tag with getOrCreateTagBuilder and chained add calls. Every add in a chain
     * appends to the same builder, so splitting a list across several add calls changes only the
     * order of entries, not membership. Tag keys for paths such as "bows" are rebuilt with
     * class_6862.method_40092 at each use, and equal keys name the same tag. That is how the
     * universal tags at the end reach the 'enchantable/bow' and 'enchantable/crossbow' tags filled
     * earlier. The bow and crossbow lists are each written out twice, once per tag, so a new
     * weapon needs adding to both copies.
     */
    @Override
    protected void method_10514(class_7225.class_7874 registryLookup) {

        /*
                    Melee weapons.
                 */
        // @formatter:off
                getOrCreateTagBuilder(class_3489.field_42611)
                        .add(ModItems.ANCHOR,
                                ModItems.ENCRUSTED_ANCHOR,
                                ModItems.SOUL_KNIFE,
                                ModItems.ETERNAL_KNIFE,
                                ModItems.TRUTHSEEKER)
                        .add(ModItems.FIREBRAND,
                                ModItems.BATTLESTAFF,
                                ModItems.BATTLESTAFF_OF_TERROR,
                                ModItems.GROWING_STAFF)
                        .add(ModItems.BACKSTABBER,
                                ModItems.SWIFT_STRIKER,
                                ModItems.BONECLUB,
                                ModItems.BONE_CUDGEL)
                        .add(ModItems.CLAYMORE,
                                ModItems.HEARTSTEALER,
                                ModItems.GREAT_AXEBLADE,
                                ModItems.BROADSWORD,
                                ModItems.FROST_SLAYER)
                        .add(ModItems.CORAL_BLADE,
                                ModItems.SPONGE_STRIKER,
                                ModItems.BROKEN_SAWBLADE,
                                ModItems.MECHANIZED_SAWBLADE)
                        .add(ModItems.CUTLASS,
                                ModItems.DANCERS_SWORD,
                                ModItems.NAMELESS_BLADE,
                                ModItems.DAGGER,
                                ModItems.FANG_OF_FROST,
                                ModItems.MOON_DAGGER,
                                ModItems.SHEER_DAGGER)
                        .add(ModItems.GAUNTLET,
                                ModItems.FIGHTER_BINDING,
                                ModItems.SOUL_FIST,
                                ModItems.MAULER)
                        .add(ModItems.GLAIVE,
                                ModItems.GRAVE_BANE,
                                ModItems.VENOM_GLAIVE,
                                ModItems.CRACKLING_BROOM)
                        .add(ModItems.GREAT_HAMMER,
                                ModItems.HAMMER_OF_GRAVITY,
                                ModItems.BONEHEAD_HAMMER,
                                ModItems.STORMLANDER)
                        .add(ModItems.KATANA,
                                ModItems.MASTERS_KATANA,
                                ModItems.DARK_KATANA,
                                ModItems.MACE,
                                ModItems.SUN_GRACE,
                                ModItems.FLAIL)
                        .add(ModItems.OBSIDIAN_CLAYMORE,
                                ModItems.THE_STARLESS_NIGHT,
                                ModItems.RAPIER,
                                ModItems.BEE_STINGER,
                                ModItems.FREEZING_FOIL)
                        .add(ModItems.SICKLE,
                                ModItems.THE_LAST_LAUGH,
                                ModItems.GOLD_THE_LAST_LAUGH,
                                ModItems.NIGHTMARE_BITE)
                        .add(ModItems.SOUL_SCYTHE,
                                ModItems.JAILORS_SCYTHE,
                                ModItems.FROST_SCYTHE,
                                ModItems.SKULL_SCYTHE)
                        .add(ModItems.SPEAR,
                                ModItems.FORTUNE_SPEAR,
                                ModItems.WHISPERING_SPEAR,
                                ModItems.SPINE_CHILL_SPEAR)
                        .add(ModItems.FULL_DIAMOND_SWORD,
                                ModItems.HAWKBRAND,
                                ModItems.SINISTER_SWORD)
                        .add(ModItems.TEMPEST_KNIFE,
                                ModItems.RESOLUTE_TEMPEST_KNIFE,
                                ModItems.CHILL_GALE_KNIFE)
                        .add(ModItems.VOID_TOUCHED_BLADES,
                                ModItems.THE_BEGINNING_AND_THE_END,
                                ModItems.WHIP,
                                ModItems.VINE_WHIP);

                /*
                    Axes.
                 */
                getOrCreateTagBuilder(class_3489.field_42612)
                        .add(ModItems.HIGHLAND_AXE,
                                ModItems.DOUBLE_AXE,
                                ModItems.CURSED_AXE,
                                ModItems.WHIRLWIND);

                /*
                    Pickaxes.
                 */
                getOrCreateTagBuilder(class_3489.field_42614)
                        .add(ModItems.DIAMOND_PICKAXE,
                                ModItems.MONKEY_MOTIVATOR);


                /*
                    Vanilla 'bows' tag.
                 */
                getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("bows")))
                        .add( ModItems.BONEBOW,
                                ModItems.TWIN_BOW,
                                ModItems.HAUNTED_BOW,
                                ModItems.BUBBLE_BOW,
                                ModItems.BUBBLE_BURSTER,
                                ModItems.GLOOPY_BOW,
                                ModItems.HUNTING_BOW,
                                ModItems.HUNTERS_PROMISE,
                                ModItems.ANCIENT_BOW,
                                ModItems.MASTERS_BOW,
                                ModItems.LONGBOW,
                                ModItems.RED_SNAKE,
                                ModItems.GUARDIAN_BOW,
                                ModItems.POWER_BOW,
                                ModItems.ELITE_POWER_BOW,
                                ModItems.SABREWING,
                                ModItems.PHANTOM_BOW,
                                ModItems.SHORT_BOW,
                                ModItems.LOVE_SPELL_BOW,
                                ModItems.MECHANICAL_BOW,
                                ModItems.PURPLE_STORM,
                                ModItems.SNOW_BOW,
                                ModItems.WINTERS_TOUCH,
                                ModItems.WEBBED_BOW,
                                ModItems.SOUL_BOW,
                                ModItems.BOW_OF_LOST_SOULS,
                                ModItems.NOCTURNAL_BOW,
                                ModItems.SHIVERING_BOW,
                                ModItems.TRICKBOW,
                                ModItems.GREEN_MENACE,
                                ModItems.PINK_SCOUNDREL,
                                ModItems.SUGAR_RUSH,
                                ModItems.TWISTING_VINE_BOW,
                                ModItems.WEEPING_VINE_BOW,
                                ModItems.VOID_BOW,
                                ModItems.CALL_OF_THE_VOID,
                                ModItems.WIND_BOW,
                                ModItems.ECHO_OF_VALLEY,
                                ModItems.BURST_GALE_BOW);

                /*
                    Vanilla 'crossbows' tag.
                 */
                getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("crossbows")))
                        .add( ModItems.BURST_CROSSBOW,
                                ModItems.CORRUPTED_CROSSBOW,
                                ModItems.SOUL_HUNTER_CROSSBOW,
                                ModItems.COG_CROSSBOW,
                                ModItems.PRIDE_OF_PIGLINS,
                                ModItems.AZURE_SEEKER,
                                ModItems.THE_SLICER,
                                ModItems.DUAL_CROSSBOW,
                                ModItems.BABY_CROSSBOW,
                                ModItems.SPELLBOUND_CROSSBOW,
                                ModItems.EXPLODING_CROSSBOW,
                                ModItems.IMPLODING_CROSSBOW,
                                ModItems.FIREBOLT_TOWER,
                                ModItems.HARPOON_CROSSBOW,
                                ModItems.NAUTICAL_CROSSBOW,
                                ModItems.HEAVY_CROSSBOW,
                                ModItems.DOOM_CROSSBOW,
                                ModItems.SLAYER_CROSSBOW,
                                ModItems.RAPID_CROSSBOW,
                                ModItems.BUTTERFLY_CROSSBOW,
                                ModItems.AUTO_CROSSBOW,
                                ModItems.SCATTER_CROSSBOW,
                                ModItems.HARP_CROSSBOW,
                                ModItems.LIGHTNING_HARP_CROSSBOW,
                                ModItems.SHADOW_CROSSBOW,
                                ModItems.VEILED_CROSSBOW,
                                ModItems.SHRIEKING_CROSSBOW,
                                ModItems.SOUL_CROSSBOW,
                                ModItems.FERAL_SOUL_CROSSBOW,
                                ModItems.VOID_CALLER);


                /*
                    Items that accept bow enchantments.
                 */
                getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/bow")))
                        .add( ModItems.BONEBOW,
                                ModItems.TWIN_BOW,
                                ModItems.HAUNTED_BOW,
                                ModItems.BUBBLE_BOW,
                                ModItems.BUBBLE_BURSTER,
                                ModItems.GLOOPY_BOW,
                                ModItems.HUNTING_BOW,
                                ModItems.HUNTERS_PROMISE,
                                ModItems.ANCIENT_BOW,
                                ModItems.MASTERS_BOW,
                                ModItems.LONGBOW,
                                ModItems.RED_SNAKE,
                                ModItems.GUARDIAN_BOW,
                                ModItems.POWER_BOW,
                                ModItems.ELITE_POWER_BOW,
                                ModItems.SABREWING,
                                ModItems.PHANTOM_BOW,
                                ModItems.SHORT_BOW,
                                ModItems.LOVE_SPELL_BOW,
                                ModItems.MECHANICAL_BOW,
                                ModItems.PURPLE_STORM,
                                ModItems.SNOW_BOW,
                                ModItems.WINTERS_TOUCH,
                                ModItems.WEBBED_BOW,
                                ModItems.SOUL_BOW,
                                ModItems.BOW_OF_LOST_SOULS,
                                ModItems.NOCTURNAL_BOW,
                                ModItems.SHIVERING_BOW,
                                ModItems.TRICKBOW,
                                ModItems.GREEN_MENACE,
                                ModItems.PINK_SCOUNDREL,
                                ModItems.SUGAR_RUSH,
                                ModItems.TWISTING_VINE_BOW,
                                ModItems.WEEPING_VINE_BOW,
                                ModItems.VOID_BOW,
                                ModItems.CALL_OF_THE_VOID,
                                ModItems.WIND_BOW,
                                ModItems.ECHO_OF_VALLEY,
                                ModItems.BURST_GALE_BOW);

                /*
                    Items that accept crossbow enchantments.
                 */
                getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/crossbow")))
                        .add( ModItems.BURST_CROSSBOW,
                                ModItems.CORRUPTED_CROSSBOW,
                                ModItems.SOUL_HUNTER_CROSSBOW,
                                ModItems.COG_CROSSBOW,
                                ModItems.PRIDE_OF_PIGLINS,
                                ModItems.AZURE_SEEKER,
                                ModItems.THE_SLICER,
                                ModItems.DUAL_CROSSBOW,
                                ModItems.BABY_CROSSBOW,
                                ModItems.SPELLBOUND_CROSSBOW,
                                ModItems.EXPLODING_CROSSBOW,
                                ModItems.IMPLODING_CROSSBOW,
                                ModItems.FIREBOLT_TOWER,
                                ModItems.HARPOON_CROSSBOW,
                                ModItems.NAUTICAL_CROSSBOW,
                                ModItems.HEAVY_CROSSBOW,
                                ModItems.DOOM_CROSSBOW,
                                ModItems.SLAYER_CROSSBOW,
                                ModItems.RAPID_CROSSBOW,
                                ModItems.BUTTERFLY_CROSSBOW,
                                ModItems.AUTO_CROSSBOW,
                                ModItems.SCATTER_CROSSBOW,
                                ModItems.HARP_CROSSBOW,
                                ModItems.LIGHTNING_HARP_CROSSBOW,
                                ModItems.SHADOW_CROSSBOW,
                                ModItems.VEILED_CROSSBOW,
                                ModItems.SHRIEKING_CROSSBOW,
                                ModItems.SOUL_CROSSBOW,
                                ModItems.FERAL_SOUL_CROSSBOW,
                                ModItems.VOID_CALLER);

                // Adds three items that already appear elsewhere: FIREBRAND in the melee list, and
                // COG_CROSSBOW and PRIDE_OF_PIGLINS in both crossbow lists, since one item may
                // belong to any number of tags. The universal tags that follow use addOptionalTag,
                // which records a reference to another tag rather than copying its items. Because
                // the reference is optional, the universal tag still loads if a referenced tag is
                // absent. Example: a bow added only to 'enchantable/bow' also ends up in both
                // universal tags.
                getOrCreateTagBuilder(class_3489.field_24481)
                        .add( ModItems.FIREBRAND,
                                ModItems.COG_CROSSBOW,
                                ModItems.PRIDE_OF_PIGLINS);


                /*
                    Ranged weapons sharing the mod's ranged enchantments.
                 */
                getOrCreateTagBuilder(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE)
                        .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/bow")))
                        .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/crossbow")));

                /*
                    Weapons sharing the mod's weapon enchantments.
                 */
                getOrCreateTagBuilder(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE)
                        .addOptionalTag(class_3489.field_48305)
                        .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/bow")))
                        .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/crossbow")));
                // @formatter:on
    }
}
