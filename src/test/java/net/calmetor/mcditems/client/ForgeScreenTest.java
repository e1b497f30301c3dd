/*
 * Opens a Dungeons Forge on the client, fills its three input slots and checks the screen two
 * ways: through the draw calls recorded by a fresh drawing context, and through mouse clicks that
 * change the handler's selected recipe. Each test calls open first, because the screen exists only
 * once the placed block has been used. The tests read recipe count, selection and output slot 3
 * from the same handler that the screen returns.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.calmetor.mcditems.DungeonsForgeScreenHandler;
import net.calmetor.mcditems.ModBlocks;
import net.calmetor.mcditems.ModItems;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4597;
import org.junit.jupiter.api.Test;

/** Using the forge opens its screen on the client; it draws the panel and recipe buttons, and a click selects. */
class ForgeScreenTest extends ClientRig {
    /**
     * Places the forge at (1, 0, 1) and uses it with a hit at the centre of its top face, (1.5, 1,
     * 1.5). It then asserts that the client's current screen is a forge screen and fills slots 0,
     * 1 and 2 with the upgrade, the given base and the star, in that order. The base alone decides
     * how many recipes become available: the dagger gives three here, the other base one.
     */
    DungeonsForgeScreen open(class_1792 base) {
        class_2338 pos = new class_2338(1, 0, 1);
        world.method_8501(pos, ModBlocks.DUNGEONS_FORGE.method_9564());
        world.method_8320(pos).method_55781(world, player, new class_3965(new class_243(1.5, 1, 1.5), class_2350.field_11036, pos, false));
        DungeonsForgeScreen screen = assertInstanceOf(DungeonsForgeScreen.class, client.field_1755);
        List<class_1792> inputs = List.of(ModItems.UNIQUE_UPGRADE, base, ModItems.UNIQUE_STAR);
        for (int i = 0; i < 3; i++) screen.method_17577().field_7761.get(i).method_7673(new class_1799(inputs.get(i)));
        return screen;
    }

    /**
     * Each call builds a new context on a new immediate buffer, so its recorded draws belong to
     * that one frame only, with partial tick 0.
     */
    class_332 draw(DungeonsForgeScreen screen, int mouseX, int mouseY) {
        class_332 context = new class_332(client, new class_4597.class_4598());
        screen.method_25394(context, mouseX, mouseY, 0f);
        return context;
    }

    @Test
    void forgeScreenDrawsRecipeButtonsAndAClickSelectsOne() {
        DungeonsForgeScreen screen = open(ModItems.DAGGER);
        DungeonsForgeScreenHandler handler = screen.method_17577();
        assertSame(player.field_7512, handler);
        assertEquals(3, handler.getAvailableRecipeCount());
        // Per the assertion below, the buttons sit at x 250 with tops at y 52, 70 and 88, so y 90
        // falls inside the third button.
        class_332 drawn = draw(screen, 255, 90); // over the third button; the panel sits at (125, 37)
        class_332.Drawn panel = drawn(drawn, "mcditems:textures/gui/container/dungeons_forge.png").get(0);
        assertEquals(List.of(125, 37, 176, 166), List.of(panel.x(), panel.y(), panel.width(), panel.height()));
        // The prefix "minecraft:container/stonecutter/" is 32 characters long, so substring(32)
        // leaves only the sprite name. Keeping x == 250 drops any other sprite that shares that
        // prefix. Button 0 reads selected because a new handler starts at selection 0, and the
        // hovered third button reads highlighted.
        assertEquals(List.of("recipe_selected@52", "recipe@70", "recipe_highlighted@88"), drawn.drawn.stream()
                .filter(d -> String.valueOf(d.what()).startsWith("minecraft:container/stonecutter/") && d.x() == 250)
                .map(d -> d.what().toString().substring(32) + "@" + d.y()).toList()); // the background is drawn once a frame
        // Item draws are reduced to distinct items in draw order. They must equal the recipe
        // outputs in handler order, so the buttons list the recipes in the order the handler keeps
        // them.
        List<class_1792> shown = drawn.drawn.stream().filter(d -> d.kind().equals("item")).map(d -> ((class_1799) d.what()).method_7909()).distinct().toList();
        assertEquals(handler.getAvailableRecipes().stream().map(r -> r.comp_1933().method_8110(null).method_7909()).toList(), shown);

        // (258, 75) lies inside the second button, which spans y 70 to 88, so the click is
        // consumed and selects index 1. Output slot 3 then shows that recipe's result.
        assertTrue(screen.method_25402(258, 75, 0));
        assertEquals(1, handler.getSelectedRecipe());
        assertSame(shown.get(1), handler.field_7761.get(3).method_7677().method_7909());
    }

    @Test
    void aSingleRecipeGetsNoButtonsAndClicksOutsideButtonsFallThrough() {
        // With this base only one recipe matches, and no buttons or item icons are drawn.
        DungeonsForgeScreen screen = open(class_1802.field_8377);
        assertEquals(1, screen.method_17577().getAvailableRecipeCount());
        assertTrue(draw(screen, 258, 57).drawn.stream().noneMatch(d -> d.kind().equals("item") || d.kind().equals("gui_texture")));
        // Where the first button would be, the click is not consumed and selection stays at its
        // initial 0.
        assertFalse(screen.method_25402(258, 57, 0));
        assertEquals(0, screen.method_17577().getSelectedRecipe());

        DungeonsForgeScreen three = open(ModItems.DAGGER);
        // Taken together, these clicks show that a button covers x 250 to 266 and that the third
        // ends at y 106, both edges included.
        assertFalse(three.method_25402(267, 52, 0)); // one pixel right of the first button
        assertFalse(three.method_25402(250, 107, 0)); // one pixel below the third
        assertTrue(three.method_25402(266, 106, 0));
        assertEquals(2, three.method_17577().getSelectedRecipe());
        // y 70 is both the bottom edge of button 0 and the top edge of button 1, and index 0 is
        // selected, so the buttons are hit-tested from the top.
        assertTrue(three.method_25402(250, 70, 0)); // buttons overlap on their shared edge: the upper one wins
        assertEquals(0, three.method_17577().getSelectedRecipe());
    }
}
