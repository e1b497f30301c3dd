// Stand-in for Minecraft 1.21.1's TradeOffer (yarn: net.minecraft.village.TradeOffer): what a merchant asks, what it
// sells, how often, for how much experience and with what price multiplier.
package net.minecraft;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final class_1799 sellItem;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;

    public class_1914(class_9306 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = buyItem;
        this.sellItem = sellItem;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_9306 method_57556() {
        return this.firstBuyItem;
    }

    public class_1799 method_8250() {
        return this.sellItem;
    }

    public int method_8248() {
        return this.maxUses;
    }

    public int method_19279() {
        return this.merchantExperience;
    }

    public float method_19278() {
        return this.priceMultiplier;
    }
}
