// Stand-in for Minecraft 1.21.1's ModelPart (yarn: net.minecraft.client.model.ModelPart): a part's rotation angles
// (radians) and its named children; no geometry is drawn.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float field_3654;
    public float field_3675;
    public float field_3674;
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 part = children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    // ModelPart.Cuboid: geometry, not kept here.
    public static class class_628 {
    }
}
