package net.calmetor.mcditems.util;

/**
 * Interfaz para gestionar los stacks de aceleración.
 */

public interface AccelerateDataHandler {
    /**
     * Implementers must use these names, with the mcd_items$ prefix, exactly as written.
     */
    int mcd_items$getAccelerateStacks();
    void mcd_items$addAccelerateStack();
    void mcd_items$resetAccelerateStacks();
}
