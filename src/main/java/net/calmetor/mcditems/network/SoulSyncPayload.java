/*
 * Holds a single int soul count as a class_8710 payload under the mcditems:soul_sync id.
 */
package net.calmetor.mcditems.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SoulSyncPayload(int souls) implements class_8710 {
    public static final class_8710.class_9154<SoulSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("mcditems", "soul_sync"));

    /**
     * The codec has one field, so the wire format is just that int, read back through the
     * canonical constructor.
     */
    public static final class_9139<class_9129, SoulSyncPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675, SoulSyncPayload::souls,
            SoulSyncPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
