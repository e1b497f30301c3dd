/*
 * Checks the mod's content rules on a fresh test server per test. It covers which forge recipes
 * the three input slots offer and which one stays selected, where shift-clicks move stacks between
 * the player's inventory and the forge, and how crafting adds built-in enchantments. It also
 * covers how tooltips are rearranged, where the mod's loot appears, and what the creative tabs
 * hold without registry data. Forge tests drive a DungeonsForgeScreenHandler from
 * Content.openForge, filling slots 0 to 2 and reading the result from slot 3. Content's static
 * helpers enchant stacks, read levels and turn tooltip lines into strings for comparison.
 */
package net.calmetor.mcditems.content;

import static net.calmetor.mcditems.content.Content.enchanted;
import static net.calmetor.mcditems.content.Content.level;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.calmetor.mcditems.DungeonsForgeScreenHandler;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItemGroups;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.ModTooltipHandler;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1661;
import net.minecraft.class_173;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_7699;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9383;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules the content jobs rest on: forge recipe choice and shift-click routing, craft levels, tooltips, loot, tabs. */
class ContentRulesTest {
    /**
     * Runs once before any test in the class, so the launch setup exists before servers, stacks or
     * registries are touched.
     */
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /**
     * The forge's result item is the stack in handler slot 3, which follows what slots 0 to 2
     * hold. When no recipe matches, it is the item of an empty stack, which the shift-click test
     * compares with class_1802.field_8162.
     */
    private static class_1792 output(DungeonsForgeScreenHandler handler) {
        return handler.field_7761.get(3).method_7677().method_7909();
    }

