/*
 * Wires up the client side at start-up: key bindings, a HUD overlay, the config, the screen
 * factory for the forge handler, and item model predicates. Three network receivers copy
 * server-sent state onto the local player or onto entities looked up by id. Each receiver queues
 * its work through context.client().execute and skips it when the player or world is absent.
 */
package net.calmetor.mcditems.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5272;
import net.calmetor.mcditems.ModScreenHandlers;
import net.calmetor.mcditems.config.ModConfigs;
import net.calmetor.mcditems.network.BubbledSyncPayload;
import net.calmetor.mcditems.network.GrowingArrowSyncPayload;
import net.calmetor.mcditems.network.SoulSyncPayload;
import net.calmetor.mcditems.util.BubbledEntity;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.SoulDataHandler;

@Environment(EnvType.CLIENT)
public class MCD_ItemsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModKeyBindings.register();

        HudRenderCallback.EVENT.register(new SoulHudOverlay());

        // Register config
        AutoConfig.register(ModConfigs.class, GsonConfigSerializer::new);

        // Links the forge handler type to DungeonsForgeScreen's constructor, so opening that
        // handler on the client builds this screen.
        class_3929.method_17542(ModScreenHandlers.DUNGEONS_FORGE_SCREEN_HANDLER, DungeonsForgeScreen::new);

        ClientPlayNetworking.registerGlobalReceiver(SoulSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The cast assumes the player implements SoulDataHandler; a player that does not
                // would throw ClassCastException.
                if (context.player() != null) {
                    ((SoulDataHandler) context.player()).setSouls(payload.souls());
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(GrowingArrowSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                if (context.client().field_1687 != null) {
                    // Looks the entity up by its id; instanceof also rejects a null or differently
                    // typed result, so updates for entities that are not loaded, or are not
                    // GrowingProjectile, are dropped.
                    if (context.client().field_1687.method_8469(payload.entityId()) instanceof GrowingProjectile gp) {
                        gp.setGrowingLevel(payload.growingLevel());
                    }
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(BubbledSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                if (context.client().field_1687 != null) {
                    // Same lookup as the arrow receiver; the radius is passed along even when the
                    // flag is false.
                    if (context.client().field_1687.method_8469(payload.entityId()) instanceof BubbledEntity be) {
                        be.setBubbled(payload.isBubbled(), payload.radius());
                    }
                }
            });
        });

        ModModelPredicates.registerModelPredicates();

        // Returns 1 only when the stack is the very object returned by the holder's method_6047 or
        // method_6079; an equal copy yields 0, as does a stack with no holder.
        class_5272.method_27881(class_2960.method_60655("mcditems", "is_held"), (stack, world, entity, seed) -> {
            if (entity == null) return 0f;
            return entity.method_6047() == stack || entity.method_6079() == stack ? 1f : 0f;
        });
    }
}
