/*
 * Lets a projectile carry an int bubble burst level through a getter and setter.
 */
package net.calmetor.mcditems.util;

public interface BubbleProjectile {
    int getBubbleBurstLevel();
    void setBubbleBurstLevel(int level);
}
