/*
 * Lets a projectile store an int growing level and report a float scale. How the scale follows
 * from the level is left to each implementer.
 */
package net.calmetor.mcditems.util;

public interface GrowingProjectile {
    int getGrowingLevel();
    void setGrowingLevel(int level);
    float getGrowingScale();
}
