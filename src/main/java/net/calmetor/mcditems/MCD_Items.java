/*
 * Runs once at startup to register the mod's content, handlers and managers, and to fill the
 * dual-wield pairing map. It declares three server-to-client payloads and hooks player joins and
 * entity tracking, so a joining player receives its soul count and a client that starts watching
 * an entity receives its growing-arrow level or bubble state. Roll-triggered enchantment effects
 * are hooked only when the combat_roll mod is loaded.
 */
package net.calmetor.mcditems;

import java.util.Optional;

import net.combat_roll.api.event.ServerSideRollEvents;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.calmetor.mcditems.network.BubbledSyncPayload;
import net.calmetor.mcditems.network.GrowingArrowSyncPayload;
import net.calmetor.mcditems.network.SoulSyncPayload;
import net.calmetor.mcditems.util.BubbleManager;
import net.calmetor.mcditems.util.BubbledEntity;
import net.calmetor.mcditems.util.BurstFireManager;
import net.calmetor.mcditems.util.DynamoDataHandler;
import net.calmetor.mcditems.util.GravityManager;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.ModAttributes;
import net.calmetor.mcditems.util.RatchetFireManager;
import net.calmetor.mcditems.util.RollChargeDataHandler;
import net.calmetor.mcditems.util.SoulDataHandler;

public class MCD_Items implements ModInitializer {

