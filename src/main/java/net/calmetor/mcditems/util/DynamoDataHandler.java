package net.calmetor.mcditems.util;

/**
 * Interfaz para gestionar los stacks del Dynamo.
 */

public interface DynamoDataHandler {
    /**
     * Unlike AccelerateDataHandler, these names have no mcd_items$ prefix.
     */
    int getDynamoStacks();
    void addDynamoStack();
    void resetDynamoStacks();
}
