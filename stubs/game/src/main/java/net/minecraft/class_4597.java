// Stand-in for Minecraft 1.21.1's VertexConsumerProvider (yarn: net.minecraft.client.render.VertexConsumerProvider):
// nothing is drawn to a GPU here, so it only carries its type.
package net.minecraft;

public interface class_4597 {
    // VertexConsumerProvider.Immediate
    class class_4598 implements class_4597 {
    }
}
