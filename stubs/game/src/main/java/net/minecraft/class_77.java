// Stand-in for Minecraft 1.21.1's ItemEntry (yarn: net.minecraft.loot.entry.ItemEntry): a loot pool entry that drops
// an item.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_77 extends class_85 {
    private final class_6880<class_1792> field_987;

    private class_77(class_6880<class_1792> item, int weight, int quality, List<class_5341> conditions) {
        super(weight, quality, conditions);
        this.field_987 = item;
    }

    @Override
    public void method_433(Consumer<class_1799> lootConsumer, class_47 context) {
        lootConsumer.accept(new class_1799(this.field_987.comp_349()));
    }

    public static class_85.class_86<?> method_411(class_1935 drop) {
        // Unlike the game's, this entry takes no loot functions to apply to the dropped stack.
        return method_434((weight, quality, conditions) ->
                new class_77(class_7923.field_41178.method_47983(drop.method_8389()), weight, quality, conditions));
    }
}
