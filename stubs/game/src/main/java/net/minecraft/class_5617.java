// Stand-in for Minecraft 1.21.1's EntityRendererFactory (yarn: net.minecraft.client.render.entity.EntityRendererFactory):
// only its Context, what a renderer is made from. Of the game's context only the model loader is kept (the render
// dispatcher, item and block renderers and resources are not rebuilt), and getPart asks it for a layer's parts.
package net.minecraft;

public interface class_5617 {
    // EntityRendererFactory.Context
    class class_5618 {
        private final class_5599 field_27765;

        public class_5618(class_5599 modelLoader) {
            this.field_27765 = modelLoader;
        }

        public class_630 method_32167(class_5601 layer) {
            return field_27765.method_32072(layer);
        }
    }
}
