// Stand-in for Fabric API's LootTableSource (net.fabricmc.fabric.api.loot.v3.LootTableSource): where a loaded loot
// table came from.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA,
    MOD,
    DATA_PACK,
    REPLACED
}
