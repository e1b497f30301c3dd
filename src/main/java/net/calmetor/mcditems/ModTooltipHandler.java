/*
 * Rewrites an item's tooltip list in place so that stat lines follow one fixed layout. It first
 * pulls existing attack-range and trait lines out of the list. It then sums every attribute
 * modifier on the stack per attribute and appends a stats block, with the held-out lines re-added
 * inside it. After that it appends special stats and the percent-damage and soul-gathering data
 * components. The list must be mutable and already filled, because earlier lines are both searched
 * and removed.
 */
package net.calmetor.mcditems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.calmetor.mcditems.util.McdRangedWeapon;
import net.calmetor.mcditems.util.ModAttributes;

/**
 * Generates and injects custom tooltip lines representing special item stats,
 * attributes, and armor penetrations.
 */
public class ModTooltipHandler {
    /**
     * Mutates tooltip directly and returns nothing. Removal happens before any append, so the scan
     * below never sees lines this method adds itself.
     */
    public static void addMcdTooltips(class_1799 stack, List<class_2561> tooltip) {
        class_2561 displacedRange = null;
        List<class_2561> displacedTraits = new ArrayList<>();

        Iterator<class_2561> iterator = tooltip.iterator();
        while (iterator.hasNext()) {
            class_2561 text = iterator.next();
            // Lower-casing lets the English and Spanish phrases below match whatever casing the
            // incoming lines use.
            String line = text.getString().toLowerCase();
            // Only the last matching range line survives in displacedRange, while every matching
            // trait line is kept in order. Iterator.remove is used so that removing during the
            // loop does not throw a concurrent-modification error.
            if (line.contains("attack range") || line.contains("rango de ataque")) {
                displacedRange = text;
                iterator.remove();
            } else if (line.contains("two-handed") || line.contains("dual wielding") || line.contains("sinérgico") || line.contains("a dos manos")) {
                displacedTraits.add(text);
                iterator.remove();
            }
        }

        // The modifiers are read once here, and the loop below sums them per attribute.
        class_9285 modifiers = stack.method_57825(
                class_9334.field_49636,
                class_9285.field_49326
        );

        double attackDamage = 0.0;
        double attackSpeed = 0.0;
        double maxHealth = 0.0;
        double moveSpeed = 0.0;
        double attackRange = 0.0;
        double lifesteal = 0.0;
        double armorPen = 0.0;
        double lethality = 0.0;
        double critChance = 0.0;
        double critDamage = 0.0;
        double magicPower = 0.0;
        double magicResist = 0.0;
        double magicPen = 0.0;
        double magicLethality = 0.0;
        double magicDamage = 0.0;
        double trueDamage = 0.0;
        double healthRegen = 0.0;
        double omnivamp = 0.0;
        double healShieldPower = 0.0;

        // The checks are independent ifs, not else-ifs, and each adds to its running total. For
        // example, two entries of 2.0 and 1.5 on the same attribute give 3.5, and an attribute not
        // listed here is ignored.
        for (class_9285.class_9287 entry : modifiers.comp_2393()) {
            if (entry.comp_2395().equals(class_5134.field_23721)) {
                attackDamage += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(class_5134.field_23723)) {
                attackSpeed += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(class_5134.field_23716)) {
                maxHealth += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(class_5134.field_23719)) {
                moveSpeed += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(class_5134.field_47759)) {
                attackRange += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.LIFESTEAL)) {
                lifesteal += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.ARMOR_PENETRATION)) {
                armorPen += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.LETHALITY)) {
                lethality += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.CRIT_CHANCE)) {
                critChance += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.CRIT_DAMAGE)) {
                critDamage += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.MAGIC_POWER)) {
                magicPower += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.MAGIC_RESISTANCE)) {
                magicResist += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.MAGIC_PENETRATION)) {
                magicPen += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.MAGIC_LETHALITY)) {
                magicLethality += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.MAGIC_DAMAGE)) {
                magicDamage += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.TRUE_DAMAGE)) {
                trueDamage += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.HEALTH_REGEN)) {
                healthRegen += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.OMNIVAMP)) {
                omnivamp += entry.comp_2396().comp_2449();
            }
            if (entry.comp_2395().equals(ModAttributes.HEAL_AND_SHIELD_POWER)) {
                healShieldPower += entry.comp_2396().comp_2449();
            }
        }

        // For ranged weapons, the item's own ranged damage and draw speed replace the attack
        // damage and attack speed lines.
        boolean isRanged = stack.method_7909() instanceof McdRangedWeapon;

        // The "Item Stats:" header and its block appear only if at least one main stat, a
        // displaced line, or the ranged flag is present. The special stats further down are
        // appended whether or not the header exists.
        if (attackDamage != 0.0 || magicDamage != 0.0 || trueDamage != 0.0 || attackSpeed != 0.0 || maxHealth != 0.0 || displacedRange != null || !displacedTraits.isEmpty() || attackRange != 0.0 || moveSpeed != 0.0 || isRanged) {
            tooltip.add(class_2561.method_43470("Item Stats:").method_27692(class_124.field_1080));

            // Damages (Physical, Ranged, Magic, True)
            if (isRanged) {
                McdRangedWeapon ranged = (McdRangedWeapon) stack.method_7909();
                // "%.1f" with Locale.ROOT always uses a dot, and stripping ".0" drops whole-number
                // decimals: 7.5 stays "7.5", while 8.0 becomes "8".
                String rangedDamageText = String.format(Locale.ROOT, "%.1f", ranged.getRangedDamage()).replace(".0", "");
                tooltip.add(class_2561.method_43470(" ➹ " + rangedDamageText + " Ranged Damage").method_27692(class_124.field_1065));
            } else if (attackDamage != 0.0) {
                // A flat 1.0 is added to the summed modifiers, so a +5 modifier is shown as 6.
                double totalAD = 1.0 + attackDamage;
                tooltip.add(class_2561.method_43470(" ⚔ " + String.format(Locale.ROOT, "%.1f", totalAD).replace(".0", "") + " Attack Damage").method_27692(class_124.field_1065));
            }

            if (magicDamage != 0.0) {
                tooltip.add(class_2561.method_43470(" ✦ " + String.format(Locale.ROOT, "%.1f", magicDamage).replace(".0", "") + " Magic Damage").method_27692(class_124.field_1062));
            }

            if (trueDamage != 0.0) {
                tooltip.add(class_2561.method_43470(" ✧ " + String.format(Locale.ROOT, "%.1f", trueDamage).replace(".0", "") + " True Damage").method_27692(class_124.field_1068));
            }

            // Draw Speed / Attack Speed
            if (isRanged) {
                McdRangedWeapon ranged = (McdRangedWeapon) stack.method_7909();
                float multiplier = ranged.getDrawSpeedMultiplier();
                if (multiplier != 1.0f) {
                    if (multiplier > 1.0f) {
                        // Math.round absorbs float error. A 1.25 multiplier shows as "+25%", and
                        // 0.8 gives (1 - 0.8) * 100 ≈ 19.99998, which rounds to "-20%". A
                        // multiplier of exactly 1.0 shows no line.
                        int percentValue = Math.round((multiplier - 1.0f) * 100.0f);
                        tooltip.add(class_2561.method_43470(" ⌛ +" + percentValue + "% Draw Speed").method_27692(class_124.field_1060));
                    } else {
                        int percentValue = Math.round((1.0f - multiplier) * 100.0f);
                        tooltip.add(class_2561.method_43470(" ⌛ -" + percentValue + "% Draw Speed").method_27692(class_124.field_1061));
                    }
                }
            } else if (attackSpeed != 0.0) {
                // The sum is shown relative to 4.0, so a -2.4 modifier is displayed as 1.6.
                double baseSpeed = 4.0;
                double totalAS = baseSpeed + attackSpeed;
                tooltip.add(class_2561.method_43470(" ⚡ " + String.format(Locale.ROOT, "%.1f", totalAS).replace(".0", "") + " Attack Speed").method_27692(class_124.field_1054));
            }

            // Attack Range
            if (displacedRange != null) {
                // The removed line is rebuilt from its plain string, so its original styling is
                // replaced by the formatting set here.
                tooltip.add(class_2561.method_43470(" ⤢ " + displacedRange.getString()).method_27692(class_124.field_1060));
            } else if (attackRange != 0.0) {
                // Range is shown as 3.0 plus the modifier sum. A 0.5 modifier shows 3.5 with the
                // first color; -1.0 gives 2.0, which is below 3.0 and picks the second color.
                double baseRange = 3.0;
                double totalAR = baseRange + attackRange;
                tooltip.add(class_2561.method_43470(" ⤢ " + String.format(Locale.ROOT, "%.1f", totalAR).replace(".0", "") + " Attack Range").method_27692(totalAR >= 3.0 ? class_124.field_1060 : class_124.field_1061));
            }

            // Max Health
            if (maxHealth != 0.0) {
                // Only positive values get a "+". Negative values already carry a minus from
                // String.format.
                String prefix = maxHealth > 0 ? "+" : "";
                class_124 hpColor = maxHealth > 0 ? class_124.field_1077 : class_124.field_1061;
                tooltip.add(class_2561.method_43470(" ❤ " + prefix + String.format(Locale.ROOT, "%.1f", maxHealth).replace(".0", "") + " Max Health").method_27692(hpColor));
            }

            // Movement Speed
            if (moveSpeed != 0.0) {
                String prefix = moveSpeed > 0 ? "+" : "";
                // The (int) cast truncates toward zero, so 0.155 shows as "15%" and -0.1 shows as
                // "-10%".
                tooltip.add(class_2561.method_43470(" \u0f04 " + prefix + (int)(moveSpeed * 100) + "% Movement Speed").method_27692(moveSpeed > 0 ? class_124.field_1054 : class_124.field_1061));
            }

            // Restructured Synergistic Traits (Only below main stats)
            for (class_2561 trait : displacedTraits) {
                // Each trait is rebuilt from its string and attached after the marker, with both
                // parts given the same formatting.
                tooltip.add(class_2561.method_43470(" ❖ ").method_27692(class_124.field_1075).method_10852(class_2561.method_43470(trait.getString()).method_27692(class_124.field_1075)));
            }
        }

        // Special / On-Hit Stats
        if (lifesteal > 0.0) {
            // Special stats are shown only when positive, so zero or negative totals add no line.
            // Percent stats are stored as fractions, so 0.1 becomes "+10%", truncated by the cast.
            tooltip.add(class_2561.method_43470("+" + (int)(lifesteal * 100) + "% Life Steal").method_27692(class_124.field_1079));
        }
        if (omnivamp > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)(omnivamp * 100) + "% Omnivamp").method_27692(class_124.field_1079));
        }
        if (armorPen > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)(armorPen * 100) + "% Armor Penetration").method_27692(class_124.field_1061));
        }
        if (lethality > 0.0) {
            // Flat stats such as lethality are truncated rather than rounded, so 12.7 shows as
            // "+12".
            tooltip.add(class_2561.method_43470("+" + (int)lethality + " Lethality").method_27692(class_124.field_1061));
        }
        if (critChance > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)(critChance * 100) + "% Critical Hit Chance").method_27692(class_124.field_1079));
        }
        if (critDamage > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)(critDamage * 100) + "% Critical Damage").method_27692(class_124.field_1079));
        }
        if (magicPower > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)magicPower + " Magic Power").method_27692(class_124.field_1076));
        }
        if (magicResist > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)magicResist + " Magic Resistance").method_27692(class_124.field_1075));
        }
        if (magicPen > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)(magicPen * 100) + "% Magic Penetration").method_27692(class_124.field_1076));
        }
        if (magicLethality > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)magicLethality + " Magic Lethality").method_27692(class_124.field_1076));
        }
        if (healthRegen > 0.0) {
            // Unlike the other special stats, health regen keeps one decimal, using the same ".0"
            // stripping as above.
            tooltip.add(class_2561.method_43470("+" + String.format(Locale.ROOT, "%.1f", healthRegen).replace(".0", "") + " Health Regen").method_27692(class_124.field_1060));
        }
        if (healShieldPower > 0.0) {
            tooltip.add(class_2561.method_43470("+" + (int)(healShieldPower * 100) + "% Heal and Shield Power").method_27692(class_124.field_1060));
        }

        // Each percent-damage component is read only after the stack confirms it carries that
        // component. Its value is a fraction: 0.05 prints as "+5%".
        if (stack.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE)) {
            tooltip.add(class_2561.method_43470("+" + (int)(stack.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE) * 100) + "% of target's max hp as additional damage").method_27692(class_124.field_1077));
        }
        if (stack.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE)) {
            tooltip.add(class_2561.method_43470("+" + (int)(stack.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE) * 100) + "% of target's actual hp as additional damage").method_27692(class_124.field_1077));
        }
        if (stack.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)) {
            tooltip.add(class_2561.method_43470("+" + (int)(stack.method_57824(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE) * 100) + "% of target's missing hp as additional damage").method_27692(class_124.field_1077));
        }

        if (stack.method_57826(ModDataComponentTypes.SOUL_GATHERING)) {
            // The raw component value is concatenated as-is. Section-sign formatting codes inside
            // the literal restyle the glyph and the trailing words, overriding the outer
            // formatting from that point on.
            tooltip.add(class_2561.method_43470("+" + stack.method_57824(ModDataComponentTypes.SOUL_GATHERING) + " §f\uE06C §bon kill").method_27692(class_124.field_1075));
        }
    }
}
