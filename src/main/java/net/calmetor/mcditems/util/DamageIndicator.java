package net.calmetor.mcditems.util;

import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

/**
 * Spawns a floating damage number as an invisible, gravity-free marker armor stand.
 */
public class DamageIndicator {

    /**
     * The one-decimal text drops a trailing ".0": 10.0 shows "10" and 2.46 shows "2.5".
     */
    public static void spawn(class_3218 world, class_243 pos, float damage, class_124 color, boolean isCrit) {
        if (world == null) return;

        // 1. Damos formato limpio al número (ej: "10" en vez de "10.0")
        String damageText = String.format(Locale.ROOT, "%.1f", damage).replace(".0", "");

        // 2. Si hay crítico, le anteponemos el símbolo de crítico
        if (isCrit) {
            // A critical hit always overrides the passed color with class_124.field_1079.
            damageText = "\ue084" + " " + damageText;
            color = class_124.field_1079;
        }

        // 3. Creamos el Armor Stand invisible
        class_1531 indicator = class_1299.field_6131.method_5883(world);
        // If method_5883 returns null, nothing is spawned.
        if (indicator != null) {
            // Lo hacemos aparecer un bloque por arriba de la posición
            indicator.method_5808(pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 0.0f, 0.0f);

            // Horizontal velocity is centred on zero by subtracting 0.5 and scaled by 0.3.
            // Vertical velocity is 0.35 plus up to 0.15 times the random value.
            double velX = (world.field_9229.method_43058() - 0.5) * 0.3;
            double velY = 0.35 + (world.field_9229.method_43058() * 0.15);
            double velZ = (world.field_9229.method_43058() - 0.5) * 0.3;
            indicator.method_18800(velX, velY, velZ);

            // 4. Invisible y sin gravedad
            indicator.method_5648(true);
            indicator.method_5875(true);

            // Le ponemos el daño como nombre visible
            indicator.method_5665(class_2561.method_43470(damageText).method_27692(color));
            indicator.method_5880(true);
            // The tag marks these stands as damage indicators.
            indicator.method_5780("mcd_damage_indicator");

            // 5. Modo Marker estricto
            class_2487 nbt = new class_2487();
            // The state is written first, so the compound read back also carries the name,
            // velocity and flags set above, not just Marker.
            indicator.method_5652(nbt);
            nbt.method_10556("Marker", true);
            indicator.method_5749(nbt);

            world.method_8649(indicator);
        }
    }
}
