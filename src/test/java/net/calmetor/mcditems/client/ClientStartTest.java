/*
 * Runs the loader's start, which calls the client entrypoint after main, then checks what the
 * client side registered: the stats key, receivers for the soul, growing-arrow and bubble
 * payloads, the forge screen, the loaded config and the bonebow's item predicates.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import me.shedaniel.autoconfig.AutoConfig;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.ModScreenHandlers;
import net.calmetor.mcditems.config.ModConfigs;
import net.calmetor.mcditems.network.BubbledSyncPayload;
import net.calmetor.mcditems.network.GrowingArrowSyncPayload;
import net.calmetor.mcditems.network.SoulSyncPayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5272;
import org.junit.jupiter.api.Test;

/** The loader calls the client entrypoint after main. */
class ClientStartTest {
    @Test
    void clientRegistersKeyReceiversScreenConfigAndPredicates() throws Exception {
        // Initializing here, in the test, makes the client entrypoint's work happen before the
        // assertions.
        Launch.initialize();
        assertNotNull(ModKeyBindings.toggleStatsKey);
        assertNotNull(ClientPlayNetworking.receiver(SoulSyncPayload.ID));
        assertNotNull(ClientPlayNetworking.receiver(GrowingArrowSyncPayload.ID));
        assertNotNull(ClientPlayNetworking.receiver(BubbledSyncPayload.ID));
        assertNotNull(class_3929.provider(ModScreenHandlers.DUNGEONS_FORGE_SCREEN_HANDLER));
        assertNotNull(AutoConfig.getConfigHolder(ModConfigs.class).getConfig());
        class_1799 bow = new class_1799(ModItems.BONEBOW);
        // The vanilla pull predicate must also be present on the mod's bow.
        assertNotNull(class_5272.method_27878(bow, class_2960.method_60656("pull")));
        // Called with null for the other arguments, the mod's is_held predicate returns 0.
        assertEquals(0f, class_5272.method_27878(bow, class_2960.method_60655("mcditems", "is_held")).call(bow, null, null, 0));
    }
}