    @Test
    void theForgeKeepsAValidSelectionFallsBackToTheFirstMatchAndClearsWithoutOne() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Chooser");
        DungeonsForgeScreenHandler handler = Content.openForge(server, player);
        handler.field_7761.get(0).method_7673(new class_1799(ModItems.UNIQUE_UPGRADE));
        handler.field_7761.get(1).method_7673(new class_1799(ModItems.SOUL_KNIFE));
        handler.field_7761.get(2).method_7673(new class_1799(ModItems.UNIQUE_STAR));
        // An upgrade, a soul knife and a star match two recipes, listed in this order: eternal
        // knife, then truthseeker.
        assertEquals(List.of(ModItems.ETERNAL_KNIFE, ModItems.TRUTHSEEKER),
                handler.getAvailableRecipes().stream().map(recipe -> recipe.comp_1933().method_8110(server.method_30611()).method_7909()).toList());
        // With two recipes only 0 and 1 are valid, so 2 and -1 are refused and the first match,
        // index 0, stays selected. Because of the short-circuit, the second call runs only if the
        // first returns false.
        assertFalse(handler.method_7604(player, 2) || handler.method_7604(player, -1));
        assertEquals(0, handler.getSelectedRecipe());
        assertTrue(handler.method_7604(player, 1));
        // Setting slot 0 again makes the forge recompute. A selection still in range is kept, so
        // the output is truthseeker rather than the first match.
        handler.field_7761.get(0).method_7673(new class_1799(ModItems.UNIQUE_UPGRADE));
        assertSame(ModItems.TRUTHSEEKER, output(handler));
        // An anchor in slot 1 leaves one recipe, so the kept index 1 is now out of range and falls
        // back to 0, the encrusted anchor.
        handler.field_7761.get(1).method_7673(new class_1799(ModItems.ANCHOR));
        assertEquals(List.of(1, 0), List.of(handler.getAvailableRecipeCount(), handler.getSelectedRecipe()));
        assertSame(ModItems.ENCRUSTED_ANCHOR, output(handler));
        // An item that fits no recipe leaves zero recipes, selection -1 and an empty result slot.
        handler.field_7761.get(1).method_7673(new class_1799(class_1802.field_8620));
        assertEquals(List.of(0, -1), List.of(handler.getAvailableRecipeCount(), handler.getSelectedRecipe()));
        assertTrue(handler.field_7761.get(3).method_7677().method_7960());
        handler.field_7761.get(1).method_7673(new class_1799(ModItems.ANCHOR));
        // With the anchor back but slot 2 emptied there is still no recipe, so the anchor recipe
        // needs a stack in slot 2.
        handler.field_7761.get(2).method_7673(class_1799.field_8037);
        assertEquals(List.of(0, -1), List.of(handler.getAvailableRecipeCount(), handler.getSelectedRecipe()));
    }

    @Test
    void shiftClickSendsUpgradesStarsAndOtherItemsToTheirOwnSlotAndNeverTakesIntoAFullInventory() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Mover");
        class_1661 inventory = player.method_31548();
        DungeonsForgeScreenHandler handler = Content.openForge(server, player);
        // Handler slots 4, 5, 7 and 8 show inventory slots 9, 10, 12 and 13, as the counts checked
        // below bear out.
        inventory.method_5447(9, new class_1799(ModItems.ANCHOR));
        inventory.method_5447(10, new class_1799(ModItems.UNIQUE_STAR, 3));
        inventory.method_5447(12, new class_1799(ModItems.UNIQUE_UPGRADE, 3));
        inventory.method_5447(13, new class_1799(class_1802.field_8620, 5));
        // In this order the anchor fills slot 1 before the field_8620 stack is clicked. That stack
        // then finds slot 1 taken, so all 5 stay in inventory slot 13, while the upgrades go to
        // slot 0 and the stars to slot 2.
        for (int slot : new int[] {4, 5, 7, 8}) {
            handler.method_7601(player, slot);
        }
        // Both 3-item stacks move whole, and the result slot already shows the recipe the three
        // inputs make.
        assertEquals(List.of("3 mcditems:unique_upgrade", "1 mcditems:anchor", "3 mcditems:unique_star", "1 mcditems:encrusted_anchor"),
                handler.field_7761.stream().limit(4).map(slot -> slot.method_7677().toString()).toList());
        assertEquals(List.of(0, 5), List.of(inventory.method_5438(12).method_7947(), inventory.method_5438(13).method_7947()));

        // Filling every empty slot of field_7547 with 64 of field_8477 leaves no free slot for
        // anything to move into.
        for (int i = 0; i < inventory.field_7547.size(); i++) {
            if (inventory.method_5438(i).method_7960()) {
                inventory.method_5447(i, new class_1799(class_1802.field_8477, 64));
            }
        }
        // Shift-clicking the result into the full inventory returns an empty stack and takes
        // nothing, so the result and the 3 stars stay.
        assertTrue(handler.method_7601(player, 3).method_7960());
        assertSame(ModItems.ENCRUSTED_ANCHOR, output(handler));
        assertEquals(3, handler.field_7761.get(2).method_7677().method_7947());
        // Freeing slot 30 lets all 3 stars move there. With slot 2 empty the forge has no recipe,
        // so the result clears and the selection drops to -1.
        inventory.method_5447(30, class_1799.field_8037);
        handler.method_7601(player, 2);
        assertEquals(3, inventory.method_5438(30).method_7947());
        assertTrue(output(handler) == class_1802.field_8162 && handler.getSelectedRecipe() == -1);
    }

    @Test
    void craftingRaisesOnlyMissingOrLowerBuiltInsOnTheServerForSwordsBowsAndCrossbows() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Crafter");
        class_1799 onClient = new class_1799(ModItems.ANCHOR);
        // Crafting on a client world built from the server's registries adds nothing: the stack's
        // field_49633 component stays empty.
        onClient.method_7982(new class_638(server.method_30611(), 0L), player, 1);
        assertTrue(onClient.method_57825(class_9334.field_49633, class_9304.field_49385).method_57534().isEmpty());

        // The anchor starts with field_9118 at 2 and Shattering Impact at 2. After a server-side
        // craft, field_9118 is untouched, Gravity is added at 1 and Shattering Impact stays at 2,
        // so a craft does not lower a level already on the stack.
        class_1799 anchor = enchanted(server, new class_1799(ModItems.ANCHOR), class_1893.field_9118, 2);
        enchanted(server, anchor, ModEnchantments.SHATTERING_IMPACT, 2);
        anchor.method_7982(server.method_30002(), player, 1);
        assertEquals(List.of(2, 1, 2), List.of(level(server, anchor, class_1893.field_9118), level(server, anchor, ModEnchantments.GRAVITY),
                level(server, anchor, ModEnchantments.SHATTERING_IMPACT)));
        class_1799 bow = new class_1799(ModItems.BONEBOW);
        bow.method_7982(server.method_30002(), player, 1);
        class_1799 crossbow = enchanted(server, new class_1799(ModItems.IMPLODING_CROSSBOW), ModEnchantments.GRAVITY, 3);
        crossbow.method_7982(server.method_30002(), player, 1);
        assertEquals(List.of(1, 1, 3), List.of(level(server, bow, ModEnchantments.GROWING), level(server, crossbow, ModEnchantments.EXPLODING_ARROW),
                level(server, crossbow, ModEnchantments.GRAVITY)));
    }

    @Test
    void tooltipsMoveRangeAndTraitLinesUnderTheHeaderAndShowRangedDamageAndDrawSpeed() {
        // The input mimics a tooltip with the name line first, then a range line and a trait line
        // the item already carries.
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470("Anchor"), class_2561.method_43470("Attack Range: 4"),
                class_2561.method_43470("Two-Handed")));
        ModTooltipHandler.addMcdTooltips(new class_1799(ModItems.ANCHOR), lines);
        // The name stays first and an Item Stats header follows. Damage and speed lines are
        // inserted, and the given range and trait lines move beneath it, prefixed with a space and
        // a symbol. The movement speed line goes between range and the trait, which comes last.
        assertEquals(List.of("Anchor", "Item Stats:", " ⚔ 14 Attack Damage", " ⚡ 0.7 Attack Speed", " ⤢ Attack Range: 4",
                " \u0f04 -15% Movement Speed", " ❖ Two-Handed"), Content.text(lines));
        // subList(1, 5) skips the name at index 0. Ranged weapons get a Ranged Damage line and,
        // where they have one, a Draw Speed line, and extra description text follows the stats.
        assertEquals(List.of("Item Stats:", " ➹ 8 Ranged Damage", " ⌛ +75% Draw Speed", "+6% of target's actual hp as additional damage"),
                tooltip(ModItems.PURPLE_STORM).subList(1, 5));
        assertEquals(List.of("Item Stats:", " ➹ 12 Ranged Damage", " ⌛ -30% Draw Speed"), tooltip(ModItems.EXPLODING_CROSSBOW).subList(1, 4));
        assertEquals(List.of("Item Stats:", " ➹ 9 Ranged Damage"), tooltip(ModItems.BONEBOW).subList(1, 3));
        // A star's tooltip keeps only its name line, with no stats header.
        assertEquals(1, tooltip(ModItems.UNIQUE_STAR).size());
    }

    /**
     * Builds a stack's full tooltip with the field_51353 context, no player and the field_41070
     * type, then converts the lines to strings via Content.text.
     */
    private static List<String> tooltip(class_1792 item) {
        return Content.text(new class_1799(item).method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070));
    }

    @Test
    void lootPoolsGoOnlyToTheirTablesAndABastionChestCanYieldBoth() {
        MinecraftServer server = new MinecraftServer();
        // One context, built from server.method_30002() with the field_16235 parameter set, serves
        // every roll below.
        class_8567 chest = new class_8567.class_8568(server.method_30002()).method_51875(class_173.field_16235);
        int upgrades = 0, netherItems = 0, both = 0;
        class_52 bastion = load(server, "minecraft", "chests/bastion_other");
        for (int i = 0; i < 1000; i++) {
            // Collecting into a set counts each distinct item once per roll, so several stacks of
            // one item count as one.
            Set<class_1792> loot = bastion.method_51878(chest).stream().map(class_1799::method_7909).collect(Collectors.toSet());
            // remove both reports whether the upgrade dropped and takes it out, so the set's size
            // then counts only the other items.
            boolean upgrade = loot.remove(ModItems.UNIQUE_UPGRADE);
            upgrades += upgrade ? 1 : 0;
            netherItems += loot.size();
            both += upgrade && !loot.isEmpty() ? 1 : 0;
        }
        // Over 1000 rolls, the upgrade must appear in 161 to 239 of them (about 20%), and the
        // other items must total 301 to 399. More than 40 rolls must hold both, so one pool does
        // not crowd out the other. On failure the message prints the three counts.
        assertTrue(upgrades > 160 && upgrades < 240 && netherItems > 300 && netherItems < 400 && both > 40, upgrades + " " + netherItems + " " + both);
        // Neither the village weaponsmith table nor the mod's own simple_dungeon table may yield
        // anything in 50 rolls each, so the pools attach only to their own tables.
        for (String[] id : new String[][] {{"minecraft", "chests/village/village_weaponsmith"}, {"mcditems", "chests/simple_dungeon"}}) {
            class_52 other = load(server, id[0], id[1]);
            for (int i = 0; i < 50; i++) {
                assertTrue(other.method_51878(chest).isEmpty());
            }
        }
    }

    /**
     * Keys the table by namespace and path and passes it to class_9383.loadLootTable as a vanilla
     * source, with class_52.method_324().method_338() as the starting table.
     */
    private static class_52 load(MinecraftServer server, String namespace, String path) {
        class_5321<class_52> key = class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(namespace, path));
        return class_9383.loadLootTable(server.method_30611(), key, class_52.method_324().method_338(), LootTableSource.VANILLA);
    }

    @Test
    void tabsLeaveOutEnchantmentsTheRegistriesLack() {
        // The display context gets an empty class_5455.Simple, so no registry data is available to
        // the tabs.
        class_1761.class_8128 noData = new class_1761.class_8128(class_7699.method_45397(), false, new class_5455.Simple());
        ModItemGroups.MCD_ENCHANTMENTS_GROUP.method_47306(noData);
        // The enchantments tab then lists nothing, and every stack in the weapons tab reads back
        // an empty field_49633 component.
        assertTrue(ModItemGroups.MCD_ENCHANTMENTS_GROUP.method_45414().isEmpty());
        ModItemGroups.MCD_WEAPONS_GROUP.method_47306(noData);
        assertTrue(ModItemGroups.MCD_WEAPONS_GROUP.method_45414().stream()
                .allMatch(stack -> stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57534().isEmpty()));
    }
}
