/*
 * Generates the mod's recipe data: method_10419 builds each recipe with a chained builder and
 * passes it to the exporter it receives. Shaped recipes come first. Each is laid out as text rows
 * whose letters are bound to items, given one or more method_10429 criteria, and exported without
 * an explicit id. The smithing entries then go through offerUpgradeRecipe, which always puts
 * ModItems.UNIQUE_UPGRADE in the first ingredient slot and exports under an explicit id in the
 * mcditems namespace. No state is kept between statements. The one order that matters is inside
 * each chain: the final method_10431 or method_48537 call is the only point where a recipe reaches
 * the exporter.
 */
package net.calmetor.mcditems.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8074;
import net.minecraft.class_8790;
import net.calmetor.mcditems.ModBlocks;
import net.calmetor.mcditems.ModItems;

/**
 * Marked with Fabric's client Environment annotation, so server-side code should not reference
 * this class.
 */
@Environment(EnvType.CLIENT)
public class ModRecipeGenerator extends FabricRecipeProvider {

    /**
     * Only forwards the output and the pending registry lookup to the base provider; the future is
     * never read here, so registries need not be ready when this object is built.
     */
    public ModRecipeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Each statement in this override builds one complete recipe, so adding a recipe means adding
     * one more full chain that ends in the export call. Letters are local to each chain: 'I' is
     * field_8620 in the first recipe, field_8675 in BATTLESTAFF, field_8773 in BACKSTABBER and
     * field_8600 in the bows. In every recipe here, each letter in the rows has a method_10434
     * binding and each binding is used in the rows; keep the two in step when editing. The first
     * recipe, like the bows and crossbows, uses method_10437 with no count, while the others pass
     * one to method_10436.
     */
    @Override
    public void method_10419(class_8790 exporter) {

        // ============================================================
        // UTILITIES
        // ============================================================

        class_2447.method_10437(class_7800.field_40642, ModBlocks.DUNGEONS_FORGE)
                .method_10439("BBB")
                .method_10439("IAI")
                .method_10439("BBB")
                .method_10434('A', class_1802.field_16308)
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8620)
                .method_10429(method_32807(class_1802.field_16308), method_10426(class_1802.field_16308))
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10431(exporter);

        // One UNIQUE_UPGRADE in the middle, ringed by eight field_22021, returns two. Each craft
        // therefore adds one net item: going from 1 to 4 takes three crafts and 24 field_22021.
        // Because the output is also an ingredient, this recipe cannot produce the first one; that
        // must be obtained some other way. Both criteria use the same item for method_32807 and
        // method_10426, and the second one watches for the output item itself.
        class_2447.method_10436(class_7800.field_40642, ModItems.UNIQUE_UPGRADE, 2)
                .method_10439("BBB")
                .method_10439("BIB")
                .method_10439("BBB")
                .method_10434('B', class_1802.field_22021)
                .method_10434('I', ModItems.UNIQUE_UPGRADE)
                .method_10429(method_32807(class_1802.field_22021), method_10426(class_1802.field_22021))
                .method_10429(method_32807(ModItems.UNIQUE_UPGRADE), method_10426(ModItems.UNIQUE_UPGRADE))
                .method_10431(exporter);

        // Corners take field_22021 (4), edge centres take field_8695 (4) and the middle takes
        // field_22020 (1), yielding one UNIQUE_STAR. Every offerUpgradeRecipe call below passes
        // this star as the addition, so together with the recipe above it sets the material cost
        // of each upgrade. There is one criterion per ingredient.
        class_2447.method_10436(class_7800.field_40642, ModItems.UNIQUE_STAR, 1)
                .method_10439("ABA")
                .method_10439("BIB")
                .method_10439("ABA")
                .method_10434('A', class_1802.field_22021)
                .method_10434('B', class_1802.field_8695)
                .method_10434('I', class_1802.field_22020)
                .method_10429(method_32807(class_1802.field_22020), method_10426(class_1802.field_22020))
                .method_10429(method_32807(class_1802.field_22021), method_10426(class_1802.field_22021))
                .method_10429(method_32807(class_1802.field_8695), method_10426(class_1802.field_8695))
                .method_10431(exporter);

        // ============================================================
        // CUSTOM WEAPONS
        // ============================================================

