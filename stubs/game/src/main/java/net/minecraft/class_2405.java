// Stand-in for Minecraft 1.21.1's DataProvider (yarn: net.minecraft.data.DataProvider): one data generator step;
// writeToPath writes a JSON element, pretty-printed, through the writer.
package net.minecraft;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    @SuppressWarnings("deprecation")
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        // Keeps keys in insertion order and writes at once on the calling thread, while the game
        // sorts keys and writes on a worker thread.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        byte[] bytes = (gson.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
        HashCode hash = Hashing.sha1().hashBytes(bytes);
        try {
            writer.method_43346(path, bytes, hash);
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
