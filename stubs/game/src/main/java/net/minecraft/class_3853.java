// Stand-in for Minecraft 1.21.1's TradeOffers (yarn: net.minecraft.village.TradeOffers): its Factory (class_1652)
// makes one trade offer for a merchant.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_3853 {
    // Trades by profession and level (vanilla fills it with its own trades; Fabric's TradeOfferHelper adds to it).
    public static final Map<class_3852, Int2ObjectMap<class_1652[]>> field_17067 = new HashMap<>();

    public interface class_1652 {
        @Nullable
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}
