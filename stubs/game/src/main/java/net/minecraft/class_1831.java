// Stand-in for Minecraft 1.21.1's ToolItem (yarn: net.minecraft.item.ToolItem): an item made of a tool material, whose
// durability is the material's unless the settings give one; its enchantability and repair ingredient are the material's.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 material;

    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(maxDamageIfAbsent(settings, material.method_8025()));
        this.material = material;
    }

    @Override
    public int method_7837() {
        return this.material.method_8026();
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return this.material.method_8023().test(ingredient) || super.method_7878(stack, ingredient);
    }

    private static class_1792.class_1793 maxDamageIfAbsent(class_1792.class_1793 settings, int maxDamage) {
        return settings.components.containsKey(class_9334.field_50072) ? settings : settings.method_7895(maxDamage);
    }
}
