/*
 * Adds extra item pools to a fixed set of vanilla chest loot tables by hooking the Fabric
 * loot-table modify event. The static identifiers name the chest tables. modifyLootTables
 * registers one listener that, for each table as it is built, turns the table key into an
 * identifier and tests it against groups of those identifiers. Each matching group appends one
 * pool that rolls once, passes a random chance check, and then picks one mod item by weight,
 * leaving the vanilla pools in place. The groups are tested independently, so a table listed in
 * two groups receives two pools.
 */
package net.calmetor.mcditems;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ModLootTableModifiers {

    /**
     * Identifiers of vanilla chest loot tables, in the minecraft namespace with a chests/ path;
     * each is compared with equals against the key of every table the listener sees, so a path
     * that names no real table simply never matches and its pool is never added.
     */
    private static final class_2960 BASTION_TREASURE =
            class_2960.method_60655("minecraft", "chests/bastion_treasure");

    private static final class_2960 BASTION_OTHER =
            class_2960.method_60655("minecraft", "chests/bastion_other");

    private static final class_2960 BASTION_BRIDGE =
            class_2960.method_60655("minecraft", "chests/bastion_bridge");

    private static final class_2960 BASTION_HOGLIN_STABLE =
            class_2960.method_60655("minecraft", "chests/bastion_hoglin_stable");

    private static final class_2960 SIMPLE_DUNGEON =
            class_2960.method_60655("minecraft", "chests/simple_dungeon");

    private static final class_2960 ABANDONED_MINESHAFT =
            class_2960.method_60655("minecraft", "chests/abandoned_mineshaft");

    private static final class_2960 PILLAGER_OUTPOST =
            class_2960.method_60655("minecraft", "chests/pillager_outpost");

    private static final class_2960 WOODLAND_MANSION =
            class_2960.method_60655("minecraft", "chests/woodland_mansion");

    private static final class_2960 SHIPWRECK_TREASURE =
            class_2960.method_60655("minecraft", "chests/shipwreck_treasure");

    private static final class_2960 BURIED_TREASURE =
            class_2960.method_60655("minecraft", "chests/buried_treasure");

    private static final class_2960 UNDERWATER_RUIN_BIG =
            class_2960.method_60655("minecraft", "chests/underwater_ruin_big");

    private static final class_2960 NETHER_BRIDGE =
            class_2960.method_60655("minecraft", "chests/nether_bridge");

    private static final class_2960 RUINED_PORTAL =
            class_2960.method_60655("minecraft", "chests/ruined_portal");

    private static final class_2960 STRONGHOLD_CORRIDOR =
            class_2960.method_60655("minecraft", "chests/stronghold_corridor");

    private static final class_2960 STRONGHOLD_CROSSING =
            class_2960.method_60655("minecraft", "chests/stronghold_crossing");

    private static final class_2960 END_CITY_TREASURE =
            class_2960.method_60655("minecraft", "chests/end_city_treasure");

    private static final class_2960 DESERT_PYRAMID =
            class_2960.method_60655("minecraft", "chests/desert_pyramid");

    private static final class_2960 JUNGLE_TEMPLE =
            class_2960.method_60655("minecraft", "chests/jungle_temple");

    private static final class_2960 IGLOO_CHEST =
            class_2960.method_60655("minecraft", "chests/igloo_chest");

    private static final class_2960 ANCIENT_CITY =
            class_2960.method_60655("minecraft", "chests/ancient_city");

    /**
     * Registers the listener with Fabric's loot-table modify event; it has to run during mod
     * initialization, before loot tables load, and only once, because each call adds another
     * listener and every matching table would then get the pools again.
     */
    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register(
                (key, tableBuilder, source, registries) -> {

                    // The event supplies a registry key; only its identifier is compared, so
                    // matching depends on namespace and path alone.
                    class_2960 id = key.method_29177();


                    // ---------- NETHER ----------

                    if (BASTION_TREASURE.equals(id) ||
                            BASTION_OTHER.equals(id) ||
                            BASTION_BRIDGE.equals(id) ||
                            BASTION_HOGLIN_STABLE.equals(id)) {

                        // One roll gated by a 0.2 chance with a single unweighted entry, so each
                        // of these four bastion chests gains a unique upgrade about 20% of the
                        // time. BASTION_OTHER also matches the nether group below, because the
                        // blocks are separate ifs rather than else-if.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.2F))
                                        .method_351(class_77.method_411(
                                                ModItems.UNIQUE_UPGRADE))
                        );
                    }


                    // ---------- COMMON ----------

                    if (SIMPLE_DUNGEON.equals(id) ||
                            ABANDONED_MINESHAFT.equals(id)) {

                        // Weights total 7 × 10 + 3 = 73, so once the 0.35 chance passes, a
                        // 10-weight item is picked 10/73 of the time, about 0.35 × 10/73 ≈ 4.8%
                        // per chest overall. The gauntlet at weight 3 lands in about 0.35 × 3/73 ≈
                        // 1.4% of chests. Changing any weight shifts the odds of every other entry
                        // in the pool.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.35F))
                                        .method_351(class_77.method_411(ModItems.DAGGER).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SICKLE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.BATTLESTAFF).method_437(10))
                                        .method_351(class_77.method_411(ModItems.MACE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SHORT_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.LONGBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.TRICKBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.GAUNTLET).method_437(3))
                        );
                    }


                    // ---------- RARE ----------

                    if (PILLAGER_OUTPOST.equals(id) ||
                            WOODLAND_MANSION.equals(id)) {

                        // Weights total 5 × 10 + 3 = 53; with the 0.4 chance, each crossbow or the
                        // double axe appears in about 0.4 × 10/53 ≈ 7.5% of chests and the
                        // backstabber in about 2.3%.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.4F))
                                        .method_351(class_77.method_411(ModItems.DOUBLE_AXE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.HEAVY_CROSSBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.RAPID_CROSSBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SCATTER_CROSSBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.DUAL_CROSSBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.BACKSTABBER).method_437(3))
                        );
                    }


                    // ---------- OCEAN ----------

                    if (SHIPWRECK_TREASURE.equals(id) ||
                            BURIED_TREASURE.equals(id) ||
                            UNDERWATER_RUIN_BIG.equals(id)) {

                        // Weights total 4 × 10 + 3 = 43 under a 0.45 chance, giving about 10.5%
                        // per chest for each 10-weight item and about 3.1% for the harpoon
                        // crossbow.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.45F))
                                        .method_351(class_77.method_411(ModItems.CUTLASS).method_437(10))
                                        .method_351(class_77.method_411(ModItems.ANCHOR).method_437(10))
                                        .method_351(class_77.method_411(ModItems.CORAL_BLADE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.BUBBLE_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.HARPOON_CROSSBOW).method_437(3))
                        );
                    }


                    // ---------- NETHER ODD ----------

                    if (NETHER_BRIDGE.equals(id) ||
                            RUINED_PORTAL.equals(id) ||
                            BASTION_OTHER.equals(id)) {

                        // Weights total 5 × 10 + 2 × 3 = 56; at 0.35, a 10-weight item lands in
                        // 0.35 × 10/56 = 6.25% of chests and each 3-weight item in about 1.9%. For
                        // BASTION_OTHER this pool rolls separately from the upgrade pool above, so
                        // one chest can gain both.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.35F))
                                        .method_351(class_77.method_411(ModItems.BONECLUB).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SOUL_KNIFE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SOUL_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SOUL_CROSSBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.TWISTING_VINE_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SOUL_SCYTHE).method_437(3))
                                        .method_351(class_77.method_411(ModItems.OBSIDIAN_CLAYMORE).method_437(3))
                        );
                    }


                    // ---------- END ----------

                    if (STRONGHOLD_CORRIDOR.equals(id) ||
                            STRONGHOLD_CROSSING.equals(id) ||
                            END_CITY_TREASURE.equals(id)) {

                        // Weights total 4 × 10 + 3 × 3 = 49. The 0.6 chance, the largest here
                        // apart from the ancient city's, gives about 12.2% per chest for each
                        // 10-weight item and about 3.7% for each 3-weight item.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.6F))
                                        .method_351(class_77.method_411(ModItems.CLAYMORE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.TEMPEST_KNIFE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.POWER_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.VOID_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.VOID_TOUCHED_BLADES).method_437(3))
                                        .method_351(class_77.method_411(ModItems.KATANA).method_437(3))
                                        .method_351(class_77.method_411(ModItems.SHADOW_CROSSBOW).method_437(3))
                        );
                    }


                    // ---------- DESERT / JUNGLE / ICE ----------

                    if (DESERT_PYRAMID.equals(id) ||
                            JUNGLE_TEMPLE.equals(id) ||
                            IGLOO_CHEST.equals(id)) {

                        // Weights total 4 × 10 + 2 × 3 = 46; at 0.4, each 10-weight item appears
                        // in about 8.7% of chests and the whip or exploding crossbow in about
                        // 2.6%.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.4F))
                                        .method_351(class_77.method_411(ModItems.SPEAR).method_437(10))
                                        .method_351(class_77.method_411(ModItems.GLAIVE).method_437(10))
                                        .method_351(class_77.method_411(ModItems.HUNTING_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.SNOW_BOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.WHIP).method_437(3))
                                        .method_351(class_77.method_411(ModItems.EXPLODING_CROSSBOW).method_437(3))
                        );
                    }


                    // ---------- ANCIENT CITY ----------

                    if (ANCIENT_CITY.equals(id)) {

                        // Weights total 10 + 10 + 5 = 25, so with the 0.8 chance the great hammer
                        // and cog crossbow each appear in 0.8 × 10/25 = 32% of ancient city chests
                        // and the broken sawblade in 16%.
                        tableBuilder.method_336(
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_356(class_219.method_932(0.8F))
                                        .method_351(class_77.method_411(ModItems.GREAT_HAMMER).method_437(10))
                                        .method_351(class_77.method_411(ModItems.COG_CROSSBOW).method_437(10))
                                        .method_351(class_77.method_411(ModItems.BROKEN_SAWBLADE).method_437(5))
                        );
                    }
                }
        );
    }
}
