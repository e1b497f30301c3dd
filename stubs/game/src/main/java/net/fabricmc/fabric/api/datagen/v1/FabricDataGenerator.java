// Stand-in for Fabric API's FabricDataGenerator (net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator): the
// generator handed to the "fabric-datagen" entrypoint. The stand-in loader creates it with the output folder, the
// mod id and the registries, calls the entrypoint, then run() (method_10315) runs every provider the packs added.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2403;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator extends class_2403 {
    private final String modId;
    private final Path outputPath;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    /**
     * Takes the mod id, where Fabric API's constructor takes the mod container and a
     * strict-validation flag.
     */
    public FabricDataGenerator(Path output, String modId, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output);
        this.outputPath = output;
        this.modId = modId;
        this.registriesFuture = registriesFuture;
    }

    public Pack createPack() {
        return new Pack(true, modId, new FabricDataOutput(modId, outputPath));
    }

    public String getModId() {
        return modId;
    }

    public CompletableFuture<class_7225.class_7874> getRegistries() {
        return registriesFuture;
    }

    public final class Pack extends class_2403.class_7856 {
        private final FabricDataOutput fabricOutput;

        private Pack(boolean shouldRun, String name, FabricDataOutput output) {
            super(shouldRun, name, output);
            this.fabricOutput = output;
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            return add(factory.create(fabricOutput));
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            return add(factory.create(fabricOutput, registriesFuture));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
