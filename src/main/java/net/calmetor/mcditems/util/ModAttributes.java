/*
 * Registers the mod's attributes into class_7923.field_41190 as the static fields initialize. Each
 * field calls register, which builds a class_1329 with a default, minimum and maximum, then
 * registers it under the mcditems namespace. registerModAttributes does no work itself: calling it
 * loads this class, which runs every register call once.
 */
package net.calmetor.mcditems.util;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModAttributes {
    // Daño y Sustain
    public static final class_6880<class_1320> LIFESTEAL = register("lifesteal", 0.0D, 0.0D, 10.0D);
    public static final class_6880<class_1320> ARMOR_PENETRATION = register("armor_penetration", 0.0D, 0.0D, 1.0D);
    public static final class_6880<class_1320> LETHALITY = register("lethality", 0.0D, 0.0D, 1000.0D);
    public static final class_6880<class_1320> CRIT_CHANCE = register("crit_chance", 0.0D, 0.0D, 1.0D);
    public static final class_6880<class_1320> CRIT_DAMAGE = register("crit_damage", 1.5D, 0.0D, 10.0D);

    // Magia
    public static final class_6880<class_1320> MAGIC_POWER = register("magic_power", 0.0D, 0.0D, 10000.0D);
    public static final class_6880<class_1320> MAGIC_RESISTANCE = register("magic_resistance", 0.0D, 0.0D, 1000.0D);
    public static final class_6880<class_1320> MAGIC_PENETRATION = register("magic_penetration", 0.0D, 0.0D, 1.0D);
    public static final class_6880<class_1320> MAGIC_LETHALITY = register("magic_lethality", 0.0D, 0.0D, 1000.0D);
    public static final class_6880<class_1320> MAGIC_DAMAGE = register("magic_damage", 0.0D, 0.0D, 10000.0D);
    public static final class_6880<class_1320> TRUE_DAMAGE = register("true_damage", 0.0D, 0.0D, 10000.0D);

    // Regeneración y vampirismo
    public static final class_6880<class_1320> HEALTH_REGEN = register("health_regen", 0.0D, 0.0D, 1000.0D);
    public static final class_6880<class_1320> OMNIVAMP = register("omnivamp", 0.0D, 0.0D, 1.0D);

    public static final class_6880<class_1320> HEAL_AND_SHIELD_POWER = register("heal_and_shield_power", 0.0D, 0.0D, 10.0D);

    // Método privado para registrarlo en el motor
    private static class_6880<class_1320> register(String name, double base, double min, double max) {
        // The translation key is attribute.name.mcditems plus the name, for example
        // attribute.name.mcditems.lifesteal. method_26829(true) is applied to every attribute.
        class_1320 attribute = new class_1329("attribute.name.mcditems." + name, base, min, max).method_26829(true);
        // The registry id is mcditems plus the name, for example mcditems:crit_chance.
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("mcditems", name), attribute);
    }

    // Inicializador para que se ejecute al cargar el mod
    public static void registerModAttributes() {
        // Only prints. Its effect is forcing class initialization, which must happen before
        // anything reads these fields.
        System.out.println("Registrando atributos supremos de McdItems...");
    }
}
