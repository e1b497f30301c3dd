// Stand-in for Minecraft 1.21.1's ConstantLootNumberProvider (yarn:
// net.minecraft.loot.provider.number.ConstantLootNumberProvider): always the same number.
package net.minecraft;

public record class_44(float comp_1895) implements class_5658 {
    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    @Override
    public float method_32454(class_47 context) {
        return this.comp_1895;
    }
}
