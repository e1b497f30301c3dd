/*
 * Keeps a per-player Dynamo stack counter that other code raises and clears through
 * DynamoDataHandler. Each tick the current count is shown on the action bar when it is nonzero.
 * The counter is also written to and read back from the player's saved data under one key, so it
 * persists across saves.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.calmetor.mcditems.util.DynamoDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to add Dynamo stacking functionality to all players.
 */
@Mixin(class_1657.class)
public abstract class DynamoPlayerMixin implements DynamoDataHandler {
    @Unique
    private int mcd_items$dynamoStacks = 0;

    @Override
    public int getDynamoStacks() {
        return mcd_items$dynamoStacks;
    }

    @Override
    public void addDynamoStack() {
        // Calls made at 20 are ignored, so the counter stays within 0 to 20.
        if (mcd_items$dynamoStacks < 20) { // Cap at 20
            mcd_items$dynamoStacks++;
        }
    }

    @Override
    public void resetDynamoStacks() {
        this.mcd_items$dynamoStacks = 0;
    }

    @Inject(at = @At("TAIL"), method = "method_5773")
    private void mcd_items$onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Returns early when either method_8608() or method_7325() is true, so the message is sent
        // from one side only.
        if (player.method_37908().method_8608() || player.method_7325()) return;

        // Display stacks on the action bar
        if (this.mcd_items$dynamoStacks > 0) {
             player.method_7353(class_2561.method_43470("§eDynamo: " + this.mcd_items$dynamoStacks), true);
        }
    }

    @Inject(at = @At("TAIL"), method = "method_5652")
    private void mcd_items$writeNbt(class_2487 nbt, CallbackInfo ci) {
        // This key must match the one read in mcd_items$readNbt.
        nbt.method_10569("mcd_items$dynamoStacks", mcd_items$dynamoStacks);
    }

    @Inject(at = @At("TAIL"), method = "method_5749")
    private void mcd_items$readNbt(class_2487 nbt, CallbackInfo ci) {
        this.mcd_items$dynamoStacks = nbt.method_10550("mcd_items$dynamoStacks");
    }
}
