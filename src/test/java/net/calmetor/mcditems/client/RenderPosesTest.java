/*
 * Renders the client player's body model, the first-person hands and a grown arrow, and reads back
 * the arm poses, hand render list and matrix transforms that the mod applies. renderPlayer and
 * renderHands each build a new renderer per call, so earlier renders never affect later results.
 * The loaded helper from ModelPredicatesTest prepares the held stacks; ticking the client between
 * changes lets use and growth state advance before rendering.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.network.GrowingArrowSyncPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_876;
import org.junit.jupiter.api.Test;

/** The player's model, first-person hands and arrows are posed and scaled through the client mixins. */
class RenderPosesTest extends ClientRig {
    /**
     * Shared renderer context built once over a new model loader; every renderer in this class,
     * including the zombie model, takes its parts from it.
     */
    static final class_5617.class_5618 CONTEXT = new class_5617.class_5618(new class_5599());
    /**
     * Buffers for this test instance only, passed to every render call.
     */
    final class_4597.class_4598 buffers = new class_4597.class_4598();

    /**
     * Renders me with zero yaw and tick delta, then returns the renderer's model, whose arm angles
     * and arm pose the render has just set.
     */
    class_591<class_742> renderPlayer() {
        class_1007 renderer = new class_1007(CONTEXT, false);
        renderer.method_4215(me, 0f, 0f, new class_4587(), buffers, 0);
        return renderer.method_4038();
    }

    /**
     * Returns the list of hand entries the first-person renderer recorded during this one render.
     */
    List<class_759.Rendered> renderHands() {
        class_759 hands = new class_759();
        hands.method_22976(0f, new class_4587(), buffers, me, 0);
        return hands.rendered;
    }

    /**
     * Rotations about x, y and z, in that order, so array assertions compare whole part poses.
     */
    static float[] angles(class_630 part) {
        return new float[] {part.field_3654, part.field_3675, part.field_3674};
    }

    @Test
    void loadedModCrossbowIsHeldLikeAVanillaOneAndAGrownArrowIsDrawnLarger() {
        class_1799 crossbow = hold(class_1268.field_5808, ModelPredicatesTest.loaded(new class_1799(ModItems.HEAVY_CROSSBOW), new class_1799(class_1802.field_8107)));
        class_591<class_742> model = renderPlayer();
        // A loaded mod crossbow gets the same arm pose vanilla gives a loaded crossbow.
        assertEquals(class_572.class_573.field_3408, model.field_3395);
        // Right arm pitch is -pi/2 + 0.1 with yaw -0.3; the left arm is at pitch -1.5 with yaw
        // 0.6.
        assertArrayEquals(new float[] {(float) (-Math.PI / 2) + 0.1f, -0.3f, 0f}, angles(model.field_3401), 1e-6f);
        assertArrayEquals(new float[] {-1.5f, 0.6f, 0f}, angles(model.field_27433), 1e-6f);
        assertEquals(List.of(new class_759.Rendered(class_1268.field_5808, crossbow, "crossbow_loaded")), renderHands());

        class_1297 arrow = class_1299.field_6122.method_5883(world);
        arrow.method_5814(0.5, 10, 4);
        world.method_8649(arrow);
        server.method_3748(() -> true);
        ServerPlayNetworking.send(player, new GrowingArrowSyncPayload(arrow.method_5628(), 2));
        class_1667 seen = (class_1667) client.field_1687.method_8469(arrow.method_5628());
        // Twenty-five client ticks let the level-2 arrow's growth show in the renderer.
        for (int i = 0; i < 25; i++) client.method_1574();
        class_4587 matrices = new class_4587();
        new class_876<class_1667>(CONTEXT) { }.method_3936(seen, 0f, 0f, matrices, buffers, 0);
        // No translation and a scale of 3 on every axis, so the grown arrow is drawn three times
        // its size.
        assertArrayEquals(new float[] {0, 0, 0, 3f, 3f, 3f}, matrices.pose(), 1e-6f);
    }

