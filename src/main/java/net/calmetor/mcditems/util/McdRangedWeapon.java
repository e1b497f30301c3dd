package net.calmetor.mcditems.util;

public interface McdRangedWeapon {
    /**
     * Obtiene el daño base de un item ranged para poder modificarlo
     */
    float getRangedDamage();

    /**
     * Obtiene el multiplicador de velocidad de tensado.
     * Si el item no lo sobreescribe, devuelve 1.0f (100%)
     */
    default float getDrawSpeedMultiplier() {
        // 1.0 leaves draw speed unchanged. An override returning 1.25 would mean 125%.
        return 1.0f;
    }
}
