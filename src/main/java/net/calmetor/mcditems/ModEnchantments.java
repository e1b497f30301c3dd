/*
 * Holds registry keys for the mod's enchantments, each made from the "mcditems" namespace and a
 * name in the enchantment registry. No enchantment is defined or registered here, so a key only
 * resolves once an entry with that id exists. Other code looks these keys up: the kill listener
 * resolves RAMPAGING to read a weapon's level, and the item classes resolve built-in enchantment
 * keys, skipping any key that finds no entry.
 */
package net.calmetor.mcditems;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModEnchantments {
    /**
     * Each constant only names an id; no behavior is attached to it in this class.
     */
    public static final class_5321<class_1887> SOUL_SIPHON = of("soul_siphon");
    public static final class_5321<class_1887> CRITICAL_HIT = of("critical_hit");
    public static final class_5321<class_1887> COMMITTED = of("committed");
    public static final class_5321<class_1887> GRAVITY = of("gravity");
    public static final class_5321<class_1887> SHATTERING_IMPACT = of("shattering_impact");
    public static final class_5321<class_1887> POISON_CLOUD = of("poison_cloud");
    public static final class_5321<class_1887> STUNNING = of("stunning");
    public static final class_5321<class_1887> EXPLODING = of("exploding");
    public static final class_5321<class_1887> AMBUSH = of("ambush");
    public static final class_5321<class_1887> ILLAGERS_BANE = of("illagers_bane");
    public static final class_5321<class_1887> WIDE_SWEEP = of("wide_sweep");
    public static final class_5321<class_1887> DYNAMO = of("dynamo");
    public static final class_5321<class_1887> FREEZING = of("freezing");
    public static final class_5321<class_1887> ABSORPTION = of("absorption");
    public static final class_5321<class_1887> MECHANIZED = of("mechanized");
    /**
     * RAMPAGING is the key the kill listener in ModAttackCallback resolves; its level there sets
     * the effect duration at five seconds per level.
     */
    public static final class_5321<class_1887> RAMPAGING = of("rampaging");
    public static final class_5321<class_1887> WEAKENING = of("weakening");
    public static final class_5321<class_1887> DUAL_WIELDING = of("dual_wielding");
    public static final class_5321<class_1887> ENIGMA_RESONATOR = of("enigma_resonator");
    public static final class_5321<class_1887> SWIRLING = of("swirling");
    public static final class_5321<class_1887> SHOCKWAVE = of("shockwave");
    public static final class_5321<class_1887> THUNDERING = of("thundering");
    public static final class_5321<class_1887> RADIANCE = of("radiance");
    public static final class_5321<class_1887> CHAINS = of("chains");
    public static final class_5321<class_1887> SHARED_PAIN = of("shared_pain");
    public static final class_5321<class_1887> RAPIER_FLURRY = of("rapier_flurry");
    public static final class_5321<class_1887> PROSPECTOR = of("prospector");
    public static final class_5321<class_1887> BUSY_BEE = of("busy_bee");
    public static final class_5321<class_1887> ECHO = of("echo");
    public static final class_5321<class_1887> RUSHDOWN = of("rushdown");
    public static final class_5321<class_1887> VOID_STRIKE = of("void_strike");
    public static final class_5321<class_1887> GROWING = of("growing");
    public static final class_5321<class_1887> BONUS_SHOT = of("bonus_shot");
    public static final class_5321<class_1887> BUBBLE_BURST = of("bubble_burst");
    public static final class_5321<class_1887> RICOCHET = of("ricochet");
    public static final class_5321<class_1887> RELIABLE_RICOCHET = of("reliable_ricochet");
    public static final class_5321<class_1887> CROSSBOW_BURST = of("crossbow_burst");
    public static final class_5321<class_1887> ACCELERATE = of("accelerate");
    public static final class_5321<class_1887> RATCHET_FIRE = of("ratchet_fire");
    public static final class_5321<class_1887> CHAIN_REACTION = of("chain_reaction");
    public static final class_5321<class_1887> EXPLODING_ARROW = of("exploding_arrow");
    public static final class_5321<class_1887> HARPOONED = of("harpooned");
    public static final class_5321<class_1887> HUNTERS_PROMISE = of("hunters_promise");
    public static final class_5321<class_1887> SUPERCHARGE = of("supercharge");
    public static final class_5321<class_1887> AUTOMATIC = of("automatic");
    public static final class_5321<class_1887> HARPED = of("harped");
    public static final class_5321<class_1887> SHADOW_SHOT = of("shadow_shot");
    public static final class_5321<class_1887> SHADOW_BARB = of("shadow_barb");
    public static final class_5321<class_1887> WILD_RAGE = of("wild_rage");
    public static final class_5321<class_1887> TEMPO_THEFT = of("tempo_theft");
    public static final class_5321<class_1887> ROLL_CHARGE = of("roll_charge");
    public static final class_5321<class_1887> POISON_TRAIL = of("poison_trail");
    public static final class_5321<class_1887> WIND_PULL = of("wind_pull");

    /**
     * Pairs the enchantment registry key with mcditems:name, so of("echo") names mcditems:echo in
     * that registry.
     */
    private static class_5321<class_1887> of(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("mcditems", name));

    }
    /**
     * Only prints; calling it forces class initialization, which builds every key constant in
     * declaration order.
     */
    public static void initialize() {
        System.out.println("Registrando llaves de encantamientos para mcditems");
    }
}
