// Stand-in for Minecraft 1.21.1's VillagerType (yarn: net.minecraft.village.VillagerType): the biome look of a villager.
package net.minecraft;

public final class class_3854 {
    public static final class_3854 field_17073 = new class_3854("plains");
    private final String key;

    private class_3854(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return this.key;
    }
}
