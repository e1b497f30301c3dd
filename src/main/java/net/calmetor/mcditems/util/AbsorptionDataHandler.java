package net.calmetor.mcditems.util;

/**
 * Interfaz para gestionar el daño absorbido.
 */
public interface AbsorptionDataHandler {
    /**
     * Running total: add accumulates and reset clears it.
     */
    float getAbsorbedDamage();
    void addAbsorbedDamage(float amount);
    void resetAbsorbedDamage();
}
