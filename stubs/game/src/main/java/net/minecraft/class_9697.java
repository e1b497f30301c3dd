// Stand-in for Minecraft 1.21.1's SmithingRecipeInput (yarn: net.minecraft.recipe.input.SmithingRecipeInput): the
// template, base and addition stacks of a smithing recipe.
package net.minecraft;

public record class_9697(class_1799 comp_2677, class_1799 comp_2678, class_1799 comp_2679) implements class_9695 {
    @Override
    public class_1799 method_59984(int slot) {
        return switch (slot) {
            case 0 -> this.comp_2677;
            case 1 -> this.comp_2678;
            case 2 -> this.comp_2679;
            default -> throw new IllegalArgumentException("Recipe does not contain slot " + slot);
        };
    }

    @Override
    public int method_59983() {
        return 3;
    }
}
