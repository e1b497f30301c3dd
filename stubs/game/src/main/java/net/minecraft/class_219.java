// Stand-in for Minecraft 1.21.1's RandomChanceLootCondition (yarn: net.minecraft.loot.condition.RandomChanceLootCondition):
// passes with the given chance (a number provider; builder(float) wraps a constant).
package net.minecraft;

public record class_219(class_5658 comp_1881) implements class_5341 {
    public static class_5341.class_210 method_932(float chance) {
        return () -> new class_219(class_44.method_32448(chance));
    }
}
