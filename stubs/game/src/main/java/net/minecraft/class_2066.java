// Stand-in for Minecraft 1.21.1's InventoryChangedCriterion (yarn: net.minecraft.advancement.criterion.InventoryChangedCriterion):
// only its Conditions type, which names the criterion that RecipeProvider.conditionsFromItem makes.
package net.minecraft;

public class class_2066 {
    public static final class class_2068 {
        private class_2068() {
        }
    }
}
