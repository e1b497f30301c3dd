/*
 * Marks an entity as bubbled with a radius; BubbleManager casts its targets to this and calls
 * setBubbled.
 */
package net.calmetor.mcditems.util;

public interface BubbledEntity {
    boolean isBubbled();
    float getBubbleRadius();
    void setBubbled(boolean bubbled, float radius);
}
