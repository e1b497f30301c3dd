package net.calmetor.mcditems.ranged;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.class_1268;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/** Test helper: a server with one archer (a new name each time) at (0.5, 0, 0.5) facing +z, arrows in its inventory. */
final class Range {
    private static final AtomicInteger N = new AtomicInteger();
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_3222 player = server.join("archer" + N.incrementAndGet());

    Range() {
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8107, 64));
    }

    /** Puts a stack of the item in the main hand, with enchantment keys and levels given in pairs. */
    @SuppressWarnings("unchecked")
    class_1799 hold(class_1792 item, Object... enchantments) {
        class_1799 stack = new class_1799(item);
        class_9304.class_9305 b = new class_9304.class_9305(class_9304.field_49385);
        for (int i = 0; i < enchantments.length; i += 2) {
            b.method_57550(server.method_30611().method_30530(class_7924.field_41265)
                    .method_40264((class_5321<class_1887>) enchantments[i]).orElseThrow(), (Integer) enchantments[i + 1]);
        }
        stack.method_57379(class_9334.field_49633, b.method_57549());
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
