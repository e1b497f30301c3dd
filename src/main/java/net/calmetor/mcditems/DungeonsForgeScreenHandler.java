/*
 * Menu behind the forge block: three input stacks feed a recipe lookup whose selected match fills
 * one output slot, above the player's inventory and hotbar. Input changes reach method_7609, which
 * reruns updateResult only when a stack differs from its saved copy; updateResult rebuilds
 * availableRecipes and the output. The synced selectedRecipe index picks among matches and is set
 * by method_7604, and taking the result consumes one of each input before recomputing through the
 * context.
 */
package net.calmetor.mcditems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3956;
import net.minecraft.class_8059;
import net.minecraft.class_8786;
import net.minecraft.class_9697;

public class DungeonsForgeScreenHandler extends class_1703{

	private final class_3914 context;
	private final class_1937 world;
	/**
	 * Registered in the constructor as a synced property, so the server's chosen index reaches the
	 * client; -1 means no recipe is selected.
	 */
	private final class_3915 selectedRecipe = class_3915.method_17403();
	/**
	 * Cleared and refilled by every updateResult call; positions in it are the ids accepted by
	 * method_7604.
	 */
	private final List<class_8786<class_8059>> availableRecipes = new ArrayList<>();

	/**
	 * Routes its change hook to method_7609 on this handler.
	 */
	private final class_1263 input = new class_1277(3) {
		@Override
		public void method_5431(){
			super.method_5431();

			DungeonsForgeScreenHandler.this.method_7609(this);
		}
	};

	private final class_1731 output = new class_1731();

	public DungeonsForgeScreenHandler(int syncId, class_1661 playerInventory){
		// Uses the empty context, so the take effects, the refresh after a take and the return of
		// inputs on close, all routed through context.method_17393, never run.
		this(syncId, playerInventory, class_3914.field_17304);
	}

