/*
 * Checks what a Combat Roll roll triggers through ServerNetwork.rollPublished: Roll Charge on the
 * main-hand item sets a tick counter, and Dynamo on either hand adds a stack, with a sound and two
 * particle bursts. hold writes an enchantment level onto a stack through the server's registry and
 * places it in a hand, and roll publishes a roll toward +z. JUnit makes a new instance for each
 * test, so each test gets its own server, world and player.
 */
package net.calmetor.mcditems.roll;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.DynamoDataHandler;
import net.calmetor.mcditems.util.RollChargeDataHandler;
import net.combat_roll.network.ServerNetwork;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A Combat Roll roll charges Roll Charge (main hand) and stacks Dynamo (either hand), with sound and particles. */
class RollTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    /**
     * These initializers run per instance, after the static Launch.initialize.
     */
    final class_3222 player = server.join("roller");

    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    class_1799 hold(class_1268 hand, class_1799 stack, class_5321<class_1887> key, int level) {
        // The builder starts from the stack's current component value, so earlier levels on the
        // stack are kept.
        class_9304.class_9305 b = new class_9304.class_9305(stack.method_57825(class_9334.field_49633, class_9304.field_49385));
        // orElseThrow fails the test if the key is not in the server's enchantment registry.
        b.method_57547(server.method_30611().method_30530(class_7924.field_41265).method_40264(key).orElseThrow(), level);
        stack.method_57379(class_9334.field_49633, b.method_57549());
        player.method_6122(hand, stack);
        return stack;
    }

    void roll() {
        ServerNetwork.rollPublished(player, new class_243(0, 0, 1));
    }

    @Test
    void aRollChargesRollChargeAndAddsADynamoStack() {
        hold(class_1268.field_5808, new class_1799(ModItems.SHORT_BOW), ModEnchantments.ROLL_CHARGE, 2);
        hold(class_1268.field_5810, new class_1799(ModItems.DAGGER), ModEnchantments.DYNAMO, 1);
        roll();
        // Level 2 gives 40 ticks, 20 per level.
        assertEquals(40, ((RollChargeDataHandler) player).mcd_items$getRollChargeTicks());
        class_1937.Sound sound = world.sounds().get(0);
        // The roll's first recorded sound, with its category and a pitch of 1.5.
        assertEquals(List.of(class_3417.field_15103.comp_349(), class_3419.field_15248, 1.5f), List.of(sound.sound(), sound.category(), sound.pitch()));
        // The off-hand Dynamo dagger counts, giving one stack.
        assertEquals(1, ((DynamoDataHandler) player).getDynamoStacks());
        assertEquals(List.of(class_2398.field_29644, class_2398.field_11220), world.particles().stream().map(class_1937.Particles::effect).toList());
        // Two particle bursts of 10 and 5, the first raised 0.9 above the player's feet.
        assertEquals(List.of(10, 5), world.particles().stream().map(class_1937.Particles::count).toList());
        assertEquals(player.method_23318() + 0.9, world.particles().get(0).y(), 1e-6);
    }

    @Test
    void rollChargeReadsOnlyTheMainHandAndDynamoAddsOneStackPerRoll() {
        hold(class_1268.field_5810, new class_1799(ModItems.SHORT_BOW), ModEnchantments.ROLL_CHARGE, 3);
        roll();
        // Roll Charge in the off hand gives nothing, and with no Dynamo item the roll leaves no
        // sound, stack or particles.
        assertEquals(0, ((RollChargeDataHandler) player).mcd_items$getRollChargeTicks());
        assertTrue(world.sounds().isEmpty());
        assertEquals(0, ((DynamoDataHandler) player).getDynamoStacks());
        assertTrue(world.particles().isEmpty());

        hold(class_1268.field_5808, new class_1799(ModItems.DAGGER), ModEnchantments.DYNAMO, 3);
        hold(class_1268.field_5810, new class_1799(ModItems.DAGGER), ModEnchantments.DYNAMO, 3);
        roll();
        roll();
        // Two rolls with Dynamo III in both hands give 2 stacks, one per roll whatever the level
        // or the hand count.
        assertEquals(2, ((DynamoDataHandler) player).getDynamoStacks());
    }
}
