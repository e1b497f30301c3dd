package net.calmetor.mcditems.melee;

import net.calmetor.mcditems.TestEnchantments;
import java.util.List;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;

/** Base of the melee tests: a fresh server per test, with one joined player at (0.5, 0, 0.5) facing +z. */
abstract class Arena {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_3222 player = server.join("melee");

    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) server.method_3748(() -> true);
    }

    /** A bee (a plain mob here) standing at (x, 0, z) with the given max health. */
    class_1309 mob(double x, double z, double maxHealth) {
        class_1309 mob = class_1299.field_20346.method_5883(world);
        mob.method_5814(x, 0, z);
        set(mob, class_5134.field_23716, maxHealth);
        mob.method_6033((float) maxHealth);
        world.method_8649(mob);
        return mob;
    }

    static void set(class_1309 entity, class_6880<class_1320> attribute, double base) {
        entity.method_6127().method_45329(attribute).method_6192(base);
    }

    class_1799 enchant(class_1799 stack, class_5321<class_1887> key, int level) {
        return TestEnchantments.enchant(server, stack, key, level);
    }

    /** Holds the stack in the main hand and ticks until its modifiers are on and the attack cooldown is full. */
    void wield(class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        tick(20);
    }

    static List<class_1937.Particles> particles(class_1937 w, class_2394 type) {
        return w.particles().stream().filter(p -> p.effect() == type).toList();
    }

    static long sounds(class_1937 w, class_3414 sound) {
        return w.sounds().stream().filter(s -> s.sound() == sound).count();
    }

    <T extends class_1297> List<T> all(Class<T> type) {
        return world.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