	@Override
	public void onInitialize() {
		ModAttributes.registerModAttributes();
		
        ModBlocks.registerModBlocks();
        ModItemGroups.registerItemGroups();
        ModDataComponentTypes.registerComponents();
        ModEnchantments.initialize();
        ModItems.initialize();
		
		ModAttackCallback.register();

        // --- DUAL WIELD PAIRINGS ---
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.FANG_OF_FROST, ModItems.FANG_OF_FROST);
        // Each entry keys an item to the item it pairs with; most items pair with a second copy of
        // themselves.
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.DAGGER, ModItems.DAGGER);
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.MOON_DAGGER, ModItems.MOON_DAGGER);
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.SHEER_DAGGER, ModItems.SHEER_DAGGER);
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.GAUNTLET, ModItems.GAUNTLET);
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.SOUL_FIST, ModItems.SOUL_FIST);
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.FIGHTER_BINDING, ModItems.FIGHTER_BINDING);
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.MAULER, ModItems.MAULER);
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.SICKLE, ModItems.SICKLE);
		
		// The two laugh entries point at each other, so the pairing is found from either item as
		// the key.
		ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.THE_LAST_LAUGH, ModItems.GOLD_THE_LAST_LAUGH);
		ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.GOLD_THE_LAST_LAUGH, ModItems.THE_LAST_LAUGH);
		
		ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.NIGHTMARE_BITE, ModItems.NIGHTMARE_BITE);
		
		ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.DUAL_CROSSBOW, ModItems.DUAL_CROSSBOW);
		ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.BABY_CROSSBOW, ModItems.BABY_CROSSBOW);
		ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.SPELLBOUND_CROSSBOW, ModItems.SPELLBOUND_CROSSBOW);

		GravityManager.register();
		BubbleManager.register();
		BurstFireManager.register();
		RatchetFireManager.register();
		
		// Payload types are declared here, before the join and tracking handlers below can send
		// them; all three are server-to-client play payloads.
		PayloadTypeRegistry.playS2C().register(SoulSyncPayload.ID, SoulSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(GrowingArrowSyncPayload.ID, GrowingArrowSyncPayload.CODEC); // Canal de flechas crecientes
        PayloadTypeRegistry.playS2C().register(BubbledSyncPayload.ID, BubbledSyncPayload.CODEC); // Canal de burbujas
        
        // Evento de entrada: Sincroniza el alma inicial con el cliente al conectar al mundo
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The cast requires the server player object to implement SoulDataHandler; the stored
            // soul count is pushed so the client starts with the server's value.
            class_3222 player = handler.method_32311();
            int souls = ((SoulDataHandler) player).getSouls();
            ServerPlayNetworking.send(player, new SoulSyncPayload(souls));
        });

        // Evento de rastreo: Sincroniza las flechas crecientes y las burbujas con la vista de los clientes
        EntityTrackingEvents.START_TRACKING.register((trackedEntity, player) -> {
            // Sincronizar nivel de crecimiento de las Growing Arrows
            if (trackedEntity instanceof GrowingProjectile growingProjectile) {
                int level = growingProjectile.getGrowingLevel();
                // Only levels above 0 are sent; a level-0 arrow produces no packet.
                if (level > 0) {
                    ServerPlayNetworking.send(player, new GrowingArrowSyncPayload(trackedEntity.method_5628(), level));
                }
            }

            // Sincronizar estado de burbuja protectora
            if (trackedEntity instanceof BubbledEntity bubbled && bubbled.isBubbled()) {
                // Only bubbled entities are announced, always with true and the current radius; an
                // unbubbled entity gets no packet on tracking.
                ServerPlayNetworking.send(player, new BubbledSyncPayload(trackedEntity.method_5628(), true, bubbled.getBubbleRadius()));
            }
        });

		ModScreenHandlers.registerAll();
		ModLootTableModifiers.modifyLootTables();
		ModVillagers.registerVillagers();

		// The combat_roll API is only referenced inside mcd_items$registerCombatRollCompat, so
		// without that mod none of it is called.
		if (FabricLoader.getInstance().isModLoaded("combat_roll")) {
			System.out.println("[MCD Items] ¡Combat Roll detectado! Activando Roll Charge y Dynamo...");
			mcd_items$registerCombatRollCompat();
		} else {
			System.out.println("[MCD Items] Combat Roll no detectado. Sinergias desactivadas.");
		}
	}

	/**
	 * Registers one handler for the start of a roll, which reads the enchantment registry from the
	 * player's world and applies roll charge and dynamo independently.
	 */
	private void mcd_items$registerCombatRollCompat() {
		// --- SINERGIA 1: ROLL CHARGE ---
		ServerSideRollEvents.PLAYER_START_ROLLING.register((player, rollData) -> {
            class_2378<class_1887> registry = player.method_37908().method_30349().method_30530(class_7924.field_41265);

            // Lógica de Roll Charge (Solo para Mainhand)
            if (player instanceof RollChargeDataHandler rollCharge) {
                // If the enchantment key has no entry in the current registry, roll charge is
                // skipped silently.
                Optional<class_6880.class_6883<class_1887>> rollChargeEntry = registry.method_40264(ModEnchantments.ROLL_CHARGE);
                if (rollChargeEntry.isPresent()) {
                    int lvl = class_1890.method_8225(rollChargeEntry.get(), player.method_6047());
                    if (lvl > 0) {
                        // Charge lasts 20 ticks per level: level 3 on the main-hand item gives 60
                        // ticks, three seconds at the standard tick rate.
                        rollCharge.mcd_items$setRollChargeTicks(lvl * 20);
                        // The sound plays at the player's block position with no excluded player,
                        // so the rolling player hears it too.
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15103.comp_349(), class_3419.field_15248, 1.0f, 1.5f);
                    }
                }
            }

            // Lógica de Dynamo: Al rodar, si llevas el encantamiento en alguna mano, se carga 1 stack
            if (player instanceof DynamoDataHandler dynamoPlayer) {
                registry.method_40264(ModEnchantments.DYNAMO).ifPresent(dynamoEntry -> {
                    // Levels only gate the gain: level 1 and level 5, or both hands at once, each
                    // add the same single stack.
                    int meleeDynamo = class_1890.method_8225(dynamoEntry, player.method_6047());
                    int rangedDynamo = class_1890.method_8225(dynamoEntry, player.method_6079());
                    
                    if (meleeDynamo > 0 || rangedDynamo > 0) {
                        dynamoPlayer.addDynamoStack();
                        
                        // Feedback visual desde el servidor
                        if (player.method_37908() instanceof class_3218 serverWorld) {
                            serverWorld.method_14199(class_2398.field_29644, 
                                player.method_23317(), player.method_23323(0.5), player.method_23321(), 
                                10, 0.4, 0.4, 0.4, 0.1); // Partículas sincronizadas con el servidor
                            serverWorld.method_14199(class_2398.field_11220, 
                                player.method_23317(), player.method_23323(0.5), player.method_23321(), 
                                5, 0.3, 0.3, 0.3, 0.0);
                        }
                    }
                });
            }
        });
	}
}