    @Test
    void aDualWieldedPairIsRaisedTogetherAndItsOffHandHiddenWhileCharging() {
        class_1799 main = hold(class_1268.field_5808, enchant(new class_1799(ModItems.DUAL_CROSSBOW), ModEnchantments.DUAL_WIELDING, 1));
        class_1799 off = hold(class_1268.field_5810, enchant(new class_1799(ModItems.DUAL_CROSSBOW), ModEnchantments.DUAL_WIELDING, 1));
        ModelPredicatesTest.loaded(main, new class_1799(class_1802.field_8107));
        ModelPredicatesTest.loaded(off, new class_1799(class_1802.field_8107));
        class_591<class_742> model = renderPlayer();
        // Both arms point straight out at -pi/2, the right arm with yaw -0.1 and the left with
        // +0.1.
        assertArrayEquals(new float[] {-1.5707964f, -0.1f, 0f}, angles(model.field_3401), 1e-6f);
        assertArrayEquals(new float[] {-1.5707964f, 0.1f, 0f}, angles(model.field_27433), 1e-6f);
        // Both hands render as plain items.
        assertEquals(List.of("item", "item"), renderHands().stream().map(class_759.Rendered::pose).toList());

        // Unloading both crossbows and starting use on the main one puts the pair into charging.
        ModelPredicatesTest.loaded(main);
        ModelPredicatesTest.loaded(off);
        me.method_31548().method_7398(new class_1799(class_1802.field_8107, 8));
        main.method_7913(client.field_1687, me, class_1268.field_5808);
        client.method_1574();
        // While charging, the right arm turns to yaw -0.8.
        assertEquals(-0.8f, renderPlayer().field_3401.field_3675);
        // Only the main hand is rendered; the off-hand partner is left out.
        assertEquals(List.of(new class_759.Rendered(class_1268.field_5808, main, "crossbow_charging")), renderHands());
    }

    @Test
    void mechanizedUseHoldsTheArmOutOnlyForPlayersAndAnyLoadedStackGetsTheCrossbowHold() {
        class_1799 saw = hold(class_1268.field_5808, enchant(new class_1799(ModItems.MECHANIZED_SAWBLADE), ModEnchantments.MECHANIZED, 1));
        // Once use of the Mechanized sawblade has started, the right arm is held straight out with
        // pitch -1.5707.
        saw.method_7913(client.field_1687, me, class_1268.field_5808);
        assertArrayEquals(new float[] {-1.5707f, 0f, 0f}, angles(renderPlayer().field_3401), 1e-6f);

        // Any stack holding loaded projectiles, here a dagger, gets the loaded-crossbow arm pose.
        class_1799 dagger = hold(class_1268.field_5808, ModelPredicatesTest.loaded(new class_1799(ModItems.DAGGER), new class_1799(class_1802.field_8107)));
        assertEquals(class_572.class_573.field_3408, renderPlayer().field_3395);
        me.field_6252 = true; // swinging: vanilla's choice
        assertEquals(class_572.class_573.field_3410, renderPlayer().field_3395);
        me.field_6252 = false;
        // Emptying the dagger's projectiles takes away the crossbow hold.
        ModelPredicatesTest.loaded(dagger);
        assertEquals(class_572.class_573.field_3410, renderPlayer().field_3395);

        // A zombie holding a loaded mod crossbow uses the same humanoid model but is not a player.
        class_1297 zombie = class_1299.field_6051.method_5883(client.field_1687);
        ((net.minecraft.class_1309) zombie).method_6122(class_1268.field_5808, ModelPredicatesTest.loaded(new class_1799(ModItems.HEAVY_CROSSBOW), new class_1799(class_1802.field_8107)));
        class_572<net.minecraft.class_1309> zombieModel = new class_572<>(CONTEXT.method_32167(net.minecraft.class_5602.field_27577));
        zombieModel.method_17087((net.minecraft.class_1309) zombie, 0f, 0f, 0f, 0f, 0f);
        // All arm angles stay 0, so the mod's poses apply only to players.
        assertArrayEquals(new float[] {0f, 0f, 0f}, angles(zombieModel.field_3401), 1e-6f); // not a player: vanilla angles
    }
}
