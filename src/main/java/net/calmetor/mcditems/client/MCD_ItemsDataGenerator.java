/*
 * Builds the mod's generated resource and data files through Fabric's data generation API. The
 * entrypoint creates one pack and passes it constructor references for every provider. The pack
 * builds each provider with its output location, plus a future of the registry lookup for the
 * registry-aware ones, and then runs them. The nested providers write several outputs: item and
 * block models, the forge block's loot table, block and point-of-interest tags, and English
 * display names. The item model helpers build model JSON by hand and pass it to the model
 * generator's writer, keyed by the item's model identifier.
 */
package net.calmetor.mcditems.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_4158;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_7225;
import net.minecraft.class_7473;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModBlocks;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.ModVillagers;

/**
 * The client-only marker covers this class and, through their own markers, every nested provider.
 * A datagen run must therefore load the client side for any of these providers to exist. Fabric
 * calls onInitializeDataGenerator once at the start of a run, and all file writing happens
 * afterwards, when the pack runs its providers.
 */
@Environment(EnvType.CLIENT)
public class MCD_ItemsDataGenerator implements DataGeneratorEntrypoint {
    /**
     * Each addProvider call gets a constructor reference, which the pack invokes later with its
     * own output object. Every provider constructor must therefore take either the output alone or
     * the output plus the registry lookup future. The constructors of the nested classes below
     * show both forms.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All providers share this single pack, so their files land under the same generated
        // output root, split only by resource type and namespace.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Models come first here. The item model JSON written by this provider names textures and
        // parent models only by path, so those hand-made resources must exist for the game to
        // resolve them.
        pack.addProvider(ModelGenerator::new);

        // The language provider writes the English strings added in
        // LanguageGenerator.generateTranslations, one entry per key.
        pack.addProvider(LanguageGenerator::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModEnchantmentTagProvider::new);
        pack.addProvider(ModBetterCombatProvider::new);
        pack.addProvider(ModEnchantmentGenerator::new);
        pack.addProvider(ModRecipeGenerator::new);

        // The loot table, block tag and point-of-interest tag providers all concern the forge
        // block and the point-of-interest key tied to it.
        pack.addProvider(BlockLootTableGenerator::new);
        pack.addProvider(BlockTagGenerator::new);
        pack.addProvider(PoiTagGenerator::new);
    }

    /**
     * Writes one item model per weapon, bow and crossbow, plus the forge block's models. Flat
     * items use built-in templates. The 3D items go through helpers that build the JSON themselves
     * and hand it to the generator's writer under the item's model identifier.
     */
    @Environment(EnvType.CLIENT)
    private static class ModelGenerator extends FabricModelProvider {
        public ModelGenerator(FabricDataOutput output) {
            super(output);
        }

