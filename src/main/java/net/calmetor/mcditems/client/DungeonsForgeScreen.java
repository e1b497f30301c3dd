/*
 * Draws and runs a container screen for DungeonsForgeScreenHandler: it paints a fixed background,
 * then, when the handler reports more than one available recipe, a vertical column of recipe
 * buttons, each showing its result item. The drawing method and the click method work out the same
 * button rectangles from the same centered origin, so a click lands on the button drawn at that
 * spot. A click does not change the selection locally: it passes the button's index, with the
 * handler's field_7763, to field_22787.field_1761.method_2900, and the selected highlight follows
 * whatever getSelectedRecipe reports afterwards.
 */
package net.calmetor.mcditems.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.calmetor.mcditems.DungeonsForgeScreenHandler;

@Environment(EnvType.CLIENT)
public class DungeonsForgeScreen extends class_465<DungeonsForgeScreenHandler> {
    /**
     * Background image drawn at the panel origin from texture coordinates 0,0, sized field_2792 by
     * field_2779.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655("mcditems", "textures/gui/container/dungeons_forge.png");

    private static final class_2960 RECIPE_TEXTURE =
            class_2960.method_60655("minecraft", "container/stonecutter/recipe");
    private static final class_2960 RECIPE_SELECTED_TEXTURE =
            class_2960.method_60655("minecraft", "container/stonecutter/recipe_selected");
    private static final class_2960 RECIPE_HIGHLIGHTED_TEXTURE =
            class_2960.method_60655("minecraft", "container/stonecutter/recipe_highlighted");

    public DungeonsForgeScreen(DungeonsForgeScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centers the title: the width of field_22785 as measured by field_22793 is subtracted
        // from field_2792 and halved, so a 176-wide panel with 60-wide text starts it at 58.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Resets the shader tint to opaque white so the background is not drawn with a color left
        // over from earlier rendering.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // Origin that centers the field_2792 by field_2779 panel in the field_22789 by field_22790
        // area; integer division drops an odd leftover pixel.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);

        int options = this.field_2797.getAvailableRecipeCount();
        // With zero or one recipe no buttons are drawn, since there is nothing to choose.
        if (options > 1) {
            for (int i = 0; i < options; i++) {
                int buttonX = x + 125;
                // Buttons stack downward 18 apart from y+15: index 0 sits at y+15 and index 2 at
                // y+51.
                int buttonY = y + 15 + i * (18);
                // Both bounds are inclusive, so the hover area is 17 by 19 and its bottom edge is
                // the next button's top edge.
                boolean isHovered = mouseX >= buttonX && mouseX <= buttonX + 16
                        && mouseY >= buttonY && mouseY <= buttonY + 18;

                class_2960 sprite;
                // The selected state takes precedence over hover, so hovering the chosen recipe
                // still shows the selected sprite.
                if (i == this.field_2797.getSelectedRecipe()) {
                    sprite = RECIPE_SELECTED_TEXTURE;
                } else if (isHovered) {
                    sprite = RECIPE_HIGHLIGHTED_TEXTURE;
                } else {
                    sprite = RECIPE_TEXTURE;
                }
                context.method_52706(sprite, buttonX, buttonY, 16, 18);

                // The icon is recipe i's comp_1933 result, resolved against the registries from
                // field_22787.field_1687, and it is drawn one pixel below the sprite's top.
                class_1799 resultStack = this.field_2797.getAvailableRecipes().get(i).comp_1933()
                        .method_8110(this.field_22787.field_1687.method_30349());
                context.method_51427(resultStack, buttonX, buttonY + 1);
            }
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Must mirror the geometry in method_2389; changing an offset in only one place makes
        // clicks miss the drawn buttons.
        int options = this.field_2797.getAvailableRecipeCount();
        if (options > 1) {
            int x = (this.field_22789 - this.field_2792) / 2;
            int y = (this.field_22790 - this.field_2779) / 2;
            for (int i = 0; i < options; i++) {
                int buttonX = x + 125;
                int buttonY = y + 15 + i * (18);
                // Buttons are tested in index order, so a point on a shared edge counts for the
                // lower-index button.
                if (mouseX >= buttonX && mouseX <= buttonX + 16
                        && mouseY >= buttonY && mouseY <= buttonY + 18) {
                    this.field_22787.field_1761.method_2900(this.field_2797.field_7763, i);
                    // Returning true consumes the click; clicks outside every button fall through
                    // to super.
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass draws the background first and method_2380 goes last, so each draws over
        // what came before it.
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
