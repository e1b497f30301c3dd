package net.calmetor.mcditems.ranged;

import net.calmetor.mcditems.TestEnchantments;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.class_1268;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Test helper: a server with one archer (a new name each time) at (0.5, 0, 0.5) facing +z, arrows in its inventory. */
final class Range {
    private static final AtomicInteger N = new AtomicInteger();
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_3222 player;

    Range() {
        this("archer" + N.incrementAndGet());
    }

    /** A new server (world time 0) that the named player joins. */
    Range(String name) {
        player = server.join(name);
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8107, 64));
    }

    /** Puts a stack of the item in the main hand, with enchantment keys and levels given in pairs. */
    class_1799 hold(class_1792 item, Object... enchantments) {
        class_1799 stack = TestEnchantments.enchant(server, new class_1799(item), enchantments);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    void use() {
        player.method_6047().method_7913(world, player, class_1268.field_5808);
    }

    /** Uses the held item, ticks the server while it is held, then releases it. */
    void draw(int ticks) {
        use();
        tick(ticks);
        player.method_6075();
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) server.method_3748(() -> true);
    }

    class_1642 zombie(double z) {
        class_1642 zombie = new class_1642(world);
        zombie.method_5814(0.5, 0, z);
        world.method_8649(zombie);
        return zombie;
    }

    List<class_1665> arrows() {
        return world.entities().stream().filter(e -> e instanceof class_1665).map(e -> (class_1665) e).toList();
    }

    static double speed(class_1665 arrow) {
        return arrow.method_18798().method_1033();
    }
}
