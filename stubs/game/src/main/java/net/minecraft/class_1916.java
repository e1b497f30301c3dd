// Stand-in for Minecraft 1.21.1's TradeOfferList (yarn: net.minecraft.village.TradeOfferList): a merchant's offers.
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
    public class_1916() {
    }
}
