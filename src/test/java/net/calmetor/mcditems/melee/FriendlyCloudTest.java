/*
 * Checks that a cloud tagged mcd_friendly_cloud applies its effect to everyone in it except its
 * owner. The first test gets the cloud from a Poison Cloud hit. The second builds two clouds by
 * hand with cloud, which owns each one by the arena player and tags only the first. A second
 * joined player and moves of the owner between the two clouds show that the sparing depends on the
 * tag, not on ownership alone.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

/** A Poison Cloud hit's cloud poisons those in it but spares its owner (FriendlyPoisonCloudMixin). */
class FriendlyCloudTest extends Arena {
    @Test
    void poisonCloudSparesTheAttackerStandingInIt() {
        wield(enchant(new class_1799(class_1802.field_8802), ModEnchantments.POISON_CLOUD, 1));
        // The bee stands 1 block along z from the player, so a cloud centered on it covers the
        // player too.
        class_1309 bee = mob(0.5, 1.5, 100);
        player.method_7324(bee);
        class_1295 cloud = all(class_1295.class).get(0);
        assertSame(player, cloud.method_5601());
        tick(20);
        assertTrue(bee.method_6059(class_1294.field_5899));
        assertFalse(player.method_6059(class_1294.field_5899));
    }

    @Test
    void onlyTheTaggedCloudsOwnerIsSpared() {
        class_3222 friend = server.join("friend");
        // Both clouds belong to the arena player. Only the one at x 0.5 is tagged, and the
        // untagged one sits 20 blocks away.
        class_1295 friendly = cloud(0.5, true), plain = cloud(20.5, false);
        friend.method_5814(0.5, 0, 1.5);
        tick(20);
        assertFalse(player.method_6059(class_1294.field_5899));
        assertTrue(friend.method_6059(class_1294.field_5899));
        player.method_5814(20.5, 0, 0.5);
        tick(20);
        // Standing in the untagged cloud poisons its own owner.
        assertTrue(player.method_6059(class_1294.field_5899));
        // Both clouds must still be alive, so the effects above came from clouds that were still
        // active.
        assertTrue(friendly.method_5805() && plain.method_5805());
    }

    class_1295 cloud(double x, boolean tagged) {
        class_1295 cloud = new class_1295(world, x, 0, 0.5);
        cloud.method_5607(player);
        cloud.method_5610(new class_1293(class_1294.field_5899, 60));
        if (tagged) cloud.method_5780("mcd_friendly_cloud");
        world.method_8649(cloud);
        return cloud;
    }
}
