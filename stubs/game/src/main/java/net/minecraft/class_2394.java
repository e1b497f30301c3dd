// Stand-in for Minecraft 1.21.1's ParticleEffect (yarn: net.minecraft.particle.ParticleEffect): what a particle
// spawn carries, starting with its type.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
