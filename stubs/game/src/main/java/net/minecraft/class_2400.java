// Stand-in for Minecraft 1.21.1's SimpleParticleType (yarn: net.minecraft.particle.SimpleParticleType): a particle
// type with no parameters, which is its own effect.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    protected class_2400(boolean alwaysShow) {
        super(alwaysShow);
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }
}