        class_2447.method_10436(class_7800.field_40639, ModItems.ANCHOR, 1)
                .method_10439(" BB")
                .method_10439(" IB")
                .method_10439("I  ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8620)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // A single middle column, top to bottom field_8773, field_8067, field_8600. SOUL_KNIFE,
        // CLAYMORE, MACE, SPEAR, TEMPEST_KNIFE and VOID_TOUCHED_BLADES all share this column with
        // field_8773 on top and field_8600 at the bottom, so only the middle item tells them
        // apart. Changing one of those middle items to another's would leave two recipes with
        // identical inputs. The criterion tracks field_8067 rather than the first key.
        class_2447.method_10436(class_7800.field_40639, ModItems.SOUL_KNIFE, 1)
                .method_10439(" B ")
                .method_10439(" A ")
                .method_10439(" I ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('A', class_1802.field_8067)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8067), method_10426(class_1802.field_8067))
                .method_10431(exporter);

        // A diagonal from the bottom-left to the top-right, with field_8675 at both ends and
        // field_8415 in the centre; the criterion follows the centre item.
        class_2447.method_10436(class_7800.field_40639, ModItems.BATTLESTAFF, 1)
                .method_10439("  I")
                .method_10439(" L ")
                .method_10439("I  ")
                .method_10434('I', class_1802.field_8675)
                .method_10434('L', class_1802.field_8415)
                .method_10429(method_32807(class_1802.field_8415), method_10426(class_1802.field_8415))
                .method_10431(exporter);

        // Here 'I' is bound to field_8773, not field_8620. This is the same diagonal as GLAIVE and
        // KATANA (field_8773 top-right, field_8600 bottom-left), with field_8145 in the centre as
        // the only difference.
        class_2447.method_10436(class_7800.field_40639, ModItems.BACKSTABBER, 1)
                .method_10439("  I")
                .method_10439(" F ")
                .method_10439("S  ")
                .method_10434('I', class_1802.field_8773)
                .method_10434('F', class_1802.field_8145)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // Two field_8242 stacked over one field_8606 in the middle column; 'I' here is field_8606.
        class_2447.method_10436(class_7800.field_40639, ModItems.BONECLUB, 1)
                .method_10439(" B ")
                .method_10439(" B ")
                .method_10439(" I ")
                .method_10434('B', class_1802.field_8242)
                .method_10434('I', class_1802.field_8606)
                .method_10429(method_32807(class_1802.field_8242), method_10426(class_1802.field_8242))
                .method_10431(exporter);

        // Two field_8773 over field_8600. SPEAR uses the same items but has field_8600 in the
        // middle row, so that one cell is all that keeps the two recipes apart.
        class_2447.method_10436(class_7800.field_40639, ModItems.CLAYMORE, 1)
                .method_10439(" B ")
                .method_10439(" B ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // Unlike the column family noted above, field_8662 sits on top and field_8773 in the
        // middle. The criterion follows field_8662.
        class_2447.method_10436(class_7800.field_40639, ModItems.CORAL_BLADE, 1)
                .method_10439(" P ")
                .method_10439(" B ")
                .method_10439(" S ")
                .method_10434('P', class_1802.field_8662)
                .method_10434('B', class_1802.field_8773)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8662), method_10426(class_1802.field_8662))
                .method_10431(exporter);

        // A plus shape: field_8793 in the centre, field_8620 above, left and right, and field_8600
        // below; the corners stay empty. GAUNTLET has the same ring, but all four arms are
        // field_8620 there.
        class_2447.method_10436(class_7800.field_40639, ModItems.BROKEN_SAWBLADE, 1)
                .method_10439(" I ")
                .method_10439("IRI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('R', class_1802.field_8793)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8793), method_10426(class_1802.field_8793))
                .method_10431(exporter);

        // The blade runs diagonally (two field_8773), with field_8695 and field_8600 side by side
        // in the bottom row. RAPIER has the same layout with field_8620 as the blade item.
        class_2447.method_10436(class_7800.field_40639, ModItems.CUTLASS, 1)
                .method_10439("  B")
                .method_10439(" B ")
                .method_10439("GS ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('G', class_1802.field_8695)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // The only pattern here with two rows, so its grid is 3 wide and 2 tall: field_8773 over
        // field_8600.
        class_2447.method_10436(class_7800.field_40639, ModItems.DAGGER, 1)
                .method_10439(" B ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // Two field_8773 in the top corners, field_8620 on either side of a central field_8600,
        // and another field_8600 below it, for two of that item in total.
        class_2447.method_10436(class_7800.field_40639, ModItems.DOUBLE_AXE, 1)
                .method_10439("B B")
                .method_10439("ISI")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // Four field_8620 around a central field_8745 with empty corners; the criterion follows
        // field_8620, not the centre item.
        class_2447.method_10436(class_7800.field_40639, ModItems.GAUNTLET, 1)
                .method_10439(" I ")
                .method_10439("ILI")
                .method_10439(" I ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('L', class_1802.field_8745)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10431(exporter);

        // The diagonal family again (see BACKSTABBER and KATANA), with field_8600 in the centre,
        // so field_8600 appears twice.
        class_2447.method_10436(class_7800.field_40639, ModItems.GLAIVE, 1)
                .method_10439("  B")
                .method_10439(" S ")
                .method_10439("S  ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // Three field_8773 across the top over a two-high field_8600 handle. SCATTER_CROSSBOW
        // repeats this shape with field_8620 on top, so only the top item separates them.
        class_2447.method_10436(class_7800.field_40639, ModItems.GREAT_HAMMER, 1)
                .method_10439("BBB")
                .method_10439(" S ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // The same diagonal with field_8397 in the centre; the criterion tracks field_8773, which
        // GLAIVE and BACKSTABBER use as well.
        class_2447.method_10436(class_7800.field_40639, ModItems.KATANA, 1)
                .method_10439("  B")
                .method_10439(" G ")
                .method_10439("S  ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('G', class_1802.field_8397)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // The column family with field_23983 in the middle. WHIP also uses field_23983 and tracks
        // it as its criterion.
        class_2447.method_10436(class_7800.field_40639, ModItems.MACE, 1)
                .method_10439(" B ")
                .method_10439(" C ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('C', class_1802.field_23983)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_23983), method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // Both column ends differ from the column family: two field_8281 over a field_22421, bound
        // here to the letter 'S'.
        class_2447.method_10436(class_7800.field_40639, ModItems.OBSIDIAN_CLAYMORE, 1)
                .method_10439(" O ")
                .method_10439(" O ")
                .method_10439(" S ")
                .method_10434('O', class_1802.field_8281)
                .method_10434('S', class_1802.field_22421)
                .method_10429(method_32807(class_1802.field_8281), method_10426(class_1802.field_8281))
                .method_10431(exporter);

        // Same layout as CUTLASS but the blade is field_8620. The criterion tracks field_8695, the
        // guard item, instead of the blade.
        class_2447.method_10436(class_7800.field_40639, ModItems.RAPIER, 1)
                .method_10439("  I")
                .method_10439(" I ")
                .method_10439("GS ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('G', class_1802.field_8695)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8695), method_10426(class_1802.field_8695))
                .method_10431(exporter);

        // Everything sits in the right-hand column except one field_8773 at the top centre, giving
        // a hook of field_8773 and field_8620 over a field_8600 grip.
        class_2447.method_10436(class_7800.field_40639, ModItems.SICKLE, 1)
                .method_10439(" BI")
                .method_10439("  I")
                .method_10439("  S")
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // Shaped like GLAIVE's diagonal with a second field_8773 at the top; 'S' here is
        // field_21999, not field_8600, and it also drives the criterion.
        class_2447.method_10436(class_7800.field_40639, ModItems.SOUL_SCYTHE, 1)
                .method_10439(" BB")
                .method_10439(" S ")
                .method_10439("S  ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('S', class_1802.field_21999)
                .method_10429(method_32807(class_1802.field_21999), method_10426(class_1802.field_21999))
                .method_10431(exporter);

        // The column family with field_8600 in the middle, so it takes one field_8773 and two
        // field_8600. See CLAYMORE for the one-cell difference between the two.
        class_2447.method_10436(class_7800.field_40639, ModItems.SPEAR, 1)
                .method_10439(" B ")
                .method_10439(" S ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // The column family with field_8614 in the middle; WIND_BOW and SHADOW_CROSSBOW use
        // field_8614 too, but in different shapes.
        class_2447.method_10436(class_7800.field_40639, ModItems.TEMPEST_KNIFE, 1)
                .method_10439(" B ")
                .method_10439(" P ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('P', class_1802.field_8614)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8614), method_10426(class_1802.field_8614))
                .method_10431(exporter);

        // The column family with field_8449 in the middle; that item also drives the criterion.
        class_2447.method_10436(class_7800.field_40639, ModItems.VOID_TOUCHED_BLADES, 1)
                .method_10439(" B ")
                .method_10439(" E ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('E', class_1802.field_8449)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8449), method_10426(class_1802.field_8449))
                .method_10431(exporter);

        // Three field_23983 form an arc across the top right, with field_8745 inside it and
        // field_8600 in the bottom-left corner.
        class_2447.method_10436(class_7800.field_40639, ModItems.WHIP, 1)
                .method_10439(" CC")
                .method_10439(" LC")
                .method_10439("S  ")
                .method_10434('C', class_1802.field_23983)
                .method_10434('L', class_1802.field_8745)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_23983), method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // ============================================================
        // CUSTOM BOWS
        // ============================================================

        class_2447.method_10437(class_7800.field_40639, ModItems.BUBBLE_BOW)
                .method_10439(" PS")
                .method_10439("I S")
                .method_10439(" PS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('P', class_1802.field_8662)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8662), method_10426(class_1802.field_8662))
                .method_10431(exporter);

        // Breaks from the usual bow layout: field_8600 takes the top and bottom of the middle
        // column, and field_8745 fills the middle-left cell. The right column is still three
        // field_8276.
        class_2447.method_10437(class_7800.field_40639, ModItems.HUNTING_BOW)
                .method_10439(" IS")
                .method_10439("L S")
                .method_10439(" IS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('I', class_1802.field_8600)
                .method_10434('L', class_1802.field_8745)
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_10431(exporter);

        // All four 'S' cells are field_8276, the right column plus the middle-left cell, with
        // field_8600 above and below the centre. The criterion follows field_8600.
        class_2447.method_10437(class_7800.field_40639, ModItems.LONGBOW)
                .method_10439(" IS")
                .method_10439("S S")
                .method_10439(" IS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);

        // The standard bow layout (three field_8276 down the right, field_8600 at middle-left)
        // with field_8773 as the varying pair. Eight bows here share this layout and differ only
        // in that pair's item.
        class_2447.method_10437(class_7800.field_40639, ModItems.POWER_BOW)
                .method_10439(" BS")
                .method_10439("I S")
                .method_10439(" BS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // A compact diamond, unlike the other bows: field_8600 above and below the empty centre,
        // and field_8276 on its left and right.
        class_2447.method_10437(class_7800.field_40639, ModItems.SHORT_BOW)
                .method_10439(" I ")
                .method_10439("S S")
                .method_10439(" I ")
                .method_10434('S', class_1802.field_8276)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);

        // The standard bow layout with field_8543 as the varying pair, which is also the item the
        // criterion tracks.
        class_2447.method_10437(class_7800.field_40639, ModItems.SNOW_BOW)
                .method_10439(" OS")
                .method_10439("I S")
                .method_10439(" OS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('O', class_1802.field_8543)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8543), method_10426(class_1802.field_8543))
                .method_10431(exporter);

        // The standard bow layout with field_8067; SOUL_KNIFE and SOUL_CROSSBOW use the same item.
        class_2447.method_10437(class_7800.field_40639, ModItems.SOUL_BOW)
                .method_10439(" AS")
                .method_10439("I S")
                .method_10439(" AS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('A', class_1802.field_8067)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8067), method_10426(class_1802.field_8067))
                .method_10431(exporter);

        // The standard bow layout with field_8725; BURST_CROSSBOW uses the same item in its
        // centre.
        class_2447.method_10437(class_7800.field_40639, ModItems.TRICKBOW)
                .method_10439(" RS")
                .method_10439("I S")
                .method_10439(" RS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('R', class_1802.field_8725)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                .method_10431(exporter);

        // The standard bow layout with field_23070 as the varying pair and as the criterion.
        class_2447.method_10437(class_7800.field_40639, ModItems.TWISTING_VINE_BOW)
                .method_10439(" VS")
                .method_10439("I S")
                .method_10439(" VS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('V', class_1802.field_23070)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_23070), method_10426(class_1802.field_23070))
                .method_10431(exporter);

        // The standard bow layout with field_8634 as the varying pair and as the criterion.
        class_2447.method_10437(class_7800.field_40639, ModItems.VOID_BOW)
                .method_10439(" ES")
                .method_10439("I S")
                .method_10439(" ES")
                .method_10434('S', class_1802.field_8276)
                .method_10434('E', class_1802.field_8634)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8634), method_10426(class_1802.field_8634))
                .method_10431(exporter);

        // The standard bow layout with field_8614, the same varying item as TEMPEST_KNIFE and
        // SHADOW_CROSSBOW.
        class_2447.method_10437(class_7800.field_40639, ModItems.WIND_BOW)
                .method_10439(" PS")
                .method_10439("I S")
                .method_10439(" PS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('P', class_1802.field_8614)
                .method_10434('I', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8614), method_10426(class_1802.field_8614))
                .method_10431(exporter);

        // ============================================================
        // CUSTOM CROSSBOWS
        // ============================================================

        class_2447.method_10437(class_7800.field_40639, ModItems.BURST_CROSSBOW)
                .method_10439("I I")
                .method_10439("IRI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('R', class_1802.field_8725)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                .method_10431(exporter);

        // Shares the frame "I I","I?I"," S " with BURST_CROSSBOW and HARPOON_CROSSBOW; only the
        // centre item differs (field_27022 here).
        class_2447.method_10437(class_7800.field_40639, ModItems.COG_CROSSBOW)
                .method_10439("I I")
                .method_10439("ICI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_27022)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_10431(exporter);

        // Two field_8600 in the top corners, a full row of field_8620, and a field_8600 below, so
        // field_8600 appears three times.
        class_2447.method_10437(class_7800.field_40639, ModItems.DUAL_CROSSBOW)
                .method_10439("S S")
                .method_10439("III")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10431(exporter);

        // A field_8626 between two field_8620 on top, over a two-high field_8600 stock.
        class_2447.method_10437(class_7800.field_40639, ModItems.EXPLODING_CROSSBOW)
                .method_10439("ITI")
                .method_10439(" S ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('T', class_1802.field_8626)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8626), method_10426(class_1802.field_8626))
                .method_10431(exporter);

        // 'S' is field_8276 here, both in the centre and at the bottom, unlike the field_8600
        // stock of the other crossbows. The criterion follows field_8276.
        class_2447.method_10437(class_7800.field_40639, ModItems.HARPOON_CROSSBOW)
                .method_10439("I I")
                .method_10439("ISI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8276)
                .method_10429(method_32807(class_1802.field_8276), method_10426(class_1802.field_8276))
                .method_10431(exporter);

        // The corner frame "X X"," Y "," S " shared by several crossbows, here with field_8773
        // corners and a field_8620 centre.
        class_2447.method_10437(class_7800.field_40639, ModItems.HEAVY_CROSSBOW)
                .method_10439("B B")
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // The same corner frame, but field_8620 moves to the corners and field_8793 takes the
        // centre, reversing the arrangement of its neighbours.
        class_2447.method_10437(class_7800.field_40639, ModItems.RAPID_CROSSBOW)
                .method_10439("I I")
                .method_10439(" R ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('R', class_1802.field_8793)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8793), method_10426(class_1802.field_8793))
                .method_10431(exporter);

        // Three field_8620 over two field_8600; see GREAT_HAMMER for the recipe with the same
        // shape.
        class_2447.method_10437(class_7800.field_40639, ModItems.SCATTER_CROSSBOW)
                .method_10439("III")
                .method_10439(" S ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10431(exporter);

        // The corner frame with field_8614 corners and a field_8620 centre.
        class_2447.method_10437(class_7800.field_40639, ModItems.SHADOW_CROSSBOW)
                .method_10439("P P")
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10434('P', class_1802.field_8614)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8614), method_10426(class_1802.field_8614))
                .method_10431(exporter);

        // The corner frame with field_8067 corners. It differs from SHADOW_CROSSBOW only by that
        // corner item.
        class_2447.method_10437(class_7800.field_40639, ModItems.SOUL_CROSSBOW)
                .method_10439("A A")
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10434('A', class_1802.field_8067)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(method_32807(class_1802.field_8067), method_10426(class_1802.field_8067))
                .method_10431(exporter);

        // Smithing upgrades start here. Each call adds one recipe with a UNIQUE_UPGRADE, the named
        // base and a UNIQUE_STAR, producing the third item under the given id. The ids are the
        // only per-call value not taken from the item constants.
        offerUpgradeRecipe(exporter, ModItems.ANCHOR, ModItems.UNIQUE_STAR, ModItems.ENCRUSTED_ANCHOR, "encrusted_anchor_smithing");
        // These two entries have the same base and addition as each other and differ only in
        // result and id. The same holds for every other base used more than once below, so the id
        // strings must stay distinct.
        offerUpgradeRecipe(exporter, ModItems.SOUL_KNIFE, ModItems.UNIQUE_STAR, ModItems.ETERNAL_KNIFE, "eternal_knife_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_KNIFE, ModItems.UNIQUE_STAR, ModItems.TRUTHSEEKER, "truthseeker_smithing");

        // Bases taken from class_1802 rather than ModItems start from an item the shaped recipes
        // above never produce.
        offerUpgradeRecipe(exporter, class_1802.field_8475, ModItems.UNIQUE_STAR, ModItems.FIREBRAND, "firebrand_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8475, ModItems.UNIQUE_STAR, ModItems.HIGHLAND_AXE, "highland_axe_smithing");

        // Two results from the BATTLESTAFF crafted above.
        offerUpgradeRecipe(exporter, ModItems.BATTLESTAFF, ModItems.UNIQUE_STAR, ModItems.BATTLESTAFF_OF_TERROR, "battlestaff_of_terror_smithing");
        offerUpgradeRecipe(exporter, ModItems.BATTLESTAFF, ModItems.UNIQUE_STAR, ModItems.GROWING_STAFF, "growing_staff_smithing");

        // BACKSTABBER and BONECLUB, below, each feed exactly one upgrade.
        offerUpgradeRecipe(exporter, ModItems.BACKSTABBER, ModItems.UNIQUE_STAR, ModItems.SWIFT_STRIKER, "swift_striker_smithing");
        offerUpgradeRecipe(exporter, ModItems.BONECLUB, ModItems.UNIQUE_STAR, ModItems.BONE_CUDGEL, "bone_cudgel_smithing");
        // CLAYMORE is the base for four results in a row, the most for any single base in this
        // method.
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.HEARTSTEALER, "heartstealer_smithing");
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.GREAT_AXEBLADE, "great_axeblade_smithing");
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.BROADSWORD, "broadsword_smithing");
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.FROST_SLAYER, "frost_slayer_smithing");
        // Each base here comes from a shaped recipe earlier in this method.
        offerUpgradeRecipe(exporter, ModItems.CORAL_BLADE, ModItems.UNIQUE_STAR, ModItems.SPONGE_STRIKER, "sponge_striker_smithing");
        // Single upgrade from the saw blade crafted above.
        offerUpgradeRecipe(exporter, ModItems.BROKEN_SAWBLADE, ModItems.UNIQUE_STAR, ModItems.MECHANIZED_SAWBLADE, "mechanized_sawblade_smithing");
        // Two results from CUTLASS.
        offerUpgradeRecipe(exporter, ModItems.CUTLASS, ModItems.UNIQUE_STAR, ModItems.DANCERS_SWORD, "dancers_sword_smithing");
        offerUpgradeRecipe(exporter, ModItems.CUTLASS, ModItems.UNIQUE_STAR, ModItems.NAMELESS_BLADE, "nameless_blade_smithing");
        // DAGGER feeds three results.
        offerUpgradeRecipe(exporter, ModItems.DAGGER, ModItems.UNIQUE_STAR, ModItems.FANG_OF_FROST, "fang_of_frost_smithing");
        offerUpgradeRecipe(exporter, ModItems.DAGGER, ModItems.UNIQUE_STAR, ModItems.MOON_DAGGER, "moon_dagger_smithing");
        offerUpgradeRecipe(exporter, ModItems.DAGGER, ModItems.UNIQUE_STAR, ModItems.SHEER_DAGGER, "sheer_dagger_smithing");
        // Two results from DOUBLE_AXE.
        offerUpgradeRecipe(exporter, ModItems.DOUBLE_AXE, ModItems.UNIQUE_STAR, ModItems.CURSED_AXE, "cursed_axe_smithing");
        offerUpgradeRecipe(exporter, ModItems.DOUBLE_AXE, ModItems.UNIQUE_STAR, ModItems.WHIRLWIND, "whirlwind_smithing");
        // GAUNTLET feeds three results.
        offerUpgradeRecipe(exporter, ModItems.GAUNTLET, ModItems.UNIQUE_STAR, ModItems.FIGHTER_BINDING, "fighter_binding_smithing");
        offerUpgradeRecipe(exporter, ModItems.GAUNTLET, ModItems.UNIQUE_STAR, ModItems.SOUL_FIST, "soul_fist_smithing");
        offerUpgradeRecipe(exporter, ModItems.GAUNTLET, ModItems.UNIQUE_STAR, ModItems.MAULER, "mauler_smithing");
        // GLAIVE feeds three results.
        offerUpgradeRecipe(exporter, ModItems.GLAIVE, ModItems.UNIQUE_STAR, ModItems.GRAVE_BANE, "grave_bane_smithing");
        offerUpgradeRecipe(exporter, ModItems.GLAIVE, ModItems.UNIQUE_STAR, ModItems.VENOM_GLAIVE, "venom_glaive_smithing");
        offerUpgradeRecipe(exporter, ModItems.GLAIVE, ModItems.UNIQUE_STAR, ModItems.CRACKLING_BROOM, "crackling_broom_smithing");
        // GREAT_HAMMER feeds three results.
        offerUpgradeRecipe(exporter, ModItems.GREAT_HAMMER, ModItems.UNIQUE_STAR, ModItems.HAMMER_OF_GRAVITY, "hammer_of_gravity_smithing");
        offerUpgradeRecipe(exporter, ModItems.GREAT_HAMMER, ModItems.UNIQUE_STAR, ModItems.BONEHEAD_HAMMER, "bonehead_hammer_smithing");
        offerUpgradeRecipe(exporter, ModItems.GREAT_HAMMER, ModItems.UNIQUE_STAR, ModItems.STORMLANDER, "stormlander_smithing");
        // Two results from KATANA.
        offerUpgradeRecipe(exporter, ModItems.KATANA, ModItems.UNIQUE_STAR, ModItems.MASTERS_KATANA, "masters_katana_smithing");
        offerUpgradeRecipe(exporter, ModItems.KATANA, ModItems.UNIQUE_STAR, ModItems.DARK_KATANA, "dark_katana_smithing");
        // Two results from MACE.
        offerUpgradeRecipe(exporter, ModItems.MACE, ModItems.UNIQUE_STAR, ModItems.SUN_GRACE, "sun_grace_smithing");
        offerUpgradeRecipe(exporter, ModItems.MACE, ModItems.UNIQUE_STAR, ModItems.FLAIL, "flail_smithing");
        // Single upgrade from OBSIDIAN_CLAYMORE.
        offerUpgradeRecipe(exporter, ModItems.OBSIDIAN_CLAYMORE, ModItems.UNIQUE_STAR, ModItems.THE_STARLESS_NIGHT, "the_starless_night_smithing");
        // The result of this entry is the base of the next, so reaching MONKEY_MOTIVATOR from
        // field_8377 takes two smithing steps: two UNIQUE_UPGRADE and two UNIQUE_STAR. The id
        // string is chosen freely and need not match the result constant's name.
        offerUpgradeRecipe(exporter, class_1802.field_8377, ModItems.UNIQUE_STAR, ModItems.DIAMOND_PICKAXE, "full_diamond_pickaxe_smithing");
        // Its base is produced only by the entry above, not by a shaped recipe. The order of the
        // two calls in this file does not matter, because each recipe refers to items, not to
        // other recipes.
        offerUpgradeRecipe(exporter, ModItems.DIAMOND_PICKAXE, ModItems.UNIQUE_STAR, ModItems.MONKEY_MOTIVATOR, "monkey_motivator_smithing");
        // Two results from RAPIER.
        offerUpgradeRecipe(exporter, ModItems.RAPIER, ModItems.UNIQUE_STAR, ModItems.BEE_STINGER, "bee_stinger_smithing");
        offerUpgradeRecipe(exporter, ModItems.RAPIER, ModItems.UNIQUE_STAR, ModItems.FREEZING_FOIL, "freezing_foil_smithing");
        // SICKLE feeds three results, including the pair THE_LAST_LAUGH and GOLD_THE_LAST_LAUGH,
        // which have identical inputs.
        offerUpgradeRecipe(exporter, ModItems.SICKLE, ModItems.UNIQUE_STAR, ModItems.THE_LAST_LAUGH, "the_last_laugh_smithing");
        offerUpgradeRecipe(exporter, ModItems.SICKLE, ModItems.UNIQUE_STAR, ModItems.GOLD_THE_LAST_LAUGH, "gold_the_last_laugh_smithing");
        offerUpgradeRecipe(exporter, ModItems.SICKLE, ModItems.UNIQUE_STAR, ModItems.NIGHTMARE_BITE, "nightmare_bite_smithing");
        // SOUL_SCYTHE feeds three results.
        offerUpgradeRecipe(exporter, ModItems.SOUL_SCYTHE, ModItems.UNIQUE_STAR, ModItems.JAILORS_SCYTHE, "jailors_scythe_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_SCYTHE, ModItems.UNIQUE_STAR, ModItems.FROST_SCYTHE, "frost_scythe_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_SCYTHE, ModItems.UNIQUE_STAR, ModItems.SKULL_SCYTHE, "skull_scythe_smithing");
        // SPEAR feeds three results.
        offerUpgradeRecipe(exporter, ModItems.SPEAR, ModItems.UNIQUE_STAR, ModItems.FORTUNE_SPEAR, "fortune_spear_smithing");
        offerUpgradeRecipe(exporter, ModItems.SPEAR, ModItems.UNIQUE_STAR, ModItems.WHISPERING_SPEAR, "whispering_spear_smithing");
        offerUpgradeRecipe(exporter, ModItems.SPEAR, ModItems.UNIQUE_STAR, ModItems.SPINE_CHILL_SPEAR, "spine_chill_spear_smithing");

        // Three results from field_8802, an item no shaped recipe here produces.
        offerUpgradeRecipe(exporter, class_1802.field_8802, ModItems.UNIQUE_STAR, ModItems.FULL_DIAMOND_SWORD, "full_diamond_sword_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8802, ModItems.UNIQUE_STAR, ModItems.HAWKBRAND, "hawkbrand_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8802, ModItems.UNIQUE_STAR, ModItems.SINISTER_SWORD, "sinister_sword_smithing");

        // Two results from TEMPEST_KNIFE.
        offerUpgradeRecipe(exporter, ModItems.TEMPEST_KNIFE, ModItems.UNIQUE_STAR, ModItems.RESOLUTE_TEMPEST_KNIFE, "resolute_tempest_knife_smithing");
        offerUpgradeRecipe(exporter, ModItems.TEMPEST_KNIFE, ModItems.UNIQUE_STAR, ModItems.CHILL_GALE_KNIFE, "chill_gale_knife_smithing");

        // Single upgrade from VOID_TOUCHED_BLADES.
        offerUpgradeRecipe(exporter, ModItems.VOID_TOUCHED_BLADES, ModItems.UNIQUE_STAR, ModItems.THE_BEGINNING_AND_THE_END, "the_beginning_and_the_end_smithing");

        // Single upgrade from WHIP.
        offerUpgradeRecipe(exporter, ModItems.WHIP, ModItems.UNIQUE_STAR, ModItems.VINE_WHIP, "vine_whip_smithing");

        // field_8102 is the base for five results in all: these three plus ANCIENT_BOW and
        // WEBBED_BOW further down.
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.BONEBOW, "bonebow_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.TWIN_BOW, "twin_bow_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.HAUNTED_BOW, "haunted_bow_smithing");

        // Two results from BUBBLE_BOW.
        offerUpgradeRecipe(exporter, ModItems.BUBBLE_BOW, ModItems.UNIQUE_STAR, ModItems.BUBBLE_BURSTER, "bubble_burster_smithing");
        offerUpgradeRecipe(exporter, ModItems.BUBBLE_BOW, ModItems.UNIQUE_STAR, ModItems.GLOOPY_BOW, "gloopy_bow_smithing");

        // The HUNTING_BOW group.
        offerUpgradeRecipe(exporter, ModItems.HUNTING_BOW, ModItems.UNIQUE_STAR, ModItems.HUNTERS_PROMISE, "hunters_promise_smithing");
        // Unlike the two lines around it, this entry starts from field_8102, not HUNTING_BOW.
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.ANCIENT_BOW, "ancient_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.HUNTING_BOW, ModItems.UNIQUE_STAR, ModItems.MASTERS_BOW, "masters_bow_smithing");

        // Two results from LONGBOW.
        offerUpgradeRecipe(exporter, ModItems.LONGBOW, ModItems.UNIQUE_STAR, ModItems.RED_SNAKE, "red_snake_smithing");
        offerUpgradeRecipe(exporter, ModItems.LONGBOW, ModItems.UNIQUE_STAR, ModItems.GUARDIAN_BOW, "guardian_bow_smithing");

        // POWER_BOW feeds three results.
        offerUpgradeRecipe(exporter, ModItems.POWER_BOW, ModItems.UNIQUE_STAR, ModItems.ELITE_POWER_BOW, "elite_power_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.POWER_BOW, ModItems.UNIQUE_STAR, ModItems.SABREWING, "sabrewing_smithing");
        offerUpgradeRecipe(exporter, ModItems.POWER_BOW, ModItems.UNIQUE_STAR, ModItems.PHANTOM_BOW, "phantom_bow_smithing");

        // SHORT_BOW feeds three results.
        offerUpgradeRecipe(exporter, ModItems.SHORT_BOW, ModItems.UNIQUE_STAR, ModItems.LOVE_SPELL_BOW, "love_spell_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SHORT_BOW, ModItems.UNIQUE_STAR, ModItems.MECHANICAL_BOW, "mechanical_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SHORT_BOW, ModItems.UNIQUE_STAR, ModItems.PURPLE_STORM, "purple_storm_smithing");

        // One SNOW_BOW upgrade.
        offerUpgradeRecipe(exporter, ModItems.SNOW_BOW, ModItems.UNIQUE_STAR, ModItems.WINTERS_TOUCH, "winters_touch_smithing");
        // This entry starts from field_8102 even though it sits beside the SNOW_BOW entry.
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.WEBBED_BOW, "webbed_bow_smithing");

        // SOUL_BOW feeds three results.
        offerUpgradeRecipe(exporter, ModItems.SOUL_BOW, ModItems.UNIQUE_STAR, ModItems.NOCTURNAL_BOW, "nocturnal_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_BOW, ModItems.UNIQUE_STAR, ModItems.BOW_OF_LOST_SOULS, "bow_of_lost_souls_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_BOW, ModItems.UNIQUE_STAR, ModItems.SHIVERING_BOW, "shivering_bow_smithing");

        // TRICKBOW feeds three results.
        offerUpgradeRecipe(exporter, ModItems.TRICKBOW, ModItems.UNIQUE_STAR, ModItems.GREEN_MENACE, "green_menace_smithing");
        offerUpgradeRecipe(exporter, ModItems.TRICKBOW, ModItems.UNIQUE_STAR, ModItems.PINK_SCOUNDREL, "pink_scoundrel_smithing");
        offerUpgradeRecipe(exporter, ModItems.TRICKBOW, ModItems.UNIQUE_STAR, ModItems.SUGAR_RUSH, "sugar_rush_smithing");

        // Single upgrades from the vine and void bows follow.
        offerUpgradeRecipe(exporter, ModItems.TWISTING_VINE_BOW, ModItems.UNIQUE_STAR, ModItems.WEEPING_VINE_BOW, "weeping_vine_bow_smithing");

        offerUpgradeRecipe(exporter, ModItems.VOID_BOW, ModItems.UNIQUE_STAR, ModItems.CALL_OF_THE_VOID, "call_of_the_void_smithing");

        // Two results from WIND_BOW.
        offerUpgradeRecipe(exporter, ModItems.WIND_BOW, ModItems.UNIQUE_STAR, ModItems.ECHO_OF_VALLEY, "echo_of_valley_smithing");
        offerUpgradeRecipe(exporter, ModItems.WIND_BOW, ModItems.UNIQUE_STAR, ModItems.BURST_GALE_BOW, "burst_gale_bow_smithing");

        // Crossbow upgrades; two results from BURST_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.BURST_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.CORRUPTED_CROSSBOW, "corrupted_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.BURST_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SOUL_HUNTER_CROSSBOW, "soul_hunter_crossbow_smithing");

        // One result from COG_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.COG_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.PRIDE_OF_PIGLINS, "pride_of_piglins_smithing");

        // Two results from field_8399, a base outside ModItems.
        offerUpgradeRecipe(exporter, class_1802.field_8399, ModItems.UNIQUE_STAR, ModItems.AZURE_SEEKER, "azure_seeker_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8399, ModItems.UNIQUE_STAR, ModItems.THE_SLICER, "the_slicer_smithing");

        // Two results from DUAL_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.DUAL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.BABY_CROSSBOW, "baby_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.DUAL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SPELLBOUND_CROSSBOW, "spellbound_crossbow_smithing");

        // Two results from EXPLODING_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.EXPLODING_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.IMPLODING_CROSSBOW, "imploding_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.EXPLODING_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.FIREBOLT_TOWER, "firebolt_tower_smithing");

        // One result from HARPOON_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.HARPOON_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.NAUTICAL_CROSSBOW, "nautical_crossbow_smithing");

        // Two results from HEAVY_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.HEAVY_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.DOOM_CROSSBOW, "doom_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.HEAVY_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SLAYER_CROSSBOW, "slayer_crossbow_smithing");

        // Two results from RAPID_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.RAPID_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.BUTTERFLY_CROSSBOW, "butterfly_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.RAPID_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.AUTO_CROSSBOW, "auto_crossbow_smithing");

        // Two results from SCATTER_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.SCATTER_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.HARP_CROSSBOW, "harp_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SCATTER_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.LIGHTNING_HARP_CROSSBOW, "lightning_harp_crossbow_smithing");

        // Two results from SHADOW_CROSSBOW.
        offerUpgradeRecipe(exporter, ModItems.SHADOW_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.VEILED_CROSSBOW, "veiled_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SHADOW_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SHRIEKING_CROSSBOW, "shrieking_crossbow_smithing");

        // Two results from SOUL_CROSSBOW. These are the last entries, and nothing runs after them
        // in this method.
        offerUpgradeRecipe(exporter, ModItems.SOUL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.FERAL_SOUL_CROSSBOW, "feral_soul_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.VOID_CALLER, "void_caller_smithing");
    }

    /**
     * Builds and exports one smithing recipe in category field_40639, the same category as the
     * shaped weapons. Its single criterion always tracks UNIQUE_UPGRADE, whatever the base or
     * addition. Unlike the shaped recipes, it exports under an id made by class_2960.method_60655
     * from "mcditems" and recipeId. Every recipeId passed here uses only lowercase letters and
     * underscores, and none is repeated; for example, "flail_smithing" is combined with "mcditems"
     * into the id of the MACE-to-FLAIL recipe.
     */
    private void offerUpgradeRecipe(class_8790 exporter, class_1792 base, class_1792 addition, class_1792 result, String recipeId) {
        // The three ingredients go to method_48535 in the order UNIQUE_UPGRADE, base, addition,
        // and each is wrapped by class_1856.method_8091 from a one-element array, so each slot
        // lists a single item. Swapping base and addition here would swap which item goes in which
        // slot for every upgrade at once.
        class_8074.method_48535(
                        class_1856.method_8091(new class_1935[]{ModItems.UNIQUE_UPGRADE}),
                        class_1856.method_8091(new class_1935[]{base}),
                        class_1856.method_8091(new class_1935[]{addition}),
                        class_7800.field_40639,
                        result
                )
                .method_48536(method_32807(ModItems.UNIQUE_UPGRADE), method_10426(ModItems.UNIQUE_UPGRADE))
                .method_48537(exporter, class_2960.method_60655("mcditems", recipeId));
    }
}
