/*
 * Runs the data generation entrypoint into a temporary folder and checks samples of each kind of
 * file it writes; then starts servers to check that the shipped data fills the enchantment, recipe
 * and point-of-interest registries, and that the forge's smithing recipes resolve the same on
 * server and client.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.ModVillagers;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3956;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9697;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The loader runs the fabric-datagen entrypoint; the game loads what it wrote (packed with the build's classes). */
class DataGenerationTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    @Test
    void eachProviderWritesItsFiles(@TempDir Path out) throws Exception {
        // Writes only into the JUnit temporary folder, which is discarded after the test.
        Launch.datagen(out);
        Path data = out.resolve("data/mcditems");
        Path assets = out.resolve("assets/mcditems");
        try (Stream<Path> files = Files.list(data.resolve("enchantment"))) {
            // One file per enchantment, 53 in all; the registry check below expects the same
            // count.
            assertEquals(53, files.count());
        }
        // Absorption is the sample: its supported items come from a tag, and its max level is 3.
        JsonObject absorption = json(data.resolve("enchantment/absorption.json"));
        assertEquals("#minecraft:enchantable/sharp_weapon", absorption.get("supported_items").getAsString());
        assertEquals(3, absorption.get("max_level").getAsInt());
        // The full diamond pickaxe recipe joins the upgrade template, the vanilla pickaxe and a
        // star into the mod's pickaxe.
        JsonObject recipe = json(data.resolve("recipe/full_diamond_pickaxe_smithing.json"));
        assertEquals("minecraft:smithing_transform", recipe.get("type").getAsString());
        assertEquals("mcditems:unique_upgrade", recipe.getAsJsonObject("template").get("item").getAsString());
        assertEquals("minecraft:diamond_pickaxe", recipe.getAsJsonObject("base").get("item").getAsString());
        assertEquals("mcditems:unique_star", recipe.getAsJsonObject("addition").get("item").getAsString());
        assertEquals("mcditems:diamond_pickaxe", recipe.getAsJsonObject("result").get("id").getAsString());
        // Each recipe also gets an unlock advancement under recipes/combat.
        assertTrue(Files.exists(data.resolve("advancement/recipes/combat/full_diamond_pickaxe_smithing.json")));
        // The mod adds its items and entries to the game's own tags, such as the anchor to swords.
        assertTrue(json(out.resolve("data/minecraft/tags/item/swords.json")).get("values").toString().contains("\"mcditems:anchor\""));
        assertTrue(json(out.resolve("data/minecraft/tags/point_of_interest_type/acquirable_job_site.json")).toString().contains("mcditems:forgepoi"));
        assertTrue(json(out.resolve("data/minecraft/tags/enchantment/tradeable.json")).toString().contains("mcditems:soul_siphon"));
        // The anchor's weapon attributes inherit from a parent outside the mod's namespace.
        assertEquals("bettercombat:anchor", json(data.resolve("weapon_attributes/anchor.json")).get("parent").getAsString());
        // The forge's block loot table drops the forge itself as the first entry of its first
        // pool.
        assertEquals("mcditems:dungeons_forge", json(data.resolve("loot_table/blocks/dungeons_forge.json")).getAsJsonArray("pools")
                .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Dungeons Forge", json(assets.resolve("lang/en_us.json")).get("block.mcditems.dungeons_forge").getAsString());
        assertTrue(Files.exists(assets.resolve("models/item/anchor.json")));
        assertTrue(Files.exists(assets.resolve("blockstates/dungeons_forge.json")));
    }

    @Test
    void aStartingServerFillsItsRegistriesFromTheShippedData() {
        MinecraftServer server = new MinecraftServer();
        class_2378<class_1887> enchantments = server.method_30611().method_30530(class_7924.field_41265);
        // A fresh server holds the same 53 mcditems enchantments that generation wrote.
        assertEquals(53, enchantments.method_40270().filter(e -> e.method_40237().method_29177().method_12836().equals("mcditems")).count());
        class_1887 absorption = enchantments.method_40264(ModEnchantments.ABSORPTION).orElseThrow().comp_349();
        assertEquals(3, absorption.method_8183());
        assertEquals(4, absorption.comp_2687().comp_2512());
        // Supported items come from the mod's tags, merged into the game's: the anchor is a sword, a bow is not.
        assertTrue(absorption.comp_2687().comp_2506().method_40241(class_7923.field_41178.method_47983(ModItems.ANCHOR)));
        // The bow is outside that tag, so Absorption cannot go on it.
        assertFalse(absorption.comp_2687().comp_2506().method_40241(class_7923.field_41178.method_47983(class_1802.field_8102)));
        // Through the merged tag a vanilla enchantment also accepts the anchor.
        assertTrue(enchantments.method_40264(class_1893.field_9118).orElseThrow().comp_349().comp_2687().comp_2506()
                .method_40241(class_7923.field_41178.method_47983(ModItems.ANCHOR)));
        // Nothing is made up: a key resolves only if the data holds it.
        assertTrue(enchantments.method_40264(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("mcditems", "sharpness"))).isEmpty());
        // The forge point of interest is in the acquirable job site tag, which lets villagers take
        // it as a job site.
        assertTrue(class_7923.field_41128.method_40264(ModVillagers.FORGE_POI_KEY).orElseThrow()
                .method_40220(class_6862.method_40092(class_7924.field_41212, class_2960.method_60656("acquirable_job_site"))));
    }

    @Test
    void theForgeFindsTheMendedPickaxeRecipeOnServerAndClient() {
        MinecraftServer server = new MinecraftServer();
        // A player joins so a client world exists for the client-side lookup below.
        server.join("Smith");
        // The full diamond pickaxe is made from the vanilla pickaxe; the mod's own pickaxe only goes on to the Monkey Motivator.
        assertEquals(List.of(ModItems.DIAMOND_PICKAXE), results(server.method_3772().method_17877(class_3956.field_25388, input(class_1802.field_8377),
                server.method_30002())));
        // The mod's pickaxe in the base slot matches only the recipe that makes the Monkey
        // Motivator.
        assertEquals(List.of(ModItems.MONKEY_MOTIVATOR), results(server.method_3772().method_17877(class_3956.field_25388, input(ModItems.DIAMOND_PICKAXE),
                server.method_30002())));
        var client = class_310.method_1551().field_1687;
        // The client shares the server's registry manager, so both sides see the same recipes.
        assertSame(server.method_30611(), client.method_30349());
        assertEquals(List.of(ModItems.DIAMOND_PICKAXE), results(client.method_8433().method_17877(class_3956.field_25388, input(class_1802.field_8377), client)));
    }

    private static class_9697 input(class_1792 base) {
        // Template, base and addition in that order, as the smithing recipe input takes them.
        return new class_9697(new class_1799(ModItems.UNIQUE_UPGRADE), new class_1799(base), new class_1799(ModItems.UNIQUE_STAR));
    }

    private static List<class_1792> results(List<? extends class_8786<?>> recipes) {
        // Maps each recipe to the item of its result stack, so lists compare by item.
        return recipes.stream().map(recipe -> recipe.comp_1933().method_8110(null).method_7909()).toList();
    }

    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
