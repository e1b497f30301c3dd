// Stand-in for Minecraft 1.21.1's LeafEntry (yarn: net.minecraft.loot.entry.LeafEntry): a loot pool entry with a
// weight and quality: when its conditions pass it expands to its one choice, weighted floor(weight + quality * luck),
// which drops what method_433 makes. Its Builder (class_86) keeps them; vanilla's loot functions are left out (the
// mod gives none), so the Factory (class_89) takes weight, quality and conditions.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public abstract class class_85 extends class_79 {
    protected final int field_995;
    protected final int field_994;

    protected class_85(int weight, int quality, List<class_5341> conditions) {
        super(conditions);
        this.field_995 = weight;
        this.field_994 = quality;
    }

    private final class_82 field_998 = new class_88() {
        @Override
        public void method_426(Consumer<class_1799> lootConsumer, class_47 context) {
            class_85.this.method_433(lootConsumer, context);
        }
    };

    protected abstract void method_433(Consumer<class_1799> lootConsumer, class_47 context);

    @Override
    public boolean expand(class_47 context, Consumer<class_82> choiceConsumer) {
        if (!this.method_414(context)) {
            return false;
        }
        choiceConsumer.accept(this.field_998);
        return true;
    }

    protected abstract class class_88 implements class_82 {
        @Override
        public int method_427(float luck) {
            return Math.max(class_3532.method_15375(class_85.this.field_995 + class_85.this.field_994 * luck), 0);
        }
    }

    public static class_86<?> method_434(class_89 factory) {
        return new class_87(factory);
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected int field_1001 = 1;
        protected int field_1000 = 0;

        public T method_437(int weight) {
            this.field_1001 = weight;
            return this.method_418();
        }
    }

    static class class_87 extends class_86<class_87> {
        private final class_89 field_1003;

        public class_87(class_89 factory) {
            this.field_1003 = factory;
        }

        @Override
        protected class_87 method_418() {
            return this;
        }

        @Override
        public class_79 method_419() {
            return this.field_1003.build(this.field_1001, this.field_1000, this.method_420());
        }
    }

    @FunctionalInterface
    protected interface class_89 {
        class_85 build(int weight, int quality, List<class_5341> conditions);
    }
}
