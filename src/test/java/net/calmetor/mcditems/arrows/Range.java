package net.calmetor.mcditems.arrows;

import net.calmetor.mcditems.TestEnchantments;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3414;
import net.minecraft.class_5134;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A fresh server with one joined player at (0.5, 0, 0.5) facing +z, holding arrows, and helpers to shoot. */
final class Range {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_3222 player;

    Range(String name) {
        player = server.join(name);
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8107, 64));
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) server.method_3748(() -> true);
    }

    class_1642 zombie(double x, double z) {
        return zombie(x, z, 20);
    }

    class_1642 zombie(double x, double z, double maxHealth) {
        class_1642 zombie = new class_1642(world);
        zombie.method_5814(x, 0, z);
        zombie.method_6127().method_45329(class_5134.field_23716).method_6192(maxHealth);
        zombie.method_6033((float) maxHealth);
        world.method_8649(zombie);
        return zombie;
    }

    /** Fills the box of block positions with the block. */
    void fill(class_2248 block, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    /** The item enchanted from the loaded enchantment data: key, level, key, level... */
    class_1799 weapon(class_1935 item, Object... enchantments) {
        return TestEnchantments.enchant(server, new class_1799(item), enchantments);
    }

    class_1799 bow(Object... enchantments) {
        return weapon(class_1802.field_8102, enchantments);
    }

    /** Draws the weapon in the main hand for the given ticks and releases it (a crossbow loads, then fires); returns
     *  the arrows the release made. */
    List<class_1665> shoot(class_1799 weapon, int drawTicks) {
        player.method_6122(class_1268.field_5808, weapon);
        weapon.method_7909().method_7836(world, player, class_1268.field_5808);
        tick(drawTicks);
        List<class_1665> before = arrows();
        player.method_6075();
        if (weapon.method_31574(class_1802.field_8399)) weapon.method_7909().method_7836(world, player, class_1268.field_5808);
        return arrows().stream().filter(a -> !before.contains(a)).toList();
    }

    List<class_1665> arrows() {
        return world.entities().stream().filter(e -> e instanceof class_1665 && !e.method_31481()).map(e -> (class_1665) e).toList();
    }

    List<class_1665> arrows(String tag) {
        return arrows().stream().filter(a -> a.method_5752().contains(tag)).toList();
    }

    boolean played(class_3414 sound) {
        return world.sounds().stream().anyMatch(s -> s.sound() == sound);
    }
}
