/*
 * Sends each sync payload from the server player and checks its effect right after send returns on
 * the client's copy of the player or entity. Entities are first spawned on the server and ticked
 * so that a client copy exists under the same id. The tests cover the soul count, an arrow's
 * growing level and a mob's bubble state, along with ids that name a missing or unsuitable entity
 * and a soul count above the cap.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.network.BubbledSyncPayload;
import net.calmetor.mcditems.network.GrowingArrowSyncPayload;
import net.calmetor.mcditems.network.SoulSyncPayload;
import net.calmetor.mcditems.util.BubbledEntity;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.SoulDataHandler;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import org.junit.jupiter.api.Test;

/** What the server sends reaches the client's receivers, which update the client's own player and entities. */
class PayloadReceiversTest extends ClientRig {
    <T extends class_1297> T spawnTracked(class_1299<T> type) {
        // Spawns the entity at (0.5, 10, 4) in the server world and then runs the server. Without
        // that run the client world would have no copy to look up by id.
        T entity = type.method_5883(world);
        entity.method_5814(0.5, 10, 4);
        world.method_8649(entity);
        server.method_3748(() -> true);
        return entity;
    }

    @Test
    void soulsGrowingLevelAndBubbleReachTheClient() {
        class_1297 arrow = spawnTracked(class_1299.field_6122);
        class_1297 zombie = spawnTracked(class_1299.field_6051);
        ServerPlayNetworking.send(player, new SoulSyncPayload(12));
        ServerPlayNetworking.send(player, new GrowingArrowSyncPayload(arrow.method_5628(), 2));
        ServerPlayNetworking.send(player, new BubbledSyncPayload(zombie.method_5628(), true, 1.5f));

        // The receivers have already run when send returns, so the client-side values can be
        // asserted straight away.
        assertEquals(12, ((SoulDataHandler) me).getSouls());
        class_1297 clientArrow = client.field_1687.method_8469(arrow.method_5628());
        // The client entity is a separate object under the same id.
        assertNotSame(arrow, clientArrow);
        assertEquals(2, ((GrowingProjectile) clientArrow).getGrowingLevel());
        BubbledEntity clientZombie = (BubbledEntity) client.field_1687.method_8469(zombie.method_5628());
        assertTrue(clientZombie.isBubbled());
        assertEquals(1.5f, clientZombie.getBubbleRadius());
        // Only the client's player changes; the server player's soul count stays 0.
        assertEquals(0, ((SoulDataHandler) player).getSouls());
    }

    @Test
    void mismatchedIdsAreIgnoredAndAStopClearsTheBubble() {
        class_1297 arrow = spawnTracked(class_1299.field_6122);
        class_1297 zombie = spawnTracked(class_1299.field_6051);
        // Each of these three payloads names the wrong kind of entity or none at all, and each is
        // dropped without changing anything.
        ServerPlayNetworking.send(player, new GrowingArrowSyncPayload(zombie.method_5628(), 3)); // not a projectile
        ServerPlayNetworking.send(player, new GrowingArrowSyncPayload(-5, 3));                   // no such entity
        ServerPlayNetworking.send(player, new BubbledSyncPayload(arrow.method_5628(), true, 2f)); // not living
        assertEquals(0, ((GrowingProjectile) client.field_1687.method_8469(arrow.method_5628())).getGrowingLevel());

        BubbledEntity clientZombie = (BubbledEntity) client.field_1687.method_8469(zombie.method_5628());
        ServerPlayNetworking.send(player, new BubbledSyncPayload(zombie.method_5628(), true, 2f));
        // A stop payload clears the bubble flag and resets the radius to 0.
        ServerPlayNetworking.send(player, new BubbledSyncPayload(zombie.method_5628(), false, 0f));
        assertFalse(clientZombie.isBubbled());
        assertEquals(0f, clientZombie.getBubbleRadius());
        ServerPlayNetworking.send(player, new SoulSyncPayload(500)); // over the client's cap
        // The 500 souls sent are clamped to the client player's maximum.
        assertEquals(((SoulDataHandler) me).getMaxSouls(), ((SoulDataHandler) me).getSouls());
    }
}
