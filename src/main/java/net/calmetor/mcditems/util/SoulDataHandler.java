/*
 * Soul count accessors with a default maximum of 50 that implementers may override.
 */
package net.calmetor.mcditems.util;

public interface SoulDataHandler {
    int getSouls();
    void addSouls(int amount);
    void setSouls(int amount);

    default int getMaxSouls() { return 50; }
}
