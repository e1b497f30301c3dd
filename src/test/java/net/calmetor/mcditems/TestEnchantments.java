package net.calmetor.mcditems;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/** Shared by the job tests: enchantments come from the server's registry, which the shipped data fills. */
public final class TestEnchantments {
    private TestEnchantments() {
    }

    public static class_6880<class_1887> entry(MinecraftServer server, class_5321<class_1887> key) {
        return server.method_30611().method_30530(class_7924.field_41265).method_40264(key).orElseThrow();
    }

    /** Sets the enchantments given as key, level, key, level... on the stack, beside those it has; returns the stack. */
    @SuppressWarnings("unchecked")
    public static class_1799 enchant(MinecraftServer server, class_1799 stack, Object... keysAndLevels) {
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_57825(class_9334.field_49633, class_9304.field_49385));
        for (int i = 0; i < keysAndLevels.length; i += 2) {
            builder.method_57547(entry(server, (class_5321<class_1887>) keysAndLevels[i]), (Integer) keysAndLevels[i + 1]);
        }
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }
}
