// Stand-in for Minecraft 1.21.1's LootContext (yarn: net.minecraft.loot.context.LootContext): the parameters and
// random of one loot roll. The stand-in's parameter sets carry no luck, so luck is 0.
package net.minecraft;

public class class_47 {
    private final class_8567 parameters;
    private final class_5819 random;

    class_47(class_8567 parameters, class_5819 random) {
        this.parameters = parameters;
        this.random = random;
    }

    public class_5819 method_294() {
        return this.random;
    }

    public class_3218 method_299() {
        return this.parameters.method_51863();
    }

    public float method_302() {
        return 0.0F;
    }
}
