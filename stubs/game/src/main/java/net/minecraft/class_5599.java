// Stand-in for Minecraft 1.21.1's EntityModelLoader (yarn: net.minecraft.client.render.entity.model.EntityModelLoader):
// makes a fresh part tree for a model layer. No model data is loaded here: the player layers, the ones the renderers
// here use, give a root with vanilla's biped part names and no geometry; any other layer is missing, as in vanilla.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5599 {
    private static final List<String> BIPED = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");

    public class_630 method_32072(class_5601 layer) {
        if (layer != class_5602.field_27577 && layer != class_5602.field_27581) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        Map<String, class_630> children = new HashMap<>();
        for (String name : BIPED) {
            children.put(name, new class_630(List.of(), Map.of()));
        }
        return new class_630(List.of(), children);
    }
}
