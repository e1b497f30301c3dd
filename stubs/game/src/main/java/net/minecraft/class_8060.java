// Stand-in for Minecraft 1.21.1's SmithingTransformRecipe (yarn: net.minecraft.recipe.SmithingTransformRecipe),
// a mixin target (SmithingTransformRecipeMixin injects at RETURN of method_60000, the craft method). As in the
// game, method_59999 (matches) and method_60000 (craft) are its own methods, reached through Recipe's method_8115 /
// method_8116; craft copies the base stack's components onto the result item and count, then applies the result's
// own component changes.
package net.minecraft;

public class class_8060 implements class_8059 {
    final class_1856 field_42030;
    final class_1856 field_42031;
    final class_1856 field_42032;
    final class_1799 field_42033;

    public class_8060(class_1856 template, class_1856 base, class_1856 addition, class_1799 result) {
        this.field_42030 = template;
        this.field_42031 = base;
        this.field_42032 = addition;
        this.field_42033 = result;
    }

    @Override
    public boolean method_8115(class_9697 input, class_1937 world) {
        return this.method_59999(input, world);
    }

    public boolean method_59999(class_9697 input, class_1937 world) {
        return this.field_42030.test(input.comp_2677()) && this.field_42031.test(input.comp_2678()) && this.field_42032.test(input.comp_2679());
    }

    @Override
    public class_1799 method_8116(class_9697 input, class_7225.class_7874 lookup) {
        return this.method_60000(input, lookup);
    }

    public class_1799 method_60000(class_9697 input, class_7225.class_7874 lookup) {
        class_1799 stack = input.comp_2678().method_56701(this.field_42033.method_7909(), this.field_42033.method_7947());
        stack.method_57366(this.field_42033.method_57380());
        return stack;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
        return this.field_42033;
    }
}
