// Stand-in for Minecraft 1.21.1's FeatureSet (yarn: net.minecraft.resource.featuretoggle.FeatureSet): a set of
// feature flags as a bit mask.
package net.minecraft;

public final class class_7699 {
    private static final class_7699 EMPTY = new class_7699(0L);
    private final long featuresMask;

    private class_7699(long featuresMask) {
        this.featuresMask = featuresMask;
    }

    public static class_7699 method_45397() {
        return EMPTY;
    }
}
