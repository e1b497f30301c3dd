package net.calmetor.mcditems.impact;

import net.calmetor.mcditems.TestEnchantments;
import net.combat_roll.api.event.Event;
import net.combat_roll.api.event.ServerSideRollEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** A server with one player (at 0.5 0 0.5, facing +z) who swings enchanted weapons at mobs. */
final class Arena {
    private static int players;
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_3222 player = server.join("impact" + ++players);

    class_6880<class_1887> enchantment(class_5321<class_1887> key) {
        return TestEnchantments.entry(server, key);
    }

    /** Puts item, with the given enchantments (key, level, ...), in the player's main hand. */
    class_1799 hold(class_1792 item, Object... enchantments) {
        class_1799 stack = TestEnchantments.enchant(server, new class_1799(item), enchantments);
        player.method_6122(class_1268.field_5808, stack);
        tick(1);
        return stack;
    }

    <T extends class_1309> T spawn(class_1299<T> type, double x, double z) {
        T mob = type.method_5883(world);
        mob.method_5814(x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    /** A mob with 1000 health, that outlives many hits. */
    <T extends class_1309> T tough(class_1299<T> type, double x, double z) {
        T mob = spawn(type, x, z);
        mob.method_6127().method_45329(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        return mob;
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) server.method_3748(() -> true);
    }

    /** How many of n trials come out true. */
    static int times(int n, java.util.function.BooleanSupplier trial) {
        int count = 0;
        for (int i = 0; i < n; i++) if (trial.getAsBoolean()) count++;
        return count;
    }

    /** The ticks left of an effect on a mob, 0 when it has none. */
    static int ticks(class_1309 mob, class_6880<class_1291> effect) {
        class_1293 instance = mob.method_6112(effect);
        return instance == null ? 0 : instance.method_5584();
    }

    /** The player starts a Combat Roll. */
    void roll() {
        ((Event.Proxy<ServerSideRollEvents.PlayerStartRolling>) ServerSideRollEvents.PLAYER_START_ROLLING).handlers
                .forEach(handler -> handler.onPlayerStartedRolling(player, class_243.field_1353));
    }

    double damage() {
        return player.method_45325(class_5134.field_23721);
    }

    /** A full swing once the attack cooldown and the target's hurt time have passed; the health the target lost. */
    float swing(class_1309 target) {
        tick(11);
        float before = target.method_6032();
        player.method_7324(target);
        return before - target.method_6032();
    }
}