        /**
         * The provider calls this once per run. Each call below writes a model keyed by the item's
         * identifier, so an item should appear in only one group of this method. The grouping and
         * order of the calls have no effect on the output files.
         */
        @Override
        public void generateItemModels(class_4915 itemModelGenerator) {
            // =========================================================
            // REGISTRO DE ARMAS 2D (HANDHELD)
            // =========================================================
            itemModelGenerator.method_25733(ModItems.BACKSTABBER, class_4943.field_22939);
            // The daggers and short blades all use the same built-in template constant. This gives
            // each a flat textured model based on the item's own texture identifier, with no
            // custom JSON and no 3D parent.
            itemModelGenerator.method_25733(ModItems.SWIFT_STRIKER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.DAGGER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.FANG_OF_FROST, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.MOON_DAGGER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.SHEER_DAGGER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.VOID_TOUCHED_BLADES, class_4943.field_22939);
            // THE_BEGINNING_AND_THE_END is registered here as a flat item, so it takes no part in
            // the 3D parent lookup below.
            itemModelGenerator.method_25733(ModItems.THE_BEGINNING_AND_THE_END, class_4943.field_22939);

            // =========================================================
            // REGISTRO DE TODAS LAS ARMAS 3D
            // =========================================================
            register3DWeapon(itemModelGenerator, ModItems.CORAL_BLADE, false);
            // Every register3DWeapon call in this method passes false. So every one of these items
            // takes the branch that writes a model containing only a parent pointer to its
            // hand-made _3d model, used both in the inventory and in the hand.
            register3DWeapon(itemModelGenerator, ModItems.SPONGE_STRIKER, false);
            register3DWeapon(itemModelGenerator, ModItems.SOUL_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.ETERNAL_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.TRUTHSEEKER, false);
            register3DWeapon(itemModelGenerator, ModItems.FIREBRAND, false);
            register3DWeapon(itemModelGenerator, ModItems.HIGHLAND_AXE, false);
            register3DWeapon(itemModelGenerator, ModItems.ANCHOR, false);
            register3DWeapon(itemModelGenerator, ModItems.ENCRUSTED_ANCHOR, false);
            register3DWeapon(itemModelGenerator, ModItems.BATTLESTAFF, false);
            register3DWeapon(itemModelGenerator, ModItems.BATTLESTAFF_OF_TERROR, false);
            register3DWeapon(itemModelGenerator, ModItems.GROWING_STAFF, false);
            register3DWeapon(itemModelGenerator, ModItems.BONECLUB, false);
            register3DWeapon(itemModelGenerator, ModItems.BONE_CUDGEL, false);
            register3DWeapon(itemModelGenerator, ModItems.CLAYMORE, false);
            register3DWeapon(itemModelGenerator, ModItems.HEARTSTEALER, false);
            register3DWeapon(itemModelGenerator, ModItems.GREAT_AXEBLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.BROADSWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.FROST_SLAYER, false);
            register3DWeapon(itemModelGenerator, ModItems.BROKEN_SAWBLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.MECHANIZED_SAWBLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.DANCERS_SWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.CUTLASS, false);
            register3DWeapon(itemModelGenerator, ModItems.NAMELESS_BLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.DOUBLE_AXE, false);
            register3DWeapon(itemModelGenerator, ModItems.CURSED_AXE, false);
            register3DWeapon(itemModelGenerator, ModItems.WHIRLWIND, false);
            register3DWeapon(itemModelGenerator, ModItems.GAUNTLET, false);
            register3DWeapon(itemModelGenerator, ModItems.FIGHTER_BINDING, false);
            register3DWeapon(itemModelGenerator, ModItems.SOUL_FIST, false);
            register3DWeapon(itemModelGenerator, ModItems.MAULER, false);
            register3DWeapon(itemModelGenerator, ModItems.GLAIVE, false);
            register3DWeapon(itemModelGenerator, ModItems.GRAVE_BANE, false);
            register3DWeapon(itemModelGenerator, ModItems.VENOM_GLAIVE, false);
            register3DWeapon(itemModelGenerator, ModItems.CRACKLING_BROOM, false);

            // The hammers through the whips follow the same rule. Each writes a one-line model
            // file whose look comes entirely from the matching _3d model.
            register3DWeapon(itemModelGenerator, ModItems.GREAT_HAMMER, false);
            register3DWeapon(itemModelGenerator, ModItems.BONEHEAD_HAMMER, false);
            register3DWeapon(itemModelGenerator, ModItems.HAMMER_OF_GRAVITY, false);
            register3DWeapon(itemModelGenerator, ModItems.STORMLANDER, false);
            register3DWeapon(itemModelGenerator, ModItems.KATANA, false);
            register3DWeapon(itemModelGenerator, ModItems.MASTERS_KATANA, false);
            register3DWeapon(itemModelGenerator, ModItems.DARK_KATANA, false);
            register3DWeapon(itemModelGenerator, ModItems.MACE, false);
            register3DWeapon(itemModelGenerator, ModItems.SUN_GRACE, false);
            register3DWeapon(itemModelGenerator, ModItems.FLAIL, false);
            register3DWeapon(itemModelGenerator, ModItems.OBSIDIAN_CLAYMORE, false);
            register3DWeapon(itemModelGenerator, ModItems.THE_STARLESS_NIGHT, false);
            register3DWeapon(itemModelGenerator, ModItems.DIAMOND_PICKAXE, false);
            register3DWeapon(itemModelGenerator, ModItems.MONKEY_MOTIVATOR, false);
            register3DWeapon(itemModelGenerator, ModItems.RAPIER, false);
            register3DWeapon(itemModelGenerator, ModItems.BEE_STINGER, false);
            register3DWeapon(itemModelGenerator, ModItems.FREEZING_FOIL, false);
            register3DWeapon(itemModelGenerator, ModItems.SICKLE, false);
            register3DWeapon(itemModelGenerator, ModItems.THE_LAST_LAUGH, false);
            register3DWeapon(itemModelGenerator, ModItems.GOLD_THE_LAST_LAUGH, false);
            register3DWeapon(itemModelGenerator, ModItems.NIGHTMARE_BITE, false);
            register3DWeapon(itemModelGenerator, ModItems.SOUL_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.JAILORS_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.FROST_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.SKULL_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.FORTUNE_SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.WHISPERING_SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.SPINE_CHILL_SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.FULL_DIAMOND_SWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.HAWKBRAND, false);
            register3DWeapon(itemModelGenerator, ModItems.SINISTER_SWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.TEMPEST_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.RESOLUTE_TEMPEST_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.CHILL_GALE_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.WHIP, false);
            register3DWeapon(itemModelGenerator, ModItems.VINE_WHIP, false);

            // =========================================================
            // REGISTRO DE UNIQUE UPGRADE Y STAR (2D)
            // =========================================================
            itemModelGenerator.method_25733(ModItems.UNIQUE_UPGRADE, class_4943.field_22938);
            // Both upgrade items use a different built-in template constant from the daggers
            // above. Like those, they get a generated flat model and no custom JSON.
            itemModelGenerator.method_25733(ModItems.UNIQUE_STAR, class_4943.field_22938);

            // === REGISTRO DE TODOS LOS ARCOS 3D ===
            register3DBow(itemModelGenerator, ModItems.BONEBOW);
            // Each bow gets a model under its item id whose parent and pulling overrides point
            // into the item/bow/ folder. Those target models are only named by this code and are
            // not written by it.
            register3DBow(itemModelGenerator, ModItems.TWIN_BOW);
            register3DBow(itemModelGenerator, ModItems.HAUNTED_BOW);
            register3DBow(itemModelGenerator, ModItems.BUBBLE_BOW);
            register3DBow(itemModelGenerator, ModItems.BUBBLE_BURSTER);
            register3DBow(itemModelGenerator, ModItems.GLOOPY_BOW);
            register3DBow(itemModelGenerator, ModItems.HUNTING_BOW);
            register3DBow(itemModelGenerator, ModItems.HUNTERS_PROMISE);
            register3DBow(itemModelGenerator, ModItems.ANCIENT_BOW);
            register3DBow(itemModelGenerator, ModItems.MASTERS_BOW);
            register3DBow(itemModelGenerator, ModItems.LONGBOW);
            register3DBow(itemModelGenerator, ModItems.RED_SNAKE);
            register3DBow(itemModelGenerator, ModItems.GUARDIAN_BOW);
            register3DBow(itemModelGenerator, ModItems.POWER_BOW);
            register3DBow(itemModelGenerator, ModItems.ELITE_POWER_BOW);
            register3DBow(itemModelGenerator, ModItems.SABREWING);
            register3DBow(itemModelGenerator, ModItems.PHANTOM_BOW);
            register3DBow(itemModelGenerator, ModItems.SHORT_BOW);
            register3DBow(itemModelGenerator, ModItems.LOVE_SPELL_BOW);
            register3DBow(itemModelGenerator, ModItems.MECHANICAL_BOW);
            register3DBow(itemModelGenerator, ModItems.PURPLE_STORM);
            register3DBow(itemModelGenerator, ModItems.SNOW_BOW);
            register3DBow(itemModelGenerator, ModItems.WINTERS_TOUCH);
            register3DBow(itemModelGenerator, ModItems.WEBBED_BOW);
            register3DBow(itemModelGenerator, ModItems.SOUL_BOW);
            register3DBow(itemModelGenerator, ModItems.BOW_OF_LOST_SOULS);
            register3DBow(itemModelGenerator, ModItems.NOCTURNAL_BOW);
            register3DBow(itemModelGenerator, ModItems.SHIVERING_BOW);
            register3DBow(itemModelGenerator, ModItems.TRICKBOW);
            register3DBow(itemModelGenerator, ModItems.GREEN_MENACE);
            register3DBow(itemModelGenerator, ModItems.PINK_SCOUNDREL);
            register3DBow(itemModelGenerator, ModItems.SUGAR_RUSH);
            register3DBow(itemModelGenerator, ModItems.TWISTING_VINE_BOW);
            register3DBow(itemModelGenerator, ModItems.WEEPING_VINE_BOW);
            register3DBow(itemModelGenerator, ModItems.VOID_BOW);
            register3DBow(itemModelGenerator, ModItems.CALL_OF_THE_VOID);
            register3DBow(itemModelGenerator, ModItems.WIND_BOW);
            register3DBow(itemModelGenerator, ModItems.ECHO_OF_VALLEY);
            register3DBow(itemModelGenerator, ModItems.BURST_GALE_BOW);

            // =========================================================
            // REGISTRO DE BALLESTAS 3D
            // =========================================================
            register3DCrossbow(itemModelGenerator, ModItems.BURST_CROSSBOW);
            // Each crossbow gets three pulling overrides followed by an arrow-loaded override and
            // a firework-loaded override. All of them point at hand-made models in the
            // item/crossbow/ folder.
            register3DCrossbow(itemModelGenerator, ModItems.CORRUPTED_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SOUL_HUNTER_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.COG_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.PRIDE_OF_PIGLINS);
            register3DCrossbow(itemModelGenerator, ModItems.AZURE_SEEKER);
            register3DCrossbow(itemModelGenerator, ModItems.THE_SLICER);
            register3DCrossbow(itemModelGenerator, ModItems.DUAL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.BABY_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SPELLBOUND_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.EXPLODING_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.IMPLODING_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.FIREBOLT_TOWER);
            register3DCrossbow(itemModelGenerator, ModItems.HARPOON_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.NAUTICAL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.HEAVY_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.DOOM_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SLAYER_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.RAPID_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.BUTTERFLY_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.AUTO_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SCATTER_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.HARP_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.LIGHTNING_HARP_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SHADOW_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.VEILED_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SHRIEKING_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SOUL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.FERAL_SOUL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.VOID_CALLER);
        }

        /**
         * Runs in the same provider as the item models. Both calls below concern the forge block,
         * so its blockstate and its link to the hand-written block model are produced here.
         */
        @Override
        public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
            // The first call registers the forge with the generator using only the block itself.
            // The second ties the same block to an explicit model identifier instead of one
            // derived from its name.
            blockStateModelGenerator.method_25681(ModBlocks.DUNGEONS_FORGE);

            // method_60655 joins the namespace and path into mcditems:block/dungeons_forge.
            // Renaming the model file requires changing this path to match.
            blockStateModelGenerator.method_25623(ModBlocks.DUNGEONS_FORGE,
                    // Modelo JSON del bloque: assets/mcditems/models/block/dungeons_forge.json
                    class_2960.method_60655("mcditems", "block/dungeons_forge"));
        }

