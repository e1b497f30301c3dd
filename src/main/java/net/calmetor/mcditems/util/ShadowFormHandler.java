/*
 * Get, set and consume operations on a shadow barb charge count.
 */
package net.calmetor.mcditems.util;

public interface ShadowFormHandler {
    int mcd_items$getShadowBarbCharges();
    void mcd_items$setShadowBarbCharges(int amount);
    
    void mcd_items$consumeShadowBarbCharge(); 
}
