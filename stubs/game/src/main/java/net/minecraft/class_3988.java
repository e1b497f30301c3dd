// Stand-in for Minecraft 1.21.1's MerchantEntity (yarn: net.minecraft.entity.passive.MerchantEntity): a mob whose
// offers are filled (fillRecipes) the first time they are asked for, on the server; fillRecipesFromPool picks count
// distinct factories from a pool with the entity's random and keeps the offers they make.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_3988 extends class_1296 implements class_1915 {
    @Nullable
    protected class_1916 field_17721;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public class_1916 method_8264() {
        if (this.method_37908().field_9236) {
            throw new IllegalStateException("Cannot load Villager offers on the client");
        }
        if (this.field_17721 == null) {
            this.field_17721 = new class_1916();
            this.method_7237();
        }
        return this.field_17721;
    }

    protected abstract void method_7237();

    protected void method_19170(class_1916 recipeList, class_3853.class_1652[] pool, int count) {
        List<class_3853.class_1652> factories = new ArrayList<>(Arrays.asList(pool));
        int added = 0;
        while (added < count && !factories.isEmpty()) {
            class_1914 offer = factories.remove(this.field_5974.method_43048(factories.size())).method_7246(this, this.field_5974);
            if (offer != null) {
                recipeList.add(offer);
                added++;
            }
        }
    }
}
