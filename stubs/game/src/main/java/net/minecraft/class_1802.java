// Stand-in for Minecraft 1.21.1's Items (yarn: net.minecraft.item.Items): the vanilla items the mod names, each an Item
// registered under its vanilla id (ranged weapons, arrow and enchanted book as their own item classes; block items
// and tools as plain items).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8281 = register("obsidian", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22421 = register("crying_obsidian", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8415 = register("stripped_oak_log", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8067 = register("soul_sand", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_21999 = register("soul_soil", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8242 = register("bone_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8773 = register("iron_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8793 = register("redstone_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_23070 = register("twisting_vines", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8626 = register("tnt", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_23983 = register("chain", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_16308 = register("smithing_table", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
    /**
     * Plain item here; vanilla's rocket is a FireworkRocketItem with a fireworks component.
     */
    public static final class_1792 field_8639 = register("firework_rocket", new class_1792(new class_1792.class_1793()));
    /**
     * Like the sword and pickaxe below, it stacks to 64 with no durability or attack modifiers;
     * vanilla tools stack to 1 and wear out.
     */
    public static final class_1792 field_8475 = register("iron_axe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7895(384)));
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_27022 = register("copper_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
    /**
     * Neither ingot nor scrap resists fire here; vanilla's netherite items survive fire and lava.
     */
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22021 = register("netherite_scrap", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8802 = register("diamond_sword", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8276 = register("string", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8145 = register("flint", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8745 = register("leather", new class_1792(new class_1792.class_1793()));
    /**
     * Stacks to 64 here, like the ender pearl; vanilla caps both at 16.
     */
    public static final class_1792 field_8543 = register("snowball", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8606 = register("bone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8397 = register("gold_nugget", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8449 = register("ender_eye", new class_1792(new class_1792.class_1793()));
    /**
     * Vanilla's enchanted book is also uncommon and always shows the enchantment glint.
     */
    public static final class_1792 field_8598 = register("enchanted_book", new class_1772(new class_1792.class_1793()
            .method_57349(class_9334.field_50071, 1).method_57349(class_9334.field_49643, class_9304.field_49385)));
    public static final class_1792 field_8662 = register("prismarine_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8675 = register("iron_nugget", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8614 = register("phantom_membrane", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().method_7895(465)
            .method_57349(class_9334.field_49649, class_9278.field_49298)));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
