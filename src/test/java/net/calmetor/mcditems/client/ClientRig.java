/*
 * Base of the client tests: each test instance gets a fresh server with one joined player and the
 * process's client viewing that player, plus helpers to render one HUD frame, filter what it drew,
 * and put enchanted stacks in the client player's hands.
 */
package net.calmetor.mcditems.client;

import net.calmetor.mcditems.TestEnchantments;
import java.util.List;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4597;
import net.minecraft.class_5321;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;

/** Base of the client tests: a fresh server per test with one joined player, whom the process's client plays. */
abstract class ClientRig {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    /**
     * Field initializers run in declaration order, so the player joins before client and me are
     * read and me is the player after that join.
     */
    final class_3222 player = server.join("client");
    final class_310 client = class_310.method_1551();
    final class_746 me = client.field_1724;

    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /** One frame of the in-game HUD; what it drew. */
    class_332 hud() {
        // A new context per frame, so its drawn list holds only this frame.
        class_332 context = new class_332(client, new class_4597.class_4598());
        client.field_1705.method_1753(context, new class_9779() { });
        return context;
    }

    static List<class_332.Drawn> drawn(class_332 context, String texture) {
        // Matches by the string form of what was drawn, so texture ids of any type compare by
        // their text.
        return context.drawn.stream().filter(d -> String.valueOf(d.what()).equals(texture)).toList();
    }

    static List<String> texts(class_332 context) {
        // Text entries hold their text as a String, which the cast relies on.
        return context.drawn.stream().filter(d -> d.kind().equals("text")).map(d -> (String) d.what()).toList();
    }

    class_1799 hold(class_1268 hand, class_1799 stack) {
        // Sets the stack on the client's player, not the server's.
        me.method_6122(hand, stack);
        return stack;
    }

    class_1799 enchant(class_1799 stack, class_5321<class_1887> key, int level) {
        return TestEnchantments.enchant(server, stack, key, level);
    }
}
