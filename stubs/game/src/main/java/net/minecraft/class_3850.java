// Stand-in for Minecraft 1.21.1's VillagerData (yarn: net.minecraft.village.VillagerData): a villager's type,
// profession and level (at least 1).
package net.minecraft;

/**
 * Vanilla also offers getType and withType; this stub stores the type with neither.
 */
public class class_3850 {
    private final class_3854 type;
    private final class_3852 profession;
    private final int level;

    public class_3850(class_3854 type, class_3852 profession, int level) {
        this.type = type;
        this.profession = profession;
        this.level = Math.max(1, level);
    }

    public class_3852 method_16924() {
        return this.profession;
    }

    public int method_16925() {
        return this.level;
    }

    public class_3850 method_16921(class_3852 profession) {
        return new class_3850(this.type, profession, this.level);
    }

    public class_3850 method_16920(int level) {
        return new class_3850(this.type, this.profession, level);
    }
}
