// Stand-in for Fabric Loader's FabricLoader (net.fabricmc.loader.api.FabricLoader): answers whether a mod is loaded
// from the mods found on the class path (every fabric.mod.json resource, read with Gson by the stand-in loader's ModList).
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.ModList;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return ModList::isLoaded;
    }

    boolean isModLoaded(String id);
}
