// Stand-in for Minecraft 1.21.1's LootPool (yarn: net.minecraft.loot.LootPool): entries, conditions, rolls and bonus
// rolls; its Builder (class_56) keeps what it is given and builds the pool. When its conditions pass, each roll picks
// one of the entries' choices by weight with the context's random. Vanilla's loot functions are left out (the mod
// gives none).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final List<class_79> field_953;
    private final List<class_5341> field_954;
    private final class_5658 field_957;
    private final class_5658 field_958;

    class_55(List<class_79> entries, List<class_5341> conditions, class_5658 rolls, class_5658 bonusRolls) {
        this.field_953 = entries;
        this.field_954 = conditions;
        this.field_957 = rolls;
        this.field_958 = bonusRolls;
    }

    public void method_341(Consumer<class_1799> lootConsumer, class_47 context) {
        if (this.field_954.stream().allMatch(condition -> condition.test(context))) {
            int rolls = this.field_957.method_366(context) + class_3532.method_15375(this.field_958.method_32454(context) * context.method_302());
            for (int i = 0; i < rolls; i++) {
                this.method_345(lootConsumer, context);
            }
        }
    }

    private void method_345(Consumer<class_1799> lootConsumer, class_47 context) {
        List<class_82> choices = new ArrayList<>();
        for (class_79 entry : this.field_953) {
            entry.expand(context, choice -> {
                if (choice.method_427(context.method_302()) > 0) {
                    choices.add(choice);
                }
            });
        }
        int total = choices.stream().mapToInt(choice -> choice.method_427(context.method_302())).sum();
        if (choices.size() == 1) {
            choices.get(0).method_426(lootConsumer, context);
        } else if (total > 0) {
            int pick = context.method_294().method_43048(total);
            for (class_82 choice : choices) {
                pick -= choice.method_427(context.method_302());
                if (pick < 0) {
                    choice.method_426(lootConsumer, context);
                    return;
                }
            }
        }
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private final ImmutableList.Builder<class_79> field_960 = ImmutableList.builder();
        private final ImmutableList.Builder<class_5341> field_963 = ImmutableList.builder();
        private class_5658 field_959 = class_44.method_32448(1.0F);
        private class_5658 field_962 = class_44.method_32448(0.0F);

        public class_56 method_352(class_5658 rolls) {
            this.field_959 = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            this.field_960.add(entry.method_419());
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            this.field_963.add(condition.build());
            return this;
        }

        public class_55 method_355() {
            return new class_55(this.field_960.build(), this.field_963.build(), this.field_959, this.field_962);
        }
    }
}
