/*
 * Gives the content tests shared steps: enchantment lookups and levels through a given server's
 * data, opening a forge as a real player, counting items and flattening text lines. Each helper
 * works on the server and objects passed in; the only state is the fixed forge position. openForge
 * replaces whatever block is at that position and returns the handler the player has open
 * afterwards.
 */
package net.calmetor.mcditems.content;

import net.calmetor.mcditems.TestEnchantments;
import java.util.List;
import net.calmetor.mcditems.DungeonsForgeScreenHandler;
import net.calmetor.mcditems.ModBlocks;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/** Test helpers: enchantment entries of a server's loaded data, levels on a stack, the forge opened by a player. */
final class Content {
    /**
     * A fixed overworld position; its top-face centre, (2.5, 65, 2.5), is where openForge aims the
     * hit.
     */
    static final class_2338 FORGE = new class_2338(2, 64, 2);

    private Content() {
    }

    static class_6880<class_1887> ench(MinecraftServer server, class_5321<class_1887> key) {
        return TestEnchantments.entry(server, key);
    }

    /**
     * Reads the stack's enchantment component, falling back to the empty default when it is
     * absent. The tests rely on a missing enchantment reading 0.
     */
    static int level(MinecraftServer server, class_1799 stack, class_5321<class_1887> key) {
        return stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57536(ench(server, key));
    }

    static class_1799 enchanted(MinecraftServer server, class_1799 stack, class_5321<class_1887> key, int level) {
        return TestEnchantments.enchant(server, stack, key, level);
    }

    /** The player uses a Dungeons Forge placed in the overworld; the handler it opened. */
    static DungeonsForgeScreenHandler openForge(MinecraftServer server, class_3222 player) {
        server.method_30002().method_8501(FORGE, ModBlocks.DUNGEONS_FORGE.method_9564());
        server.method_30002().method_8320(FORGE).method_55781(server.method_30002(), player,
                new class_3965(new class_243(2.5, 65, 2.5), class_2350.field_11036, FORGE, false));
        return (DungeonsForgeScreenHandler) player.field_7512;
    }

    /**
     * Sums stack sizes over every stack in the inventory's main list that holds the item, so split
     * stacks add up.
     */
    static int count(class_1661 inventory, class_1792 item) {
        return inventory.field_7547.stream().filter(stack -> stack.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    /**
     * Turns each text line into its plain string, so lists can be compared as strings.
     */
    static List<String> text(List<class_2561> lines) {
        return lines.stream().map(class_2561::getString).toList();
    }
}
