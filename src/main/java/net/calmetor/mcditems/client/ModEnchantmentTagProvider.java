/*
 * Generates enchantment tag data. The enchantment keys in two literal arrays, melee and ranged,
 * are each added as optional entries to three tag builders, which the code names for the
 * enchanting table, trades and random loot. All of the work happens in method_10514, which the
 * Fabric data generator calls after construction; the constructor only forwards its arguments.
 */
package net.calmetor.mcditems.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_9636;
import net.calmetor.mcditems.ModEnchantments;

/**
 * Fabric's Environment annotation declares the class present only in the client environment, so
 * only client-side code may reference it.
 */
@Environment(EnvType.CLIENT)
public class ModEnchantmentTagProvider extends FabricTagProvider.EnchantmentTagProvider {

    /**
     * Passes the data output and the future of the registry lookup unchanged to
     * FabricTagProvider.EnchantmentTagProvider, which later hands the resolved lookup to
     * method_10514.
     */
    public ModEnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    /**
     * Fills the tags using addOptional. If a listed enchantment id is absent when the tag loads,
     * that entry is skipped and the rest of the tag still loads.
     */
    @Override
    protected void method_10514(class_7225.class_7874 registryLookup) {

        // tags deciding where the enchantments can be obtained (enchanting table, trades, random loot)
        var enchantingTable = getOrCreateTagBuilder(class_9636.field_51547);
        // Each of the three builders receives the same entries below. A further source tag would
        // need its own addOptional calls in both loops.
        var tradeable = getOrCreateTagBuilder(class_9636.field_51545);
        var randomLoot = getOrCreateTagBuilder(class_9636.field_51550);

        // @formatter:off
        class_5321<class_1887>[] meleeEnchantments = new class_5321[] {
                ModEnchantments.SOUL_SIPHON,
                ModEnchantments.COMMITTED,
                ModEnchantments.CRITICAL_HIT,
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
                ModEnchantments.SWIRLING,
                ModEnchantments.ENIGMA_RESONATOR,
                ModEnchantments.SHOCKWAVE,
                ModEnchantments.THUNDERING,
                ModEnchantments.RADIANCE,
                ModEnchantments.CHAINS,
                ModEnchantments.SHARED_PAIN,
                ModEnchantments.BUSY_BEE,
                ModEnchantments.PROSPECTOR,
                ModEnchantments.RAPIER_FLURRY,
                ModEnchantments.ECHO,
                ModEnchantments.RUSHDOWN,
                ModEnchantments.VOID_STRIKE
        };
        // DYNAMO and ENIGMA_RESONATOR also appear in the melee array, so both loops pass them and
        // each builder is given those two ids twice.
        class_5321<class_1887>[] rangedEnchantments = new class_5321[] {
                ModEnchantments.BONUS_SHOT,
                ModEnchantments.BUBBLE_BURST,
                ModEnchantments.RICOCHET,
                ModEnchantments.RELIABLE_RICOCHET,
                ModEnchantments.CROSSBOW_BURST,
                ModEnchantments.RATCHET_FIRE,
                ModEnchantments.GROWING,
                ModEnchantments.DYNAMO,
                ModEnchantments.ENIGMA_RESONATOR,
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
                ModEnchantments.TEMPO_THEFT,
                ModEnchantments.ROLL_CHARGE,
                ModEnchantments.POISON_TRAIL
        };
        // @formatter:on

        for (class_5321<class_1887> ench : meleeEnchantments) {
            // method_29177 yields the id that addOptional takes for each key. The same id goes to
            // all three builders, so the three tags list identical entries.
            enchantingTable.addOptional(ench.method_29177());
            tradeable.addOptional(ench.method_29177());
            randomLoot.addOptional(ench.method_29177());
        }
        // Makes the same three additions for the ranged keys, which come after the melee entries
        // in each tag's order.
        for (class_5321<class_1887> ench : rangedEnchantments) {
            enchantingTable.addOptional(ench.method_29177());
            tradeable.addOptional(ench.method_29177());
            randomLoot.addOptional(ench.method_29177());
        }
    }
}
