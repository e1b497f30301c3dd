package net.calmetor.mcditems.mixin;

import net.minecraft.class_1531;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1531.class)
public abstract class ArmorStandEntityMixin {

    /**
     * Runs at TAIL every tick, but only entities tagged mcd_damage_indicator are moved, and by
     * hand here.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void mcditems$animateDamageIndicator(CallbackInfo ci) {
        class_1531 self = (class_1531) (Object) this;
        
        // Verificar si este ArmorStand es un indicador de daño
        if (self.method_5752().contains("mcd_damage_indicator")) {
            
            // Obtener velocidad lineal
            class_243 velocity = self.method_18798();
            
            // Aplicar movimiento de posición
            self.method_23327(self.method_23317() + velocity.field_1352, self.method_23318() + velocity.field_1351, self.method_23321() + velocity.field_1350);
            
            // Desacelerar horizontalmente y disminuir velocidad vertical (caída de proyectil)
            double newVelX = velocity.field_1352 * 0.85;
            double newVelZ = velocity.field_1350 * 0.85;
            // Each tick, horizontal speed keeps 85% and vertical speed drops by 0.05, e.g. vx 0.4
            // becomes 0.34 and vy 0.1 becomes 0.05.
            double newVelY = velocity.field_1351 - 0.05; // Gravedad personalizada
            
            self.method_18800(newVelX, newVelY, newVelZ);

            // Eliminar el indicador pasados 20 ticks
            if (self.field_6012 > 20) {
                self.method_31472();
            }
        }
    }
}
