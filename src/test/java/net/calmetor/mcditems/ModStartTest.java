/*
 * Starts the loader once for the class, then checks what the mod's main entrypoint left behind:
 * content looked up by id in the game's registries, the soul and Dynamo data interfaces mixed into
 * the server player class, one Combat Roll start-rolling handler, and the number of applied
 * mixins. The second test makes a server player, gives it souls, connects it, and reads the same
 * count from the client's player, so the join itself must carry the value across.
 */
package net.calmetor.mcditems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.calmetor.mcditems.util.DynamoDataHandler;
import net.calmetor.mcditems.util.SoulDataHandler;
import net.combat_roll.api.event.Event;
import net.combat_roll.api.event.ServerSideRollEvents;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_8791;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The loader calls the main entrypoint (Combat Roll is on this class path). */
class ModStartTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once before both tests; every lookup below depends on registration having happened
        // during this start.
        Launch.initialize();
    }

    @Test
    void mainRegistersContentMixesInThePlayerDataAndHooksCombatRoll() throws Exception {
        // assertSame demands the very instance the mod holds, so a second registration or a copy
        // under the same id fails here.
        assertSame(ModItems.DAGGER, class_7923.field_41178.method_10223(class_2960.method_60655("mcditems", "dagger")));
        assertSame(ModBlocks.DUNGEONS_FORGE, class_7923.field_41175.method_10223(class_2960.method_60655("mcditems", "dungeons_forge")));
        assertSame(ModVillagers.DUNGEONS_SMITH, class_7923.field_41195.method_10223(class_2960.method_60655("mcditems", "dungeons_smith")));
        // Only groups whose id namespace is mcditems are counted, so 4 is the mod's own count
        // whatever else the registry holds.
        assertEquals(4, class_7923.field_44687.method_10220().filter(group -> class_7923.field_44687.method_10221(group).method_12836().equals("mcditems")).count());
        assertTrue(SoulDataHandler.class.isAssignableFrom(class_3222.class));
        assertTrue(DynamoDataHandler.class.isAssignableFrom(class_3222.class));
        // Exactly one handler: hooking the Combat Roll event twice would make this 2.
        assertEquals(1, ((Event.Proxy<?>) ServerSideRollEvents.PLAYER_START_ROLLING).handlers.size());
        // Adding or removing a mixin in the mod changes this expected total.
        assertEquals(26, Launch.appliedMixins().size());
    }

    @Test
    void aJoiningPlayersSoulsReachTheClient() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(server, server.method_30002(), new GameProfile(UUID.randomUUID(), "Steve"), class_8791.method_53821());
        ((SoulDataHandler) player).setSouls(7);
        // The souls are set before connecting, so 7 can reach the client only through the join.
        server.connect(player);
        // The client's player is a separate object from the server's, read through the same
        // mixed-in interface.
        assertEquals(7, ((SoulDataHandler) class_310.method_1551().field_1724).getSouls());
    }

}
