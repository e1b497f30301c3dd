/*
 * Runs each content feature from its starting point: filling creative tabs, reading weapon
 * components, crafting and smithing hooks, the forge menu, villager trades, loot table
 * modification and tooltips. Launch.initialize runs once for the class, and each test that needs a
 * server builds its own, so registries, worlds and recorded sounds are never shared between tests.
 * Enchantment levels are always read back through Content helpers for that test's server.
 */
package net.calmetor.mcditems.content;

import static net.calmetor.mcditems.content.Content.ench;
import static net.calmetor.mcditems.content.Content.enchanted;
import static net.calmetor.mcditems.content.Content.level;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.calmetor.mcditems.DungeonsForgeScreenHandler;
import net.calmetor.mcditems.ModDataComponentTypes;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItemGroups;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.ModVillagers;
import net.calmetor.mcditems.util.McdRangedWeapon;
import net.calmetor.mcditems.util.ModAttributes;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_173;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3956;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5134;
import net.minecraft.class_7699;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9383;
import net.minecraft.class_9697;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The content jobs, each from its start in the stand-in game. */
class ContentJobsTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test, since every test creates stacks or servers that need it.
        Launch.initialize();
    }

    @Test
    void creativeTabsListWeaponsWithTheirBuiltInEnchantmentsAndTheBooks() {
        MinecraftServer server = new MinecraftServer();
        // The tab entries are built from this display context, which carries the server's
        // registries, so built-in enchantments can be resolved.
        class_1761.class_8128 context = new class_1761.class_8128(class_7699.method_45397(), false, server.method_30611());
        // A tab's entry list is empty until it is built for the context, so every group is built
        // before it is read.
        ModItemGroups.MCD_WEAPONS_GROUP.method_47306(context);
        class_1799 anchor = ModItemGroups.MCD_WEAPONS_GROUP.method_45414().iterator().next();
        assertSame(ModItems.ANCHOR, anchor.method_7909());
        // The first weapon entry is the anchor, which already carries Gravity 1 and Shattering
        // Impact 1.
        assertEquals(1, level(server, anchor, ModEnchantments.GRAVITY));
        assertEquals(1, level(server, anchor, ModEnchantments.SHATTERING_IMPACT));
        ModItemGroups.MCD_RANGED_WEAPONS_GROUP.method_47306(context);
        assertEquals(1, level(server, ModItemGroups.MCD_RANGED_WEAPONS_GROUP.method_45414().iterator().next(), ModEnchantments.GROWING));
        ModItemGroups.MCD_ENCHANTMENTS_GROUP.method_47306(context);
        List<class_1799> books = List.copyOf(ModItemGroups.MCD_ENCHANTMENTS_GROUP.method_45414());
        // The enchantments tab holds 51 books, and the first one stores Soul Siphon at level 3.
        // That level is read from a different component than the one level() reads.
        assertEquals(51, books.size());
        assertEquals(3, books.get(0).method_57824(class_9334.field_49643).method_57536(ench(server, ModEnchantments.SOUL_SIPHON)));
        ModItemGroups.MCD_TOOLS_GROUP.method_47306(context);
        assertEquals(3, ModItemGroups.MCD_TOOLS_GROUP.method_45414().size());
    }

    @Test
    void weaponStacksCarryTheirStatsAndTheirToolMaterial() {
        class_1799 sword = new class_1799(ModItems.GOD_SWORD);
        class_9285 modifiers = sword.method_57825(class_9334.field_49636, class_9285.field_49326);
        // Collectors.toMap throws on a duplicate key, so this step also proves each attribute
        // appears once.
        Map<Object, Double> byAttribute = modifiers.comp_2393().stream()
                .collect(Collectors.toMap(class_9285.class_9287::comp_2395, entry -> entry.comp_2396().comp_2449()));
        // Eighteen distinct attributes, among them attack damage 20, attack speed -2.0 and crit
        // chance 0.5.
        assertEquals(18, byAttribute.size());
        assertFalse(modifiers.comp_2394());
        assertEquals(20.0, byAttribute.get(class_5134.field_23721));
        assertEquals(-2.0, byAttribute.get(class_5134.field_23723));
        assertEquals(0.5, byAttribute.get(ModAttributes.CRIT_CHANCE), 1e-6);
        assertEquals(0.05f, sword.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE));
        assertEquals(3, sword.method_57824(ModDataComponentTypes.SOUL_GATHERING));
        assertEquals(2000, sword.method_57824(class_9334.field_50072));
        assertEquals(25, ModItems.GOD_SWORD.method_7837());
        // The sword is repairable with the first item and not with the second.
        assertTrue(ModItems.GOD_SWORD.method_7878(sword, new class_1799(class_1802.field_8477)));
        assertFalse(ModItems.GOD_SWORD.method_7878(sword, new class_1799(class_1802.field_8620)));
        assertEquals(300, new class_1799(ModItems.ANCHOR).method_57824(class_9334.field_50072));

        class_1799 bow = new class_1799(ModItems.PURPLE_STORM);
        assertEquals(400, bow.method_57824(class_9334.field_50072));
        // The bow carries no attribute modifiers; its ranged damage 8.0 and draw multiplier 1.75
        // come from the item itself.
        assertTrue(bow.method_57825(class_9334.field_49636, class_9285.field_49326).comp_2393().isEmpty());
        assertEquals(0.06f, bow.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE));
        assertEquals(8.0f, ((McdRangedWeapon) bow.method_7909()).getRangedDamage());
        assertEquals(1.75f, ((McdRangedWeapon) bow.method_7909()).getDrawSpeedMultiplier());
        // For the soul crossbow, the first modifier's amount is 3.0.
        assertEquals(3.0, new class_1799(ModItems.SOUL_CROSSBOW).method_57824(class_9334.field_49636).comp_2393().get(0).comp_2396().comp_2449(), 1e-6);
    }

    @Test
    void craftingOnTheServerRaisesBuiltInEnchantmentsAndKeepsHigherOnes() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Crafter");
        class_1799 anchor = enchanted(server, new class_1799(ModItems.ANCHOR), ModEnchantments.GRAVITY, 3);
        // The on-craft hook runs with amount 1 on an anchor that already has Gravity 3.
        anchor.method_7982(server.method_30002(), player, 1);
        // The higher existing Gravity level is kept rather than lowered to the built-in 1, while
        // the missing Shattering Impact is added at 1.
        assertEquals(3, level(server, anchor, ModEnchantments.GRAVITY));
        assertEquals(1, level(server, anchor, ModEnchantments.SHATTERING_IMPACT));
    }

    @Test
    void smithingMakesTheResultFromTheBaseAndAddsTheSwordsBuiltIns() {
        MinecraftServer server = new MinecraftServer();
        class_1799 base = enchanted(server, new class_1799(ModItems.ANCHOR), ModEnchantments.GRAVITY, 2);
        // A component value of 40 is set on the base to show that the result carries it over.
        base.method_57379(class_9334.field_49629, 40);
        class_9697 input = new class_9697(new class_1799(ModItems.UNIQUE_UPGRADE), base, new class_1799(ModItems.UNIQUE_STAR));
        // Exactly one smithing recipe matches upgrade, anchor and star.
        var recipes = server.method_3772().method_17877(class_3956.field_25388, input, server.method_30002());
        assertEquals(List.of(class_2960.method_60655("mcditems", "encrusted_anchor_smithing")), recipes.stream().map(r -> r.comp_1932()).toList());
        class_1799 result = recipes.get(0).comp_1933().method_8116(input, server.method_30611());
        assertSame(ModItems.ENCRUSTED_ANCHOR, result.method_7909());
        assertEquals(40, result.method_57824(class_9334.field_49629));
        // The base's Gravity 2 survives, and the result adds Shattering Impact and Poison Cloud at
        // level 1.
        assertEquals(2, level(server, result, ModEnchantments.GRAVITY));
        assertEquals(1, level(server, result, ModEnchantments.SHATTERING_IMPACT));
        assertEquals(1, level(server, result, ModEnchantments.POISON_CLOUD));
    }

    @Test
    void theForgeOpensListsRecipesCraftsTheChosenOneAndGivesInputsBackOnClose() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Smith");
        var inventory = player.method_31548();
        DungeonsForgeScreenHandler handler = Content.openForge(server, player);
        // Inventory slots 9 to 11 get 2 upgrades, a longbow and 2 stars.
        inventory.method_5447(9, new class_1799(ModItems.UNIQUE_UPGRADE, 2));
        inventory.method_5447(10, new class_1799(ModItems.LONGBOW));
        inventory.method_5447(11, new class_1799(ModItems.UNIQUE_STAR, 2));
        // Quick-moving handler slots 4 to 6 carries all three stacks into the inputs, as the
        // counts after crafting show.
        for (int slot = 4; slot <= 6; slot++) {
            handler.method_7601(player, slot);
        }
        // With a longbow there are two recipes. Selection 0 shows the guardian bow, and button 1
        // switches the output to the red snake.
        assertEquals(2, handler.getAvailableRecipeCount());
        assertSame(ModItems.GUARDIAN_BOW, handler.field_7761.get(3).method_7677().method_7909());
        assertTrue(handler.method_7604(player, 1));
        assertSame(ModItems.RED_SNAKE, handler.field_7761.get(3).method_7677().method_7909());

        // Quick-moving output slot 3 crafts the selected recipe, and the result lands in inventory
        // slot 8.
        handler.method_7601(player, 3);
        class_1799 crafted = inventory.method_5438(8);
        assertSame(ModItems.RED_SNAKE, crafted.method_7909());
        assertEquals(List.of(1, 1), List.of(level(server, crafted, ModEnchantments.SUPERCHARGE), level(server, crafted, ModEnchantments.EXPLODING_ARROW)));
        // One of each input is used up: 2, 1, 2 become 1, 0, 1.
        assertEquals(List.of(1, 0, 1), List.of(handler.field_7761.get(0).method_7677().method_7947(),
                handler.field_7761.get(1).method_7677().method_7947(), handler.field_7761.get(2).method_7677().method_7947()));
        // After crafting, the selection resets to -1.
        assertEquals(-1, handler.getSelectedRecipe());
        class_3218 world = server.method_30002();
        assertEquals(List.of(class_3417.field_14709, class_3417.field_26980), world.sounds().stream().map(sound -> sound.sound()).toList());
        // Crafting plays two sounds and spawns two particle bursts, of 25 and 15.
        assertEquals(List.of(25, 15), world.particles().stream().map(particles -> particles.count()).toList());

        // Closing hands the leftover upgrade and star back, so the inventory holds one of each and
        // the input slots are empty.
        player.method_7346();
        assertEquals(List.of(1, 1), List.of(Content.count(inventory, ModItems.UNIQUE_UPGRADE), Content.count(inventory, ModItems.UNIQUE_STAR)));
        assertTrue(handler.field_7761.get(0).method_7677().method_7960() && handler.field_7761.get(2).method_7677().method_7960());
    }

    @Test
    void theDungeonsSmithSellsTwoWeaponsOfItsLevelForEmeralds() {
        MinecraftServer server = new MinecraftServer();
        // The profession accepts the forge's point of interest.
        assertTrue(ModVillagers.DUNGEONS_SMITH.comp_819().test(class_7923.field_41128.method_40264(ModVillagers.FORGE_POI_KEY).orElseThrow()));
        Map<Integer, Set<class_1792>> byLevel = Map.of(1, Set.of(ModItems.DAGGER, ModItems.SICKLE, ModItems.SPEAR, ModItems.MACE, ModItems.CUTLASS),
                5, Set.of(ModItems.OBSIDIAN_CLAYMORE, ModItems.BROKEN_SAWBLADE, ModItems.ANCHOR, ModItems.VOID_TOUCHED_BLADES));
        // For levels 1 and 5, a new villager of that level gets exactly 2 offers, with distinct
        // items from that level's set.
        byLevel.forEach((smithLevel, weapons) -> {
            class_1646 villager = class_1299.field_6077.method_5883(server.method_30002());
            villager.method_7195(villager.method_7231().method_16921(ModVillagers.DUNGEONS_SMITH).method_16920(smithLevel));
            server.method_30002().method_8649(villager);
            List<class_1914> offers = villager.method_8264();
            assertEquals(2, offers.size());
            assertEquals(2, offers.stream().map(offer -> offer.method_8250().method_7909()).distinct().count());
            for (class_1914 offer : offers) {
                class_1799 sold = offer.method_8250();
                assertTrue(weapons.contains(sold.method_7909()), sold.toString());
                assertSame(class_1802.field_8687, offer.method_57556().comp_2427().method_7909());
                // Each offer costs 13 to 22 of the same price item and carries the pair 100, 10.
                assertTrue(offer.method_57556().comp_2425() >= 13 && offer.method_57556().comp_2425() <= 22);
                assertEquals(List.of(100, 10), List.of(offer.method_8248(), offer.method_19279()));
                // Daggers and sickles come with Dual Wielding 1, other weapons with 0; an anchor
                // also carries Gravity 1.
                boolean dualWielding = sold.method_7909() == ModItems.DAGGER || sold.method_7909() == ModItems.SICKLE;
                assertEquals(dualWielding ? 1 : 0, level(server, sold, ModEnchantments.DUAL_WIELDING));
                assertTrue(sold.method_7909() != ModItems.ANCHOR || level(server, sold, ModEnchantments.GRAVITY) == 1);
            }
        });
    }

    @Test
    void aChestTableGainsTheModsPoolWhenItLoadsAndRollsItsItems() {
        MinecraftServer server = new MinecraftServer();
        class_5321<class_52> key = class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("minecraft", "chests/ancient_city"));
        // A one-pool vanilla table that always rolls one item, so loot.get(0) always comes from
        // it.
        class_52 vanilla = class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1)).method_351(class_77.method_411(class_1802.field_8620))).method_338();
        // Loading through the hook with a vanilla source is what adds the mod's pool to this key.
        class_9383.loadLootTable(server.method_30611(), key, vanilla, LootTableSource.VANILLA);
        class_52 table = server.method_58576().method_58295(key);
        class_8567 chest = new class_8567.class_8568(server.method_30002()).method_51875(class_173.field_16235);
        Map<class_1792, Integer> counts = new java.util.HashMap<>();
        // Over 500 rolls, the stacks after the first are counted per item.
        for (int i = 0; i < 500; i++) {
            List<class_1799> loot = table.method_51878(chest);
            assertSame(class_1802.field_8620, loot.get(0).method_7909());
            loot.stream().skip(1).forEach(stack -> counts.merge(stack.method_7909(), 1, Integer::sum));
        }
        assertEquals(Set.of(ModItems.GREAT_HAMMER, ModItems.COG_CROSSBOW, ModItems.BROKEN_SAWBLADE), counts.keySet());
        int modItems = counts.values().stream().mapToInt(Integer::intValue).sum();
        // Expected about 0.8 * 500 = 400 mod items; the window 360 to 440 allows for random
        // spread.
        assertTrue(modItems > 360 && modItems < 440, "0.8 of 500: " + modItems);
        // Across the rolls, the broken sawblade comes up less often than the great hammer.
        assertTrue(counts.get(ModItems.BROKEN_SAWBLADE) < counts.get(ModItems.GREAT_HAMMER), counts.toString());
    }

    @Test
    void aModItemsTooltipGetsItsStatsBlock() {
        List<String> lines = Content.text(new class_1799(ModItems.GOD_SWORD).method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070));
        assertEquals(List.of("Item Stats:", " ⚔ 21 Attack Damage", " ✦ 5 Magic Damage", " ✧ 3 True Damage", " ⚡ 2 Attack Speed",
                " ⤢ 5.5 Attack Range", " ❤ +10 Max Health", " \u0f04 +15% Movement Speed", "+20% Life Steal"), lines.subList(1, 10));
        assertTrue(lines.contains("+50% Critical Hit Chance") && lines.contains("+3 §f\uE06C §bon kill"), lines.toString());
        // A vanilla item gets no stats block and shows a single line.
        assertEquals(1, new class_1799(class_1802.field_8477).method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).size());
    }
}
