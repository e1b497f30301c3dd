/*
 * Get, set and consume operations on a roll-charge tick count.
 */
package net.calmetor.mcditems.util;

public interface RollChargeDataHandler {
    int mcd_items$getRollChargeTicks();
    void mcd_items$setRollChargeTicks(int ticks);

    void mcd_items$consumeRollCharge(); 
}
