// Stand-in for Minecraft 1.21.1's CustomPayload (yarn: net.minecraft.network.packet.CustomPayload), its Id and its Type.
package net.minecraft;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    record class_9154<T extends class_8710>(class_2960 comp_2242) {
        @Override
        public String toString() {
            return comp_2242.toString();
        }
    }

    // Type: a payload id with its codec (record component names comp_2286/comp_2287 unverified).
    record class_9155<B extends class_2540, T extends class_8710>(class_9154<T> comp_2286, class_9139<B, T> comp_2287) {
    }
}
