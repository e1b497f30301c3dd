// Stand-in for Fabric API's TradeOfferHelper (net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper): adds
// trade factories to TradeOffers' table of trades by profession and level (class_3853.field_17067).
package net.fabricmc.fabric.api.object.builder.v1.trade;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_3852;
import net.minecraft.class_3853;

/**
 * Only villager offers can be added in this stub; Fabric API also has
 * registerWanderingTraderOffers.
 */
public final class TradeOfferHelper {
    private TradeOfferHelper() {
    }

    public static synchronized void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        if (level < 1) {
            throw new IllegalArgumentException("Level cannot be less than 1!");
        }
        Int2ObjectMap<class_3853.class_1652[]> leveledTrades = class_3853.field_17067.computeIfAbsent(profession, key -> new Int2ObjectOpenHashMap<>());
        List<class_3853.class_1652> list = new ArrayList<>(Arrays.asList(leveledTrades.getOrDefault(level, new class_3853.class_1652[0])));
        factories.accept(list);
        leveledTrades.put(level, list.toArray(new class_3853.class_1652[0]));
    }
}
