/*
 * Holds an entity id and a growing level as a class_8710 payload under the
 * mcditems:growing_arrow_sync id.
 */
package net.calmetor.mcditems.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record GrowingArrowSyncPayload(int entityId, int growingLevel) implements class_8710 {
    public static final class_8710.class_9154<GrowingArrowSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("mcditems", "growing_arrow_sync"));

    /**
     * Both ints use the same field_49675 codec and go over the wire id first, then level, so
     * reordering the pairs changes the format.
     */
    public static final class_9139<class_9129, GrowingArrowSyncPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675, GrowingArrowSyncPayload::entityId,
            class_9135.field_49675, GrowingArrowSyncPayload::growingLevel,
            GrowingArrowSyncPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
