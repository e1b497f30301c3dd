// Stand-in for Minecraft 1.21.1's RandomChanceLootCondition (yarn: net.minecraft.loot.condition.RandomChanceLootCondition):
// passes when the context's random float falls below the chance (a number provider; builder(float) wraps a constant).
package net.minecraft;

public record class_219(class_5658 comp_1881) implements class_5341 {
    public static class_5341.class_210 method_932(float chance) {
        return () -> new class_219(class_44.method_32448(chance));
    }

    @Override
    public boolean test(class_47 context) {
        return context.method_294().method_43057() < this.comp_1881.method_32454(context);
    }
}
