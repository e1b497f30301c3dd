/*
 * Holds one entity's bubble state (entity id, flag, radius) as a class_8710 payload under the
 * mcditems:bubbled_sync id. BubbleManager sends it with true and a radius when it traps a target,
 * and with false and 0.0 when the bubble ends.
 */
package net.calmetor.mcditems.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BubbledSyncPayload(int entityId, boolean isBubbled, float radius) implements class_8710 {
    public static final class_8710.class_9154<BubbledSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("mcditems", "bubbled_sync"));

    /**
     * Writes and reads the fields in declaration order (id, flag, radius) and rebuilds the record
     * with the canonical constructor, so both ends must share this layout.
     */
    public static final class_9139<class_9129, BubbledSyncPayload> CODEC = class_9139.method_56436(
            class_9135.field_49675, BubbledSyncPayload::entityId,
            class_9135.field_48547, BubbledSyncPayload::isBubbled,
            class_9135.field_48552, BubbledSyncPayload::radius,
            BubbledSyncPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
