/*
 * Generates one weapon attributes JSON file per listed item so that each weapon inherits a Better
 * Combat preset. method_10319 builds a path resolver under weapon_attributes, and a local Helper
 * turns every preset and item pair into a JSON object holding only a parent reference, then passes
 * it with the writer to class_2405.method_10320. Those writes return futures, which are gathered
 * in one list shared with Helper and combined into the single future the method returns.
 */
package net.calmetor.mcditems.client;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;
import net.calmetor.mcditems.ModItems;

@Environment(EnvType.CLIENT)
public class ModBetterCombatProvider implements class_2405 {
    /**
     * Output root from which the weapon_attributes path resolver is built on each run.
     */
    private final FabricDataOutput output;

    public ModBetterCombatProvider(FabricDataOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        List<CompletableFuture<?>> futures = new ArrayList<>();
        // Resolver for the weapon_attributes folder; field_39367 selects which output tree under
        // the root it sits in.
        class_7784.class_7489 pathResolver = this.output.method_45973(class_7784.class_7490.field_39367, "weapon_attributes");

        // Writes a weapon attributes file inheriting the given Better Combat preset for each item
        @Environment(EnvType.CLIENT)
        class Helper {
            /**
             * Declared as a local class so it can capture futures, writer and pathResolver from
             * the enclosing method; each item adds one pending write.
             */
            void addPreset(String preset, class_1792... items) {
                for (class_1792 item : items) {
                    // The file path comes from the item's registry id, so an item listed under two
                    // presets would get two writes to the same path.
                    class_2960 id = class_7923.field_41178.method_10221(item);
                    JsonObject json = new JsonObject();
                    // For example, addPreset("claw", ModItems.MAULER) writes
                    // {"parent":"bettercombat:claw"} at the path resolved from MAULER's id.
                    json.addProperty("parent", "bettercombat:" + preset);
                    // The write is started here but not awaited; its future is kept so the method
                    // can join them all.
                    futures.add(class_2405.method_10320(writer, json, pathResolver.method_44107(id)));
                }
            }
        }
        Helper helper = new Helper();

        // Each call below maps one preset name to the items that inherit it; a new item belongs in
        // exactly one call to avoid duplicate paths.
        helper.addPreset("fist", ModItems.GAUNTLET, ModItems.FIGHTER_BINDING, ModItems.SOUL_FIST);
        helper.addPreset("axe", ModItems.FIREBRAND, ModItems.HIGHLAND_AXE);
        helper.addPreset("anchor", ModItems.ANCHOR, ModItems.ENCRUSTED_ANCHOR);
        helper.addPreset("battlestaff", ModItems.BATTLESTAFF, ModItems.BATTLESTAFF_OF_TERROR, ModItems.GROWING_STAFF);
        helper.addPreset("claw", ModItems.MAULER);
        helper.addPreset("claymore", ModItems.CLAYMORE, ModItems.HEARTSTEALER, ModItems.GREAT_AXEBLADE,
                ModItems.FROST_SLAYER, ModItems.OBSIDIAN_CLAYMORE, ModItems.THE_STARLESS_NIGHT);
        helper.addPreset("coral_blade", ModItems.CORAL_BLADE, ModItems.SPONGE_STRIKER);
        helper.addPreset("cutlass", ModItems.CUTLASS, ModItems.DANCERS_SWORD, ModItems.NAMELESS_BLADE);
        helper.addPreset("dagger", ModItems.VOID_TOUCHED_BLADES, ModItems.THE_BEGINNING_AND_THE_END,
                ModItems.DAGGER, ModItems.FANG_OF_FROST, ModItems.MOON_DAGGER, ModItems.SHEER_DAGGER);
        helper.addPreset("double_axe", ModItems.DOUBLE_AXE, ModItems.CURSED_AXE, ModItems.WHIRLWIND);
        helper.addPreset("glaive", ModItems.GLAIVE, ModItems.GRAVE_BANE, ModItems.VENOM_GLAIVE, ModItems.CRACKLING_BROOM);
        helper.addPreset("hammer", ModItems.GREAT_HAMMER, ModItems.HAMMER_OF_GRAVITY, ModItems.BONEHEAD_HAMMER,
                ModItems.STORMLANDER);
        helper.addPreset("katana", ModItems.KATANA, ModItems.MASTERS_KATANA, ModItems.DARK_KATANA, ModItems.BROADSWORD);
        helper.addPreset("mace", ModItems.MACE, ModItems.SUN_GRACE, ModItems.FLAIL);
        helper.addPreset("pickaxe", ModItems.DIAMOND_PICKAXE, ModItems.MONKEY_MOTIVATOR, ModItems.WHIP, ModItems.VINE_WHIP);
        helper.addPreset("rapier", ModItems.RAPIER, ModItems.BEE_STINGER, ModItems.FREEZING_FOIL,
                ModItems.BROKEN_SAWBLADE, ModItems.MECHANIZED_SAWBLADE);
        helper.addPreset("scythe", ModItems.BONECLUB, ModItems.BONE_CUDGEL, ModItems.SOUL_SCYTHE,
                ModItems.JAILORS_SCYTHE, ModItems.FROST_SCYTHE, ModItems.SKULL_SCYTHE);
        helper.addPreset("sickle", ModItems.SICKLE, ModItems.THE_LAST_LAUGH, ModItems.GOLD_THE_LAST_LAUGH,
                ModItems.NIGHTMARE_BITE);
        helper.addPreset("soul_knife", ModItems.SOUL_KNIFE, ModItems.ETERNAL_KNIFE, ModItems.TRUTHSEEKER);
        helper.addPreset("spear", ModItems.SPEAR, ModItems.FORTUNE_SPEAR, ModItems.WHISPERING_SPEAR,
                ModItems.SPINE_CHILL_SPEAR);
        helper.addPreset("sword", ModItems.FULL_DIAMOND_SWORD, ModItems.HAWKBRAND, ModItems.SINISTER_SWORD,
                ModItems.BACKSTABBER, ModItems.SWIFT_STRIKER, ModItems.TEMPEST_KNIFE, ModItems.RESOLUTE_TEMPEST_KNIFE,
                ModItems.CHILL_GALE_KNIFE);

        // Completes once every write finishes and completes exceptionally if any write fails; with
        // an empty list it would complete at once.
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]));
    }

    @Override
    public String method_10321() {
        // Fixed label returned for this provider.
        return "Better Combat Attributes";
    }
}
