// Stand-in for Minecraft 1.21.1's ComponentMap (yarn: net.minecraft.component.ComponentMap): only EMPTY, the effects of
// an enchantment built without effects.
package net.minecraft;

public interface class_9323 {
    class_9323 field_49584 = new class_9323() {
        @Override
        public String toString() {
            return "{}";
        }
    };
}