        // Helper para las armas 3D
        private void register3DWeapon(class_4915 itemModelGenerator, class_1792 item, boolean render2DInInventory) {
            // itemId is the item's model identifier, and the writer uses it to decide which file
            // the JSON goes to. Its namespace and path are reused below to build the _3d model
            // reference.
            class_2960 itemId = class_4941.method_25840(item);

            // The lambda is stored as a Supplier, so the JSON object is built only when the
            // consumer invokes it, not during this call. itemId and the flag are captured now.
            itemModelGenerator.field_22844.accept(itemId, () -> {
                // Each time the supplier runs, it builds a new JsonObject, so no JSON state is
                // shared between items or between repeated invocations.
                JsonObject json = new JsonObject();

                // The flag chooses the layout. Every call in generateItemModels passes false, so
                // only the else branch is used there.
                if (render2DInInventory) {
                    // OPCIÓN B: Inventario 2D, Mano 3D
                    json.addProperty("parent", "minecraft:item/handheld");

                    JsonObject textures = new JsonObject();
                    // layer0 reuses the model identifier string as the texture reference. For
                    // example, a model id of mcditems:item/claymore would also name the flat
                    // inventory texture mcditems:item/claymore.
                    textures.addProperty("layer0", itemId.toString());
                    json.add("textures", textures);

                    JsonArray overrides = new JsonArray();
                    JsonObject overrideMainHand = new JsonObject();
                    JsonObject predicateMainHand = new JsonObject();
                    // An override matches when the item property is at least the given value. This
                    // one needs mcditems:is_held to report 1.0 before the _3d model replaces the
                    // flat one, and any lower value keeps the flat handheld model.
                    predicateMainHand.addProperty("mcditems:is_held", 1.0f);
                    overrideMainHand.add("predicate", predicateMainHand);
                    // With namespace mcditems and path item/claymore, this gives the model
                    // mcditems:item/claymore_3d. Only the path gets the suffix; the namespace is
                    // kept.
                    overrideMainHand.addProperty("model", itemId.method_12836() + ":" + itemId.method_12832() + "_3d");
                    overrides.add(overrideMainHand);

                    json.add("overrides", overrides);
                } else {
                    // OPCIÓN A: 3D en el Inventario y en la Mano
                    json.addProperty("parent", itemId.method_12836() + ":" + itemId.method_12832() + "_3d");
                }
                // The returned object is what the writer serializes for this item. Returning null
                // or an empty object would leave the item without a usable parent.
                return json;
            });
        }

        /**
         * Writes a bow model whose parent is a custom 3D model in the item/bow/ folder, plus three
         * overrides that swap in pulling models. The file itself is still keyed by itemId. The
         * referenced models are named after the registry path, not after itemId.
         */
        private void register3DBow(class_4915 itemModelGenerator, class_1792 item) {
            class_2960 itemId = class_4941.method_25840(item);
            // Extraemos el nombre del item (ej: "bonebow", "power_bow")
            String itemName = class_7923.field_41178.method_10221(item).method_12832();

            // Ruta del modelo _3d en la carpeta models/item/bow/
            String custom3DModelPath = "mcditems:item/bow/" + itemName + "_3d";

            // custom3DModelPath is computed once per item, before the supplier is created, and the
            // supplier only reads it.
            itemModelGenerator.field_22844.accept(itemId, () -> {
                JsonObject json = new JsonObject();
                json.addProperty("parent", custom3DModelPath);

                JsonArray overrides = new JsonArray();
                // pulls[0] is never read. The first override carries only pulling, so it matches
                // as soon as the bow is being drawn, and the later entries add rising pull
                // thresholds.
                float[] pulls = {0.0f, 0.65f, 0.9f};

                // The game checks item model overrides in order and keeps the last one that
                // matches, so the thresholds must stay ascending. For example, while pulling at
                // pull 0.7, entries 0 and 1 match but entry 2 (0.9) does not, so
                // power_bow_pulling_1_3d is shown; at 0.95, entry 2 wins.
                for (int i = 0; i < 3; ++i) {
                    JsonObject override = new JsonObject();
                    JsonObject predicate = new JsonObject();
                    // pulling is written as the integer 1, and predicate values are compared as
                    // numbers, so this matches the same way as 1.0 would.
                    predicate.addProperty("pulling", 1);
                    if (i > 0) {
                        predicate.addProperty("pull", pulls[i]);
                    }
                    override.add("predicate", predicate);

                    // Cambiamos el "_3d" por "_pulling_i_3d"
                    // Resultado: "mcditems:item/bow/power_bow_pulling_1_3d"
                    String pullingModelPath = custom3DModelPath.replace("_3d", "_pulling_" + i + "_3d");
                    // String.replace swaps every occurrence of _3d in the path. The example result
                    // above therefore holds only while the registry path itself does not contain
                    // _3d.
                    override.addProperty("model", pullingModelPath);
                    overrides.add(override);
                }

                json.add("overrides", overrides);
                return json;
            });
        }

        // Helper para los arcos (1 textura y 3 modelos de tensado)
        private void registerBow(class_4915 itemModelGenerator, class_1792 item) {
            // Builds a vanilla-style flat bow: the parent is minecraft:item/bow, the single
            // texture comes from the item/bow/ folder, and three pulling overrides are named after
            // the model id rather than the bow folder.
            class_2960 itemId = class_4941.method_25840(item);

            // Extraemos el nombre del objeto directamente del registro
            String itemName = class_7923.field_41178.method_10221(item).method_12832();
            // The texture and the override models use different bases. The texture sits under
            // item/bow/<registry path>, while the pulling models sit beside the item's own model
            // identifier.
            String customTexturePath = "mcditems:item/bow/" + itemName;

            itemModelGenerator.field_22844.accept(itemId, () -> {
                JsonObject json = new JsonObject();
                // Inheriting from the vanilla bow model brings its display transforms, and only
                // the texture layer is replaced.
                json.addProperty("parent", "minecraft:item/bow");

                // Ruta única de la textura (ej: "mcditems:item/bow/power_bow")
                JsonObject textures = new JsonObject();
                textures.addProperty("layer0", customTexturePath);
                json.add("textures", textures);

                JsonArray overrides = new JsonArray();
                float[] pulls = {0.0f, 0.65f, 0.9f};

                // Same three-stage ordering as register3DBow: the last matching entry wins, so a
                // higher pull threshold must come later.
                for (int i = 0; i < 3; ++i) {
                    JsonObject override = new JsonObject();
                    JsonObject predicate = new JsonObject();
                    predicate.addProperty("pulling", 1);

                    if (i > 0) {
                        predicate.addProperty("pull", pulls[i]);
                    }

                    override.add("predicate", predicate);
                    // For example, a model id of mcditems:item/power_bow gives the overrides
                    // mcditems:item/power_bow_pulling_0, _pulling_1 and _pulling_2. This method
                    // does not write those three models.
                    override.addProperty("model", itemId.method_12836() + ":" + itemId.method_12832() + "_pulling_" + i);
                    overrides.add(override);
                }

                json.add("overrides", overrides);
                return json;
            });
        }

