/*
 * Checks the enchantments whose hit leaves entities in the world: a cloud and a gravity pull in
 * one test, emerald drops and a bee on kills in the other. all filters the arena world's entity
 * list by class. emeralds narrows the item entities to stacks of one item. This lets the tests
 * read each outcome from the world itself. The kill sections spawn a fresh one-health mob for each
 * trial, so every swing is a kill.
 */
package net.calmetor.mcditems.impact;

import static net.calmetor.mcditems.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.calmetor.mcditems.ModItems;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The enchantments that leave something in the world: a cloud, a gravity zone, emeralds, bees. */
class SummonsTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    static <T> List<T> all(Arena arena, Class<T> type) {
        return arena.world.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static List<class_1542> emeralds(Arena arena) {
        // This list is counted before and after each kill to tell whether that kill dropped a
        // stack.
        return all(arena, class_1542.class).stream().filter(item -> item.method_6983().method_31574(class_1802.field_8687)).toList();
    }

    @Test
    void cloudAndGravity() {
        Arena arena = new Arena();
        arena.hold(ModItems.DAGGER, POISON_CLOUD, 2);
        class_1642 target = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        arena.swing(target);
        // getFirst throws when no cloud exists, so this line also checks that the swing spawned
        // one.
        class_1295 cloud = all(arena, class_1295.class).getFirst();
        assertEquals(target.method_19538(), cloud.method_19538());
        assertEquals(2.0f, cloud.method_5599(), "Poison Cloud II: radius 2");
        assertSame(arena.player, cloud.method_5601());
        // Twenty ticks give the cloud time to apply its effect to the mob standing at its center.
        arena.tick(20);
        assertTrue(target.method_6059(class_1294.field_5899), "its poison reaches the target");

        arena.hold(ModItems.DAGGER, GRAVITY, 1);
        // These two mobs stand 3 blocks apart on x, at z 12.5, away from the first section's mobs
        // at z 2.5.
        class_1642 center = arena.tough(class_1299.field_6051, 0.5, 12.5);
        class_1642 pulled = arena.spawn(class_1299.field_6051, 3.5, 12.5);
        arena.swing(center);
        arena.tick(30);
        class_243 pull = pulled.method_18798();
        // 20 ticks times -0.15 gives -3.0 on x, a pull toward the smaller x of the center. The 30
        // ticks outlast the 20-tick zone, so the sum stops at 20 pulls.
        assertEquals(-3.0, pull.field_1352, 1e-6, "Gravity I: a 20-tick zone pulls 0.15 a tick toward where the target stood");
        // The struck target itself is not moved by its own zone.
        assertEquals(class_243.field_1353, center.method_18798());
    }

    @Test
    void killRewards() {
        Arena arena = new Arena();
        arena.hold(ModItems.DAGGER, PROSPECTOR, 3);
        int drops = Arena.times(20, () -> {
            class_1642 doomed = arena.spawn(class_1299.field_6051, 0.5, 2.5);
            doomed.method_6033(1);
            int before = emeralds(arena).size();
            arena.swing(doomed);
            return emeralds(arena).size() > before;
        });
        // 55% of 20 kills is 11 expected, and the bounds accept 6 to 17.
        assertTrue(drops > 5 && drops < 18, "Prospector III: emeralds from 55% of kills, here " + drops);
        // Each emerald stack must hold between 5 and 9 items.
        emeralds(arena).forEach(item -> assertTrue(item.method_6983().method_7947() >= 5 && item.method_6983().method_7947() <= 9));

        arena.hold(ModItems.DAGGER, BUSY_BEE, 1);
        // The prey stands 5 blocks along x from the kill spot and gives the bee another mob to be
        // set on.
        class_1559 prey = arena.spawn(class_1299.field_6128, 5.5, 2.5);
        // Kills one-health mobs until a bee shows up in the world, and fails after 30 tries.
        for (int i = 0; all(arena, class_4466.class).isEmpty(); i++) {
            class_1642 doomed = arena.spawn(class_1299.field_6051, 0.5, 2.5);
            doomed.method_6033(1);
            assertTrue(i < 30);
            arena.swing(doomed);
        }
        class_4466 bee = all(arena, class_4466.class).getFirst();
        assertSame(prey, bee.method_5968(), "Busy Bee: a bee on a kill, set on another hostile");
        // The bee stores the prey's UUID and a value of 1200, read back through the two getters.
        assertEquals(prey.method_5667(), bee.method_29508());
        assertEquals(1200, bee.method_29507());
    }
}
