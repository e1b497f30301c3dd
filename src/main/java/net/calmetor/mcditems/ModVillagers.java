/*
 * Registers a point of interest for the forge block and a villager profession bound to it, then
 * adds weapon trades for each profession level. The static fields are initialized in declaration
 * order when the class loads. The POI key must exist before the profession predicates capture it,
 * and registerVillagers is what triggers that load before the trades reference DUNGEONS_SMITH.
 */
package net.calmetor.mcditems;

import com.google.common.collect.ImmutableSet;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

/**
 * All registrations use the "mcditems" namespace, so the POI key and the registered POI share one
 * id.
 */
public class ModVillagers {

    // El POI básico junto al Dungeons Forge
    public static final class_5321<class_4158> FORGE_POI_KEY = poiKey("forgepoi");
    public static final class_4158 FORGE_POI =
            registerPoi("forgepoi", ModBlocks.DUNGEONS_FORGE);

    // Forja de Dungeons Smither
    public static final class_3852 DUNGEONS_SMITH =
            registerProfession("dungeons_smith", FORGE_POI_KEY);

    // ─── Registro interno ────────────────────────────────

    private static class_3852 registerProfession(
            String name, class_5321<class_4158> type) {
        // Both predicates accept only the forge POI key, and both item sets are empty.
        return class_2378.method_10230(class_7923.field_41195, class_2960.method_60655("mcditems", name),
                new class_3852(name,
                        entry -> entry.method_40225(type),
                        entry -> entry.method_40225(type),
                        ImmutableSet.of(), ImmutableSet.of(),
                        class_3417.field_20681));
    }

    private static class_4158 registerPoi(String name, class_2248 block) {
        // The id here must match the one in poiKey. Otherwise the profession predicates would test
        // a key that no registered POI has.
        return PointOfInterestHelper.register(class_2960.method_60655("mcditems", name), 1, 1, block);
    }

    private static class_5321<class_4158> poiKey(String name) {
        // The key is built independently of registerPoi, so changing the "forgepoi" string in only
        // one place breaks the link between profession and POI.
        return class_5321.method_29179(class_7924.field_41212,
                class_2960.method_60655("mcditems", name));
    }

    // ─── Inicialización ──────────────────────────────────

    public static void registerVillagers() {
        // Only trades are added here; the POI and profession were already registered during class
        // initialization.
        registerTrades();
    }

    // ─── Trades por nivel ────────────────────────────────

    private static void registerTrades() {

        // NIVEL 1 — Aprendiz (armas del Early Game)
        registerLevelTrades(1,
                ModItems.DAGGER,
                ModItems.SICKLE,
                ModItems.SPEAR,
                ModItems.MACE,
                ModItems.CUTLASS
        );

        // NIVEL 2 — Oficial
        registerLevelTrades(2,
                ModItems.CLAYMORE,
                ModItems.GLAIVE,
                ModItems.DOUBLE_AXE,
                ModItems.BATTLESTAFF,
                ModItems.GAUNTLET
        );

        // NIVEL 3 — Artesano Experto
        registerLevelTrades(3,
                ModItems.BACKSTABBER,
                ModItems.RAPIER,
                ModItems.KATANA,
                ModItems.BONECLUB,
                ModItems.GREAT_HAMMER
        );

        // NIVEL 4 — Maestro Armero
        registerLevelTrades(4,
                ModItems.CORAL_BLADE,
                ModItems.SOUL_KNIFE,
                ModItems.SOUL_SCYTHE,
                ModItems.WHIP,
                ModItems.TEMPEST_KNIFE
        );

        // NIVEL 5 — Gran Maestro
        registerLevelTrades(5,
                ModItems.OBSIDIAN_CLAYMORE,
                ModItems.BROKEN_SAWBLADE,
                ModItems.ANCHOR,
                ModItems.VOID_TOUCHED_BLADES
        );
    }

    // ─── Helper: registra un trade para cada arma del nivel ──

    private static void registerLevelTrades(
            int nivel,
            class_1792... armasDelNivel) {

        // Offers are registered per profession level, from 1 to 5.
        TradeOfferHelper.registerVillagerOffers(
                DUNGEONS_SMITH,
                nivel,
                factories -> {
                    // Each weapon gets its own factory, so each level offers one trade per listed
                    // weapon: five for levels 1–4 and four for level 5.
                    for (class_1792 arma : armasDelNivel) {
                        factories.add((entity, random) -> {
                            class_1799 armaStack;
                            // Sword items build an enchanted stack from the trading entity's world
                            // registries, so enchantments are resolved when the offer is
                            // generated; other weapons get a plain single item.
                            if (arma instanceof McdSwordItem mcdSword) {
                                armaStack = mcdSword.createEnchantedStack(entity.method_37908().method_30349());
                            } else {
                                armaStack = new class_1799(arma, 1);
                            }
                            // The price is rolled each time the factory builds an offer: a roll of
                            // 0 gives 13 emeralds and a roll of 9 gives 22, so two villagers can
                            // ask different prices for the same weapon.
                            return new class_1914(
                                    // COMPRA — 13 a 22 Emeraldas (dinámico)
                                    new class_9306(class_1802.field_8687, 13 + random.method_43048(10)),
                                    // VENDE
                                    armaStack,
                                    // Stock máximo, XP dada al aldeano, multiplicador de precio
                                    100, 10, 0.05f
                            );
                        });
                    }
                }
        );
    }
}