        /**
         * Writes a crossbow model parented to a custom 3D model in the item/crossbow/ folder. It
         * adds three drawing stages and then two loaded-state overrides, all derived from one base
         * path by suffix replacement.
         */
        private void register3DCrossbow(class_4915 itemModelGenerator, class_1792 item) {
            class_2960 itemId = class_4941.method_25840(item);
            // Extraemos el nombre limpio (ej: "burst_crossbow", "cog_crossbow")
            String itemName = class_7923.field_41178.method_10221(item).method_12832();

            // Ruta del modelo _3d en la carpeta models/item/crossbow/
            String custom3DModelPath = "mcditems:item/crossbow/" + itemName + "_3d";

            itemModelGenerator.field_22844.accept(itemId, () -> {
                JsonObject json = new JsonObject();
                json.addProperty("parent", custom3DModelPath);

                JsonArray overrides = new JsonArray();
                // The crossbow thresholds differ from the bows'. Stage 1 starts at 0.58, and stage
                // 2 needs a full draw of 1.0.
                float[] pulls = {0.0f, 0.58f, 1.0f};

                // For example, pull 0.6 matches entries 0 and 1, so stage 1 is shown. Stage 2
                // appears only once pull reaches 1.0, because a predicate matches when the value
                // is at least its threshold.
                for (int i = 0; i < 3; ++i) {
                    JsonObject override = new JsonObject();
                    JsonObject predicate = new JsonObject();
                    predicate.addProperty("pulling", 1);
                    if (i > 0) {
                        predicate.addProperty("pull", pulls[i]);
                    }
                    override.add("predicate", predicate);
                    // Cambia el final: _pulling_i_3d
                    override.addProperty("model", custom3DModelPath.replace("_3d", "_pulling_" + i + "_3d"));
                    overrides.add(override);
                }

                // Modelos cargados con flecha y con cohete, usando la misma ruta
                JsonObject overrideArrow = new JsonObject();
                JsonObject predicateArrow = new JsonObject();
                // A crossbow loaded with an arrow reports charged, so this entry alone selects the
                // _arrow_3d model.
                predicateArrow.addProperty("charged", 1);
                overrideArrow.add("predicate", predicateArrow);
                overrideArrow.addProperty("model", custom3DModelPath.replace("_3d", "_arrow_3d"));
                overrides.add(overrideArrow);

                JsonObject overrideFirework = new JsonObject();
                JsonObject predicateFirework = new JsonObject();
                // This entry must stay after the arrow entry. A firework-loaded crossbow reports
                // both charged and firework, so it matches both entries, and the later one wins.
                // Swapping the two would show the arrow model for fireworks.
                predicateFirework.addProperty("charged", 1);
                predicateFirework.addProperty("firework", 1);
                overrideFirework.add("predicate", predicateFirework);
                // For example, base mcditems:item/crossbow/cog_crossbow_3d becomes
                // mcditems:item/crossbow/cog_crossbow_firework_3d.
                overrideFirework.addProperty("model", custom3DModelPath.replace("_3d", "_firework_3d"));
                overrides.add(overrideFirework);

                json.add("overrides", overrides);
                return json;
            });
        }
    }

    // ==========================================================
    // GENERADOR DE LOOT TABLES
    // ==========================================================
    @Environment(EnvType.CLIENT)
    private static class BlockLootTableGenerator extends FabricBlockLootTableProvider {
        /**
         * Loot tables are built against the registries, so the pack passes the lookup future
         * through this constructor when it invokes the reference.
         */
        public BlockLootTableGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, registryLookup);
        }

        @Override
        public void method_10379() {
            // The forge is the only block given a loot table by this method, through one helper
            // call that takes just the block.
            method_46025(ModBlocks.DUNGEONS_FORGE);
        }
    }

    // ==========================================================
    // GENERADOR DE TAGS DE BLOQUES
    // ==========================================================
    @Environment(EnvType.CLIENT)
    private static class BlockTagGenerator extends FabricTagProvider.BlockTagProvider {
        /**
         * Receives the same registry lookup future as the other registry-aware providers, and
         * passes it straight to the tag provider base.
         */
        public BlockTagGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        /**
         * Tag entries are collected through getOrCreateTagBuilder. Adding the same block to a tag
         * twice still lists it in that tag only once. The block object is added directly, so it
         * must already be registered when this runs.
         */
        @Override
        protected void method_10514(class_7225.class_7874 registryLookup) {
            // Tags vanilla de minado para la forja
            this.getOrCreateTagBuilder(class_3481.field_33719).add(ModBlocks.DUNGEONS_FORGE);
            // The forge is added to two separate vanilla block tags. Removing either call removes
            // that tag's rule from the block.
            this.getOrCreateTagBuilder(class_3481.field_33715).add(ModBlocks.DUNGEONS_FORGE);
        }
    }

    /**
     * Tags point-of-interest types. The registry key passed to super tells the tag provider which
     * registry the tag file belongs to, and that decides the folder it is written under.
     */
    @Environment(EnvType.CLIENT)
    private static class PoiTagGenerator extends FabricTagProvider<class_4158> {
        public PoiTagGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41212, registriesFuture);
        }

        @Override
        protected void method_10514(class_7225.class_7874 registryLookup) {
            // The entry is added by registry key rather than by object, so it is written by id.
            // The key must name a registered point-of-interest type, or the game will reject the
            // tag when it loads.
            this.getOrCreateTagBuilder(class_7473.field_39262).add(ModVillagers.FORGE_POI_KEY);
        }
    }

    // ==========================================================
    // GENERADOR DE IDIOMAS
    // ==========================================================
    @Environment(EnvType.CLIENT)
    private static class LanguageGenerator extends FabricLanguageProvider {

        public LanguageGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, registryLookup);
        }

        /**
         * An add with an item or block derives the translation key from that object's registry id;
         * an add with a string uses the key exactly as written. Fabric's builder rejects a key
         * added twice, so each item and each string key may appear only once in this method.
         */
        @Override
        public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
            // --- ARMAS ---
            translationBuilder.add(ModItems.SOUL_KNIFE, "Soul Knife");
            translationBuilder.add(ModItems.ETERNAL_KNIFE, "\u00a75Eternal Knife");
            translationBuilder.add(ModItems.TRUTHSEEKER, "\u00a72Truthseeker");
            translationBuilder.add(ModItems.ANCHOR, "Anchor");
            translationBuilder.add(ModItems.ENCRUSTED_ANCHOR, "\u00a76Encrusted Anchor");

            translationBuilder.add(ModItems.FIREBRAND, "\u00a76Firebrand");
            translationBuilder.add(ModItems.HIGHLAND_AXE, "\u00a7aHighland Axe");

            translationBuilder.add(ModItems.BATTLESTAFF, "Battlestaff");
            translationBuilder.add(ModItems.BATTLESTAFF_OF_TERROR, "\u00a75Battlestaff of Terror");
            translationBuilder.add(ModItems.GROWING_STAFF, "\u00a76Growing Staff");

            translationBuilder.add(ModItems.BACKSTABBER, "Backstabber");
            translationBuilder.add(ModItems.SWIFT_STRIKER, "\u00a73Swift Striker");
            translationBuilder.add(ModItems.BONECLUB, "Boneclub");
            translationBuilder.add(ModItems.BONE_CUDGEL, "\u00a75Bone Cudgel");
            translationBuilder.add(ModItems.CLAYMORE, "Claymore");
            translationBuilder.add(ModItems.HEARTSTEALER, "\u00a74Heartstealer");
            translationBuilder.add(ModItems.GREAT_AXEBLADE, "\u00a72Great Axeblade");
            translationBuilder.add(ModItems.BROADSWORD, "\u00a71Broadsword");
            translationBuilder.add(ModItems.FROST_SLAYER, "\u00a7bFrost Slayer");
            translationBuilder.add(ModItems.CORAL_BLADE, "Coral Blade");
            translationBuilder.add(ModItems.SPONGE_STRIKER, "\u00a7eSponge Striker");
            translationBuilder.add(ModItems.BROKEN_SAWBLADE, "Broken Sawblade");
            translationBuilder.add(ModItems.MECHANIZED_SAWBLADE, "\u00a7eMechanized Sawblade");
            translationBuilder.add(ModItems.CUTLASS, "Cutlass");
            translationBuilder.add(ModItems.NAMELESS_BLADE, "\u00a75Nameless Blade");
            translationBuilder.add(ModItems.DANCERS_SWORD, "\u00a7eDancer's Sword");
            translationBuilder.add(ModItems.DAGGER, "Dagger");
            translationBuilder.add(ModItems.FANG_OF_FROST, "\u00a7bFang Of Frost");
            translationBuilder.add(ModItems.MOON_DAGGER, "\u00a7eMoon Dagger");
            translationBuilder.add(ModItems.SHEER_DAGGER, "\u00a72Sheer Dagger");

            translationBuilder.add(ModItems.DOUBLE_AXE, "Double Axe");
            translationBuilder.add(ModItems.CURSED_AXE, "\u00a75Cursed Axe");
            translationBuilder.add(ModItems.WHIRLWIND, "\u00a73Whirlwind");

            translationBuilder.add(ModItems.GAUNTLET, "Gauntlet");
            translationBuilder.add(ModItems.FIGHTER_BINDING, "\u00a74Fighter Binding");
            translationBuilder.add(ModItems.SOUL_FIST, "\u00a7eSoul Fist");

            translationBuilder.add(ModItems.MAULER, "\u00a76Mauler");
            translationBuilder.add(ModItems.GLAIVE, "Glaive");
            translationBuilder.add(ModItems.GRAVE_BANE, "\u00a76Grave Bane");
            translationBuilder.add(ModItems.VENOM_GLAIVE, "\u00a7aVenom Glaive");
            translationBuilder.add(ModItems.CRACKLING_BROOM, "\u00a75Crackling Broom");
            translationBuilder.add(ModItems.GREAT_HAMMER, "Great Hammer");
            translationBuilder.add(ModItems.BONEHEAD_HAMMER, "\u00a7cBonehead Hammer");
            translationBuilder.add(ModItems.HAMMER_OF_GRAVITY, "\u00a7dHammer of Gravity");
            translationBuilder.add(ModItems.STORMLANDER, "\u00a73Stormlander");
            translationBuilder.add(ModItems.KATANA, "Katana");
            translationBuilder.add(ModItems.MASTERS_KATANA, "\u00a7cMaster's Katana");
            translationBuilder.add(ModItems.DARK_KATANA, "\u00a75Dark Katana");
            translationBuilder.add(ModItems.MACE, "Mace");
            translationBuilder.add(ModItems.SUN_GRACE, "\u00a76Sun's Grace");
            translationBuilder.add(ModItems.FLAIL, "\u00a78Flail");
            translationBuilder.add(ModItems.OBSIDIAN_CLAYMORE, "Obsidian Claymore");
            translationBuilder.add(ModItems.THE_STARLESS_NIGHT, "\u00a7aThe Starless Night");
            // The display name of DIAMOND_PICKAXE differs from its constant's name; the text shown
            // in game is only the string passed here.
            translationBuilder.add(ModItems.DIAMOND_PICKAXE, "\u00a7bFull Diamond Pickaxe");
            translationBuilder.add(ModItems.MONKEY_MOTIVATOR, "\u00a7eMonkey Motivator");
            translationBuilder.add(ModItems.RAPIER, "Rapier");
            translationBuilder.add(ModItems.BEE_STINGER, "\u00a7eBee Stinger");
            translationBuilder.add(ModItems.FREEZING_FOIL, "\u00a73Freezing Foil");
            translationBuilder.add(ModItems.SICKLE, "Sickle");
            translationBuilder.add(ModItems.THE_LAST_LAUGH, "\u00a76The Last Laugh");
            translationBuilder.add(ModItems.GOLD_THE_LAST_LAUGH, "\u00a76Golden The Last Laugh");
            translationBuilder.add(ModItems.NIGHTMARE_BITE, "\u00a7aNightmare Bite");
            translationBuilder.add(ModItems.SOUL_SCYTHE, "Soul Scythe");
            translationBuilder.add(ModItems.JAILORS_SCYTHE, "\u00a75Jailor's Scythe");
            translationBuilder.add(ModItems.FROST_SCYTHE, "\u00a7BFrost Scythe");
            translationBuilder.add(ModItems.SKULL_SCYTHE, "\u00a74Skull Scythe");
            translationBuilder.add(ModItems.SPEAR, "Spear");
            translationBuilder.add(ModItems.FORTUNE_SPEAR, "\u00a76Fortune Spear");
            translationBuilder.add(ModItems.WHISPERING_SPEAR, "\u00a73Whispering Spear");
            translationBuilder.add(ModItems.SPINE_CHILL_SPEAR, "\u00a72Spine Chill Spear");
            translationBuilder.add(ModItems.FULL_DIAMOND_SWORD, "\u00a7bFull Diamond Sword");
            translationBuilder.add(ModItems.HAWKBRAND, "\u00a72Hawkbrand");
            translationBuilder.add(ModItems.SINISTER_SWORD, "\u00a74Sinister Sword");
            translationBuilder.add(ModItems.TEMPEST_KNIFE, "Tempest Knife");
            translationBuilder.add(ModItems.RESOLUTE_TEMPEST_KNIFE, "\u00a7eResolute Tempest Knife");
            translationBuilder.add(ModItems.CHILL_GALE_KNIFE, "\u00a7aChill Gale Knife");

            translationBuilder.add(ModItems.VOID_TOUCHED_BLADES, "Void Touched Blade");
            translationBuilder.add(ModItems.THE_BEGINNING_AND_THE_END, "\u00a76The Beginning and The End");

            translationBuilder.add(ModItems.WHIP, "Whip");
            translationBuilder.add(ModItems.VINE_WHIP, "\u00a7aVine Whip");

            // --- ARCOS Y BALLESTAS ---
            translationBuilder.add(ModItems.BONEBOW, "\u00a76Bonebow");
            translationBuilder.add(ModItems.TWIN_BOW, "\u00a72Twin Bow");
            translationBuilder.add(ModItems.HAUNTED_BOW, "\u00a75Haunted Bow");
            translationBuilder.add(ModItems.BUBBLE_BOW, "Bubble Bow");
            translationBuilder.add(ModItems.BUBBLE_BURSTER, "\u00a73Bubble Burster");
            translationBuilder.add(ModItems.GLOOPY_BOW, "\u00a7aGloopy Bow");
            translationBuilder.add(ModItems.BURST_CROSSBOW, "Burst Crossbow");
            translationBuilder.add(ModItems.CORRUPTED_CROSSBOW, "\u00a7dCorrupted Crossbow");
            translationBuilder.add(ModItems.SOUL_HUNTER_CROSSBOW, "\u00a75Soul Hunter Crossbow");
            translationBuilder.add(ModItems.COG_CROSSBOW, "Cog Crossbow");
            translationBuilder.add(ModItems.PRIDE_OF_PIGLINS, "\u00a74Pride of the Piglins");
            translationBuilder.add(ModItems.AZURE_SEEKER, "\u00a73Azure Seeker");
            translationBuilder.add(ModItems.THE_SLICER, "\u00a72The Slicer");
            translationBuilder.add(ModItems.DUAL_CROSSBOW, "Dual Crossbow");
            translationBuilder.add(ModItems.BABY_CROSSBOW, "\u00a7dBaby Crossbow");
            translationBuilder.add(ModItems.SPELLBOUND_CROSSBOW, "\u00a73Spellbound Crossbow");
            translationBuilder.add(ModItems.EXPLODING_CROSSBOW, "Exploding Crossbow");
            translationBuilder.add(ModItems.IMPLODING_CROSSBOW, "\u00a75Imploding Crossbow");
            translationBuilder.add(ModItems.FIREBOLT_TOWER, "\u00a76Firebolt Tower");
            translationBuilder.add(ModItems.HARPOON_CROSSBOW, "Harpoon Crossbow");
            translationBuilder.add(ModItems.NAUTICAL_CROSSBOW, "\u00a76Nautical Crossbow");
            translationBuilder.add(ModItems.HEAVY_CROSSBOW, "Heavy Crossbow");
            translationBuilder.add(ModItems.DOOM_CROSSBOW, "\u00a73Doom Crossbow");
            translationBuilder.add(ModItems.SLAYER_CROSSBOW, "\u00a75Slayer Crossbow");
            translationBuilder.add(ModItems.HUNTING_BOW, "Hunting Bow");
            translationBuilder.add(ModItems.HUNTERS_PROMISE, "\u00a76Hunter's Promise");
            translationBuilder.add(ModItems.ANCIENT_BOW, "\u00a78Ancient Bow");
            translationBuilder.add(ModItems.MASTERS_BOW, "\u00a76Master's Bow");
            translationBuilder.add(ModItems.LONGBOW, "Longbow");
            translationBuilder.add(ModItems.RED_SNAKE, "\u00a74Red Snake");
            translationBuilder.add(ModItems.GUARDIAN_BOW, "\u00a73Guardian Bow");
            translationBuilder.add(ModItems.POWER_BOW, "Power Bow");
            translationBuilder.add(ModItems.ELITE_POWER_BOW, "\u00a76Elite Power Bow");
            translationBuilder.add(ModItems.SABREWING, "\u00a7eSabrewing");
            translationBuilder.add(ModItems.PHANTOM_BOW, "\u00a73Phantom Bow");
            translationBuilder.add(ModItems.RAPID_CROSSBOW, "Rapid Crossbow");
            translationBuilder.add(ModItems.BUTTERFLY_CROSSBOW, "\u00a72Butterfly Crossbow");
            translationBuilder.add(ModItems.AUTO_CROSSBOW, "\u00a78Auto Crossbow");
            translationBuilder.add(ModItems.SCATTER_CROSSBOW, "Scatter Crossbow");
            translationBuilder.add(ModItems.HARP_CROSSBOW, "\u00a76Harp Crossbow");
            translationBuilder.add(ModItems.LIGHTNING_HARP_CROSSBOW, "\u00a73Lightning Harp Crossbow");
            translationBuilder.add(ModItems.SHADOW_CROSSBOW, "Shadow Crossbow");
            translationBuilder.add(ModItems.VEILED_CROSSBOW, "\u00a7dVeiled Crossbow");
            translationBuilder.add(ModItems.SHRIEKING_CROSSBOW, "\u00a7cShrieking Crossbow");
            translationBuilder.add(ModItems.SHORT_BOW, "Short Bow");
            translationBuilder.add(ModItems.LOVE_SPELL_BOW, "\u00a7dLove Spell Bow");
            translationBuilder.add(ModItems.MECHANICAL_BOW, "\u00a78Mechanical Bow");
            translationBuilder.add(ModItems.PURPLE_STORM, "\u00a75Purple Storm");
            translationBuilder.add(ModItems.SNOW_BOW, "Snow Bow");
            translationBuilder.add(ModItems.WINTERS_TOUCH, "\u00a73Winter's Touch");
            translationBuilder.add(ModItems.WEBBED_BOW, "\u00a7cWebbed Bow");
            translationBuilder.add(ModItems.SOUL_BOW, "Soul Bow");
            translationBuilder.add(ModItems.BOW_OF_LOST_SOULS, "\u00a7eBow of Lost Souls");
            translationBuilder.add(ModItems.NOCTURNAL_BOW, "\u00a73Nocturnal Bow");
            translationBuilder.add(ModItems.SHIVERING_BOW, "\u00a73Shivering Bow");
            translationBuilder.add(ModItems.SOUL_CROSSBOW, "Soul Crossbow");
            translationBuilder.add(ModItems.FERAL_SOUL_CROSSBOW, "\u00a73Feral Soul Crossbow");
            translationBuilder.add(ModItems.VOID_CALLER, "\u00a75Void Caller");
            translationBuilder.add(ModItems.TRICKBOW, "Trickbow");
            translationBuilder.add(ModItems.SUGAR_RUSH, "\u00a7dSugar Rush");
            translationBuilder.add(ModItems.GREEN_MENACE, "\u00a72Green Menace");
            translationBuilder.add(ModItems.PINK_SCOUNDREL, "\u00a7dThe Pink Scoundrel");

            translationBuilder.add(ModItems.TWISTING_VINE_BOW, "Twisting Vine Bow");
            translationBuilder.add(ModItems.WEEPING_VINE_BOW, "\u00a74Weeping Vine Bow");

            translationBuilder.add(ModItems.VOID_BOW, "Void Bow");
            translationBuilder.add(ModItems.CALL_OF_THE_VOID, "\u00a7dCall of the Void");

            translationBuilder.add(ModItems.WIND_BOW, "Wind Bow");
            translationBuilder.add(ModItems.ECHO_OF_VALLEY, "\u00a72Echo of Valley");

            translationBuilder.add(ModItems.BURST_GALE_BOW, "\u00a76Burst Gale Bow");

            // The block overload covers the forge's block key. The container title added further
            // down is a separate string key that happens to have the same text.
            translationBuilder.add(ModBlocks.DUNGEONS_FORGE, "Dungeons Forge");

            // --- CATEGORÍAS DEL MOD ---
            translationBuilder.add("itemGroup.mcditems.mcd_weapons", "Minecraft Dungeons Weapons");
            translationBuilder.add("itemGroup.mcditems.mcd_ranged_weapons", "Minecraft Dungeons Ranged Weapons");
            translationBuilder.add("itemGroup.mcditems.mcd_enchantments", "Minecraft Dungeons Enchantments");
            translationBuilder.add("itemGroup.mcditems.mcd_tools", "Minecraft Dungeons Tools");

            // Config screen keys. Each .@Tooltip entry holds the hover text for the option key it
            // extends, so renaming an option means renaming both entries.
            translationBuilder.add("text.autoconfig.mcditems.title", "Dungeons Essence Configuration");
            translationBuilder.add("text.autoconfig.mcditems.option.enableRpgHealthBar", "Enable Reimagined HUD");
            translationBuilder.add("text.autoconfig.mcditems.option.enableRpgHealthBar.@Tooltip", "Hides vanilla hearts and stacks health, armor, and hunger in a Dungeons-style HUD.");

            translationBuilder.add("text.autoconfig.mcditems.option.showStatsPanel", "Mostrar Panel de Atributos");
            translationBuilder.add("text.autoconfig.mcditems.option.showStatsPanel.@Tooltip", "Activa o desactiva la caja de estad\u00edsticas en la esquina superior izquierda.");

            translationBuilder.add("category.mcditems.title", "Dungeons Essence");
            // The keybind and its category are found by these exact strings, so they must match
            // the keys the keybinding is created with.
            translationBuilder.add("key.mcditems.toggle_stats", "Toggle RPG Stats Panel");

            // --- UNIQUE UPGRADES Y DUNGEONS SMITH ---
            translationBuilder.add(ModItems.UNIQUE_UPGRADE, "\u00a76Unique Upgrade");
            translationBuilder.add(ModItems.UNIQUE_STAR, "\u00a76Unique Star");
            // Villager profession titles are looked up under entity.minecraft.villager. followed
            // by the profession's path, so dungeons_smith must equal that path.
            translationBuilder.add("entity.minecraft.villager.dungeons_smith", "Dungeons Smith");
            translationBuilder.add("container.mcditems.dungeons_forge", "Dungeons Forge");

            translationBuilder.add("enchantment.mcditems.absorption", "\u00a7f\uE000 \u00a77Absorption");
            translationBuilder.add("enchantment.mcditems.accelerate", "\u00a7f\uE001 \u00a77Accelerate");
            translationBuilder.add("enchantment.mcditems.ambush", "\u00a7f\uE004 \u00a77Ambush");
            translationBuilder.add("enchantment.mcditems.automatic", "\u00a7f\uE007 \u00a77Automatic");
            translationBuilder.add("enchantment.mcditems.illagers_bane", "\u00a7f\uE009 \u00a77Bane of Illagers");
            translationBuilder.add("enchantment.mcditems.bonus_shot", "\u00a7f\uE00E \u00a77Bonus Shot");
            translationBuilder.add("enchantment.mcditems.bubble_burst", "\u00a7f\uE00F \u00a77Bubble Burst");
            translationBuilder.add("enchantment.mcditems.busy_bee", "\u00a7f\uE012 \u00a77Busy Bee");
            translationBuilder.add("enchantment.mcditems.chains", "\u00a7f\uE014 \u00a77Chains");
            translationBuilder.add("enchantment.mcditems.chain_reaction", "\u00a7f\uE015 \u00a77Chain Reaction");
            translationBuilder.add("enchantment.mcditems.committed", "\u00a7f\uE017 \u00a77Committed");
            translationBuilder.add("enchantment.mcditems.critical_hit", "\u00a7f\uE01A \u00a77Critical Hit");
            translationBuilder.add("enchantment.mcditems.crossbow_burst", "\u00a7f\uE01B \u00a77Crossbow Burst");
            // dual_wielding is the one enchantment name here without the formatting and glyph
            // prefix, so it shows as plain text.
            translationBuilder.add("enchantment.mcditems.dual_wielding", "Dual Wielding");
            translationBuilder.add("enchantment.mcditems.dynamo", "\u00a7f\uE021 \u00a77Dynamo");
            translationBuilder.add("enchantment.mcditems.echo", "\u00a7f\uE023 \u00a77Echo");
            translationBuilder.add("enchantment.mcditems.enigma_resonator", "\u00a7f\uE026 \u00a77Enigma Resonator");
            translationBuilder.add("enchantment.mcditems.exploding", "\u00a7f\uE027 \u00a77Exploding");
            translationBuilder.add("enchantment.mcditems.exploding_arrow", "\u00a7f\uE028 \u00a77Exploding Arrow");
            translationBuilder.add("enchantment.mcditems.freezing", "\u00a7f\uE030 \u00a77Freezing");
            translationBuilder.add("enchantment.mcditems.gravity", "\u00a7f\uE033 \u00a77Gravity");
            translationBuilder.add("enchantment.mcditems.growing", "\u00a7f\uE035 \u00a77Growing");
            translationBuilder.add("enchantment.mcditems.harped", "\u00a7f\uE037 \u00a77Harped");
            translationBuilder.add("enchantment.mcditems.harpooned", "\u00a7f\uE038 \u00a77Harpooned");
            translationBuilder.add("enchantment.mcditems.hunters_promise", "\u00a7f\uE03A \u00a77Hunter's Promise");
            translationBuilder.add("enchantment.mcditems.mechanized", "\u00a7f\uE042 \u00a77Mechanized");
            translationBuilder.add("enchantment.mcditems.poison_cloud", "\u00a7f\uE048 \u00a77Poison Cloud");
            translationBuilder.add("enchantment.mcditems.prospector", "\u00a7f\uE04E \u00a77Prospector");
            translationBuilder.add("enchantment.mcditems.radiance", "\u00a7f\uE051 \u00a77Radiance");
            translationBuilder.add("enchantment.mcditems.rampaging", "\u00a7f\uE053 \u00a77Rampaging");
            translationBuilder.add("enchantment.mcditems.rapier_flurry", "\u00a7f\uE055 \u00a77Rapier Flurry");
            translationBuilder.add("enchantment.mcditems.ratchet_fire", "\u00a7f\uE056 \u00a77Ratchet Fire");
            translationBuilder.add("enchantment.mcditems.reliable_ricochet", "\u00a7f\uE05A \u00a77Reliable Ricochet");
            translationBuilder.add("enchantment.mcditems.ricochet", "\u00a7f\uE05C \u00a77Ricochet");
            translationBuilder.add("enchantment.mcditems.rushdown", "\u00a7f\uE05E \u00a77Rushdown");
            translationBuilder.add("enchantment.mcditems.shadow_barb", "\u00a7f\uE05F \u00a77Shadow Barb");
            translationBuilder.add("enchantment.mcditems.shadow_shot", "\u00a7f\uE062 \u00a77Shadow Shot");
            translationBuilder.add("enchantment.mcditems.shared_pain", "\u00a7f\uE063 \u00a77Shared Pain");
            translationBuilder.add("enchantment.mcditems.shattering_impact", "\u00a7f\uE065 \u00a77Shattering Impact");
            translationBuilder.add("enchantment.mcditems.shockwave", "\u00a7f\uE067 \u00a77Shockwave");
            translationBuilder.add("enchantment.mcditems.soul_siphon", "\u00a7f\uE06D \u00a77Soul Siphon");
            translationBuilder.add("enchantment.mcditems.stunning", "\u00a7f\uE070 \u00a77Stunning");
            translationBuilder.add("enchantment.mcditems.supercharge", "\u00a7f\uE071 \u00a77Supercharge");
            translationBuilder.add("enchantment.mcditems.swirling", "\u00a7f\uE073 \u00a77Swirling");
            translationBuilder.add("enchantment.mcditems.thundering", "\u00a7f\uE078 \u00a77Thundering");
            translationBuilder.add("enchantment.mcditems.void_strike", "\u00a7f\uE07B \u00a77Void Strike");
            translationBuilder.add("enchantment.mcditems.weakening", "\u00a7f\uE07D \u00a77Weakening");
            translationBuilder.add("enchantment.mcditems.wide_sweep", "\u00a7f\uE07E \u00a77Wide Sweep");
            translationBuilder.add("enchantment.mcditems.wild_rage", "\u00a7f\uE07F \u00a77Wild Rage");

            // These four names are added after the main block. Order has no effect on lookup, but
            // each key must still be unique across the whole method.
            translationBuilder.add("enchantment.mcditems.tempo_theft", "\u00a7f\uE075 \u00a77Tempo Theft");
            translationBuilder.add("enchantment.mcditems.roll_charge", "\u00a7f\uE05D \u00a77Roll Charge");
            translationBuilder.add("enchantment.mcditems.poison_trail", "\u00a7f\uE048 \u00a77Poison Trail");
            translationBuilder.add("enchantment.mcditems.wind_pull", "\u00a7f\uE03E \u00a77Wind Pull");

            // ==========================================
            // TOOLTIPS / DESCRIPCIONES (.desc)
            // ==========================================
            translationBuilder.add("enchantment.mcditems.absorption.desc", "Absorbs incoming damage and unleashes it as extra damage on your next attack.");
            translationBuilder.add("enchantment.mcditems.ambush.desc", "Deals massive extra damage when attacking unaware enemies while invisible.");
            translationBuilder.add("enchantment.mcditems.busy_bee.desc", "Defeating an enemy has a chance to summon a friendly bee to fight for you.");
            translationBuilder.add("enchantment.mcditems.chains.desc", "Attacks have a chance to chain nearby enemies together, heavily slowing them down.");
            translationBuilder.add("enchantment.mcditems.committed.desc", "Deals bonus damage against enemies that are already wounded.");
            translationBuilder.add("enchantment.mcditems.critical_hit.desc", "Grants a chance to inflict massive critical damage on every hit.");
            translationBuilder.add("enchantment.mcditems.dual_wielding.desc", "Boosts your attack damage when holding a matching synergistic weapon in your offhand.");
            translationBuilder.add("enchantment.mcditems.dynamo.desc", "Moving builds up energy, adding bonus damage to your next attack for every block traveled.");
            translationBuilder.add("enchantment.mcditems.echo.desc", "Attacks have a chance to instantly trigger a second, follow-up strike.");
            translationBuilder.add("enchantment.mcditems.enigma_resonator.desc", "Grants a chance to deal double damage, with the odds increasing based on the number of souls you hold.");
            translationBuilder.add("enchantment.mcditems.exploding.desc", "Defeated enemies explode, dealing damage to other nearby mobs.");
            translationBuilder.add("enchantment.mcditems.freezing.desc", "Chills enemies on hit, slowing their movement and attack speed for a few seconds.");
            translationBuilder.add("enchantment.mcditems.gravity.desc", "Creates a gravitational pull that drags nearby enemies toward the impact point of your attack.");
            translationBuilder.add("enchantment.mcditems.illagers_bane.desc", "Deals significant bonus damage against all types of Illagers.");
            translationBuilder.add("enchantment.mcditems.mechanized.desc", "Hold right-click to unleash a rapid flurry of attacks until the weapon overheats.");
            translationBuilder.add("enchantment.mcditems.poison_cloud.desc", "Attacks have a chance to conjure a lingering poison cloud that damages enemies over time.");
            translationBuilder.add("enchantment.mcditems.prospector.desc", "Greatly increases the chance to find Emeralds dropped by defeated enemies.");
            translationBuilder.add("enchantment.mcditems.radiance.desc", "Hits have a chance to spawn a radiant aura that instantly heals you and nearby allies.");
            translationBuilder.add("enchantment.mcditems.rampaging.desc", "Defeating an enemy has a chance to trigger a rampage, temporarily boosting your attack speed.");
            translationBuilder.add("enchantment.mcditems.rapier_flurry.desc", "Unleashes a rapid flurry of consecutive strikes when using rapiers.");
            translationBuilder.add("enchantment.mcditems.rushdown.desc", "Grants a temporary burst of movement speed after defeating an enemy.");
            translationBuilder.add("enchantment.mcditems.shared_pain.desc", "When you defeat an enemy, any excess overkill damage is shared among other nearby enemies.");
            translationBuilder.add("enchantment.mcditems.shattering_impact.desc", "Your strikes shatter the ground, dealing a portion of your attack damage to all nearby enemies.");
            translationBuilder.add("enchantment.mcditems.shockwave.desc", "The final combo strike unleashes a forward shockwave that damages enemies in a straight line.");
            translationBuilder.add("enchantment.mcditems.soul_siphon.desc", "Hits have a chance to instantly grant you multiple extra souls.");
            translationBuilder.add("enchantment.mcditems.stunning.desc", "Attacks have a chance to temporarily stun enemies, leaving them unable to move or attack.");
            translationBuilder.add("enchantment.mcditems.swirling.desc", "The final combo strike unleashes a swirling slash that damages all enemies around you.");
            translationBuilder.add("enchantment.mcditems.thundering.desc", "Attacks have a chance to summon a lightning bolt that damages the target and nearby enemies.");
            translationBuilder.add("enchantment.mcditems.void_strike.desc", "Applies a Void mark. The longer you wait before striking again, the more bonus damage your next attack deals.");
            translationBuilder.add("enchantment.mcditems.weakening.desc", "Your attacks weaken the target and nearby enemies, reducing the damage they deal.");
            translationBuilder.add("enchantment.mcditems.wide_sweep.desc", "Your attacks sweep through a much larger area, damaging more enemies at once.");

            // The ranged-weapon descriptions follow the melee ones. The grouping is for
            // readability only, and each line still writes its own key.
            translationBuilder.add("enchantment.mcditems.growing.desc", "Arrows grow in size and deal increased damage the longer they remain in the air.");
            translationBuilder.add("enchantment.mcditems.bonus_shot.desc", "Fires an additional, weaker arrow at a secondary nearby target.");
            translationBuilder.add("enchantment.mcditems.bubble_burst.desc", "Traps the hit enemy inside a floating water bubble. The bubble bursts if they take damage.");
            translationBuilder.add("enchantment.mcditems.ricochet.desc", "Arrows have a chance to bounce off the initial target and strike another nearby enemy.");
            translationBuilder.add("enchantment.mcditems.reliable_ricochet.desc", "Fully charged arrows are guaranteed to bounce between multiple nearby enemies.");
            translationBuilder.add("enchantment.mcditems.crossbow_burst.desc", "Fires a rapid burst of multiple arrows in a single shot.");
            translationBuilder.add("enchantment.mcditems.ratchet_fire.desc", "Fires a devastating burst of arrows, but requires a cooldown period to recharge.");
            translationBuilder.add("enchantment.mcditems.exploding_arrow.desc", "Arrows violently explode upon impact, dealing area-of-effect damage.");
            translationBuilder.add("enchantment.mcditems.chain_reaction.desc", "Arrows have a chance to split into five additional arrows in all directions upon impact.");
            translationBuilder.add("enchantment.mcditems.harpooned.desc", "Arrows ignore water resistance, traveling at full speed while submerged.");
            translationBuilder.add("enchantment.mcditems.hunters_promise.desc", "Marks the target, forcing your tamed pets to focus their attacks on them.");
            translationBuilder.add("enchantment.mcditems.automatic.desc", "Automatically and continuously fires arrows at a high fire rate while holding down the use button.");
            translationBuilder.add("enchantment.mcditems.accelerate.desc", "Increases fire rate for each consecutive shot. Resets if you stop firing for a second.");
            translationBuilder.add("enchantment.mcditems.harped.desc", "Fires a wide, fan-shaped spread of additional arrows with each shot.");
            translationBuilder.add("enchantment.mcditems.shadow_shot.desc", "Defeating an enemy grants a chance to briefly enter Shadow Form (Invisibility).");
            translationBuilder.add("enchantment.mcditems.shadow_barb.desc", "Allows you to fire a few shots without breaking Shadow Form, perfect for stealthy attacks.");
            translationBuilder.add("enchantment.mcditems.wild_rage.desc", "Hits have a chance to enrage the target, forcing it to attack other nearby monsters instead of you.");
            translationBuilder.add("enchantment.mcditems.supercharge.desc", "Fully charged shots deal significantly more damage and travel with enough force to knock enemies back.");

            // The last four descriptions belong to the four enchantment names added separately
            // above. They follow the same key-plus-.desc pattern.
            translationBuilder.add("enchantment.mcditems.tempo_theft.desc", "Steals a portion of a mob's movement speed and gives it to you for a few seconds.");
            translationBuilder.add("enchantment.mcditems.roll_charge.desc", "When you perform a roll, your next ranged attack within the timing window will automatically be fully charged.");
            translationBuilder.add("enchantment.mcditems.poison_trail.desc", "Fired arrows leave a trail of poison clouds behind them.");
            translationBuilder.add("enchantment.mcditems.wind_pull.desc", "Arrows create a wind vortex on impact, pulling hit enemies toward the shooter.");

        }
    }
}