    public DungeonsForgeScreenHandler(int syncId, class_1661 playerInventory, class_3914 context){
        super(ModScreenHandlers.DUNGEONS_FORGE_SCREEN_HANDLER, syncId);
        this.context = context;
        this.world = playerInventory.field_7546.method_37908();     
        this.method_17362(this.selectedRecipe);
        // This order fixes the slot numbers method_7601 depends on: 0 to 2 inputs, 3 output, 4 to
        // 30 main inventory, 31 to 39 hotbar.
        this.method_7621(new class_1735(this.input, 0, 8, 48));
        this.method_7621(new class_1735(this.input, 1, 26, 48));
        this.method_7621(new class_1735(this.input, 2, 44, 48));
        this.method_7621(new class_1735(this.output, 3, 98, 48) {
			@Override
			public boolean method_7680(class_1799 stack){
				return false;
			}

			@Override
			public void method_7667(class_1657 player, class_1799 stack){
				stack.method_7982(player.method_37908(), player, stack.method_7947());
                // Decrementing in place bypasses the input inventory's change hook, so the
                // updateResult call below is what refreshes the output.
                DungeonsForgeScreenHandler.this.input.method_5438(0).method_7934(1);
                DungeonsForgeScreenHandler.this.input.method_5438(1).method_7934(1);
                DungeonsForgeScreenHandler.this.input.method_5438(2).method_7934(1);
                super.method_7667(player, stack);

                context.method_17393((world, pos) -> {
                    if(!world.field_9236 && world instanceof class_3218 serverWorld){
                        world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 0.8f, 1.2f);
                        world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 1.0f, 0.8f);
                    
                        // Bursts are centered above the block: for a forge at (10, 64, -3) they
                        // spawn around (10.5, 65.2, -2.5).
                        serverWorld.method_14199(class_2398.field_11220, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, 25, 0.3, 0.3, 0.3, 0.2);
                        serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, 15, 0.3, 0.3, 0.3, 0.1);
                    }
                    DungeonsForgeScreenHandler.this.updateResult();  // <-llama tras el FX
                });
			}
		});
        this.addPlayerInventory(playerInventory);
        this.addPlayerHotbar(playerInventory);
    }

    // ==========================================
	// LÓGICA DE "AL VUELO" AL CAMBIAR LA ENTRADA
	// ==========================================
	@Override
	public void method_7609(class_1263 inventory){
		// Dejar que Minecraft procese el propio método vanilla primero
		super.method_7609(inventory);

		if(inventory == this.input) {
			class_1799 template = this.input.method_5438(0);
			class_1799 base = this.input.method_5438(1);
			class_1799 addition = this.input.method_5438(2);

			// Si han cambiado los ítems de entrada con respecto a los anteriores guardados
			if (!class_1799.method_7973(template, this.lastTemplate) || 
				!class_1799.method_7973(base, this.lastBase) || 
				!class_1799.method_7973(addition, this.lastAddition)) {
				
				// Guardamos copias para la próxima comprobación
				this.lastTemplate = template.method_7972();
				this.lastBase = base.method_7972();
				this.lastAddition = addition.method_7972();

				// Ejecutamos la búsqueda de nuevas recetas
				this.updateResult();
			}
		}
	}

	/**
	 * Recomputes matches from scratch: the output is emptied first, so any path that returns early
	 * leaves no result behind.
	 */
	private void updateResult() {
		class_1799 template = this.input.method_5438(0);
		class_1799 base = this.input.method_5438(1);
		class_1799 addition = this.input.method_5438(2);

		this.availableRecipes.clear();

		if(!this.output.method_5438(0).method_7960()) {
			this.output.method_5447(0, class_1799.field_8037);
		}

		// With any input empty no lookup runs, the list stays empty and the selection drops to -1.
		if(template.method_7960() || base.method_7960() || addition.method_7960()) {
			this.selectedRecipe.method_17404(-1);
			return;
		}

		class_9697 recipeInput = new class_9697(template, base, addition);

		List<class_8786<class_8059>> matches = this.world.method_8433()
			.method_17877(class_3956.field_25388, recipeInput, this.world);

		if(!matches.isEmpty()) {
			this.availableRecipes.addAll(matches);

			// Stale indices reset to 0: -1 left by an empty input, or index 2 after matches shrink
			// from 3 to 2.
			if(this.selectedRecipe.method_17407() < 0 || this.selectedRecipe.method_17407() >= matches.size()) {
				this.selectedRecipe.method_17404(0);
			}

			class_8786<class_8059> selected = this.availableRecipes.get(this.selectedRecipe.method_17407());
			class_1799 result = selected.comp_1933().method_8116(recipeInput, this.world.method_30349());
			
			this.output.method_5447(0, result);
		} else {
			this.selectedRecipe.method_17404(-1);
		}
	}

	/**
	 * Button ids are recipe indices: with 3 matches, ids 0 to 2 select and recompute, while 3 or a
	 * negative id is refused.
	 */
	public boolean method_7604(class_1657 player, int id){
		if(id >= 0 && id < this.availableRecipes.size()){
			this.selectedRecipe.method_17404(id);
			this.updateResult();
			return true;
		}
		return false;
	}

	public int getAvailableRecipeCount(){
		return this.availableRecipes.size();
	}

	public int getSelectedRecipe(){
		return this.selectedRecipe.method_17407();
	}

	/**
	 * Returns the live list itself, so it changes whenever updateResult runs.
	 */
	public List<class_8786<class_8059>> getAvailableRecipes(){
		return this.availableRecipes;
	}

	// ==========================================
	// VARIABLES DE ESTADO DE LA ÚLTIMA ENTRADA
	// ==========================================
	private class_1799 lastTemplate = class_1799.field_8037;
	private class_1799 lastBase = class_1799.field_8037;
	private class_1799 lastAddition = class_1799.field_8037;

	@Override
	public boolean method_7597(class_1657 player){
		// Delegates to the base check against ModBlocks.DUNGEONS_FORGE at the context's position.
		return method_17695(this.context, player, ModBlocks.DUNGEONS_FORGE);
	}

	@Override
	public void method_7595(class_1657 player){
		super.method_7595(player);	

		// Only the input inventory is handed back to the player; the result slot holds a derived
		// stack and is not.
		this.context.method_17393(((world, pos) -> this.method_7607(player, this.input)));
	}

	@Override
	public class_1799 method_7601(class_1657 player, int invSlot){
		class_1799 newStack = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(invSlot);

		// A missing or empty slot moves nothing; everything below this guard runs for any other
		// slot.
		if(slot == null || !slot.method_7681()) return newStack;
			class_1799 originalStack = slot.method_7677();
			newStack = originalStack.method_7972();

			if(invSlot == 3){
				// The craft hook runs on the result before it moves, as a click's take runs it on the taken stack.
				originalStack.method_7982(player.method_37908(), player, originalStack.method_7947());
				// The result goes into slots 4 to 39 filled from the end, so the hotbar is tried
				// before the main inventory.
				if(!this.method_7616(originalStack, 4, 40, true)){
					return class_1799.field_8037;
				}

				slot.method_7670(originalStack, newStack);
			}else if(invSlot >= 4){
				// Player items are routed by type: ModItems.UNIQUE_UPGRADE only to input 0,
				// ModItems.UNIQUE_STAR only to input 2, anything else only to input 1.
				if (originalStack.method_31574(ModItems.UNIQUE_UPGRADE)) {
					if(!this.method_7616(originalStack, 0, 1, false)){
						return class_1799.field_8037;
					}
				}else if(originalStack.method_31574(ModItems.UNIQUE_STAR)){
					if(!this.method_7616(originalStack, 2, 3, false)){
						return class_1799.field_8037;
					}
				}else if(!this.method_7616(originalStack, 1, 2, false)){
					return class_1799.field_8037;
				}
			}else{
				if(!this.method_7616(originalStack, 4, 40, false)){
					return class_1799.field_8037;
				}
			}

			if (originalStack.method_7960()) {
				slot.method_53512(class_1799.field_8037);
			}else{
				slot.method_7668();
			}

			// An unchanged count means nothing moved, which is reported by returning the empty
			// stack.
			if(originalStack.method_7947() == newStack.method_7947()){
				return class_1799.field_8037;
			}

			// For slot 3 this runs the output slot's take hook, which consumes one of each input
			// and refreshes the result.
			slot.method_7667(player, originalStack);

		return newStack;
	}

	private void addPlayerInventory(class_1661 playerInventory) {
        for(int i = 0; i < 3; ++i){
            for(int l = 0; l < 9; ++l){
                // Main inventory indices 9 to 35 in a 9 by 3 grid of 18-pixel cells: row 2, column
                // 8 is index 35 at (152, 120).
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 8+l * 18, 84+ i * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory) {
        for(int i = 0; i < 9; ++i){
            this.method_7621(new class_1735(playerInventory, i, 8+ i * 18, 142));
        }
    }
}
