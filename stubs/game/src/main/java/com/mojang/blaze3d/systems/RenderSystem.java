// Stand-in for Minecraft 1.21.1's RenderSystem (com.mojang.blaze3d.systems.RenderSystem): no GPU here, so it keeps
// the render state the mod sets (blending on or off, blend function, shader colour) for a run to read.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static boolean blend;
    private static boolean defaultBlendFunc;
    private static final float[] shaderColor = {1.0f, 1.0f, 1.0f, 1.0f};

    private RenderSystem() {
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void defaultBlendFunc() {
        defaultBlendFunc = true;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor.clone();
    }

    // Stand-in's own readers of the kept state.
    public static boolean isBlendEnabled() {
        return blend;
    }

    public static boolean isDefaultBlendFunc() {
        return defaultBlendFunc;
    }
}
