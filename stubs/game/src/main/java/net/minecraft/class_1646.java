// Stand-in for Minecraft 1.21.1's VillagerEntity (yarn: net.minecraft.entity.passive.VillagerEntity): a merchant
// with villager data (type, profession, level); fillRecipes takes two offers from the trade factories that
// TradeOffers holds for its profession and level (vanilla's trade-rebalance feature is left out).
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public class class_1646 extends class_3988 {
    private class_3850 villagerData = new class_3850(class_3854.field_17073, class_3852.field_17051, 1);

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public class_3850 method_7231() {
        return this.villagerData;
    }

    public void method_7195(class_3850 villagerData) {
        if (this.villagerData.method_16924() != villagerData.method_16924()) {
            this.field_17721 = null;
        }
        this.villagerData = villagerData;
    }

    @Override
    protected void method_7237() {
        Int2ObjectMap<class_3853.class_1652[]> trades = class_3853.field_17067.get(this.villagerData.method_16924());
        if (trades != null && !trades.isEmpty()) {
            class_3853.class_1652[] factories = trades.get(this.villagerData.method_16925());
            if (factories != null) {
                this.method_19170(this.method_8264(), factories, 2);
            }
        }
    }
}
