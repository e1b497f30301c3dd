/*
 * Runs after the biped model has posed itself each frame and overwrites arm rotations for players
 * only. There are three steps, taken in order. A matched dual-wield crossbow pair gets a raised or
 * charging pose and ends the method. Otherwise a lone main-hand crossbow gets the loaded or
 * charging pose. Last, while the player is using an item with Mechanized or Rapier Flurry, the
 * right arm is held straight ahead. Because the hook runs at TAIL, every value written here
 * replaces what the model set earlier.
 */
package net.calmetor.mcditems.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_4896;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_7924;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public abstract class BipedEntityModelMixin<T extends class_1309> {

    @Shadow @Final public class_630 field_3401;  // rightArm
    @Shadow @Final public class_630 field_27433; // leftArm
    @Shadow @Final public class_630 field_3398; // head

    @Inject(method = "method_17087", at = @At("TAIL"))
    private void mcd_items$setCustomWeaponPose(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        // Other living entities keep the model's own pose.
        if (!(entity instanceof class_1657 player)) return;

        class_1799 mainStack = player.method_6047();
        class_1799 offStack = player.method_6079();

        boolean mainIsCrossbow = mainStack.method_7909() instanceof class_1764;
        boolean offIsCrossbow = offStack.method_7909() instanceof class_1764;

        // --- DOUBLE CROSSBOW LOGIC ---
        if (mainIsCrossbow && offIsCrossbow) {
            // The registry lookup returns an empty Optional when the enchantment key is not
            // registered, and then the pair branch is skipped.
            class_2378<class_1887> enchRegistry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
            var dualWielding = enchRegistry.method_40264(ModEnchantments.DUAL_WIELDING);
            if (dualWielding.isPresent() && class_1890.method_8225(dualWielding.get(), mainStack) > 0) {
                // DUAL_WIELD_SYNERGIES maps the main-hand item to the off-hand item it pairs with.
                // Null means that item has no partner.
                class_1792 pairItem = ModItems.DUAL_WIELD_SYNERGIES.get(mainStack.method_7909());
                if (pairItem != null && offStack.method_31574(pairItem)) {

                    // Both crossbows must be loaded. If only one is loaded and neither is in use,
                    // no pose is written, but the method still returns below.
                    if (class_1764.method_7781(mainStack) && class_1764.method_7781(offStack)) {
                        // LOADED STATE: 90 degrees pitch, arms angled slightly inward (-0.1 / 0.1 yaw)
                        this.field_3401.field_3654 = -1.5707964F; // X is Vertical
                        // Each arm's yaw of 0.1 radians, about 5.7 degrees, turns it inward toward
                        // the other.
                        this.field_3401.field_3675 = -0.1F;          // Y is Horizontal

                        this.field_27433.field_3654 = -1.5707964F;
                        this.field_27433.field_3675 = 0.1F;

                    } else if (player.method_6115() && (player.method_6030() == mainStack || player.method_6030() == offStack)) {
                        // CHARGING STATE: Applies the vanilla crossbow charging pose
                        class_4896.method_25446(this.field_3401, this.field_27433, player, true);
                    }

                    // The early return also skips the Mechanized and Rapier step at the end, so a
                    // matched pair never gets the straight-arm pose.
                    return; // Exit early so we don't calculate single-crossbow logic
                }
            }
        }

        // --- SINGLE CROSSBOW LOGIC ---
        if (mainIsCrossbow && !offIsCrossbow) {
            // Two crossbows that are not a matched pair reach this point but get neither pose,
            // because this block requires the off hand to hold no crossbow.
            if (class_1764.method_7781(mainStack)) {
                // LOADED STATE: Calls the EXACT same function Vanilla uses for Crossbows
                // Arguments: boolean rightArmed = true
                class_4896.method_25447(this.field_3401, this.field_27433, this.field_3398, true);

            } else if (player.method_6115() && player.method_6030() == mainStack) {
                // CHARGING STATE: Calls the EXACT same function Vanilla uses for Crossbow Charging
                // Arguments: boolean rightArmed = true
                class_4896.method_25446(this.field_3401, this.field_27433, player, true);
            }
        }

        // The remaining step only matters while some item is being used.
        if (!player.method_6115()) return;

        // This checks the stack currently in use rather than the main-hand stack, so an in-use
        // off-hand item can trigger the pose too.
        class_1799 stack = player.method_6030();
        class_2378<class_1887> enchRegistry = player.method_37908().method_30349().method_30530(class_7924.field_41265);

        // orElse(false) covers an enchantment key that is missing from the registry.
        boolean hasMechanized = enchRegistry.method_40264(ModEnchantments.MECHANIZED)
                .map(e -> class_1890.method_8225(e, stack) > 0).orElse(false);

        boolean hasRapier = enchRegistry.method_40264(ModEnchantments.RAPIER_FLURRY)
                .map(e -> class_1890.method_8225(e, stack) > 0).orElse(false);

        // Hold the right arm straight forward while using a Mechanized or Rapier Flurry item
        if (hasMechanized || hasRapier) {
            // This runs after the single-crossbow block, so an in-use crossbow with either
            // enchantment ends up with this pose. Yaw and roll are zeroed so that no earlier
            // rotation tilts the arm.
            this.field_3401.field_3654 = -1.5707f;
            this.field_3401.field_3675 = 0.0f;
            this.field_3401.field_3674 = 0.0f;
        }
    }
}
