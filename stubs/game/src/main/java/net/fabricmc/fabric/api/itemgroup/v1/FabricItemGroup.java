// Stand-in for Fabric API's FabricItemGroup (net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup): a builder for an
// item group that is then registered in the item group registry like any other.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public final class FabricItemGroup {
    private FabricItemGroup() {
    }

    public static class_1761.class_7913 builder() {
        return new class_1761.class_7913(null, -1);
    }
}
