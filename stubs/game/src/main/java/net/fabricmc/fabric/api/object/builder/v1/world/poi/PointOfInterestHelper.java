// Stand-in for Fabric API's PointOfInterestHelper (net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper):
// registers a point of interest type made of all the states of the given blocks.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;

import com.google.common.collect.ImmutableSet;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class PointOfInterestHelper {
    private PointOfInterestHelper() {
    }

    public static class_4158 register(class_2960 id, int ticketCount, int searchDistance, class_2248... blocks) {
        ImmutableSet.Builder<class_2680> states = ImmutableSet.builder();
        for (class_2248 block : blocks) {
            states.addAll(block.method_9595().method_11662());
        }
        // This only registers the type, whereas Fabric API also maps each block state to it, so
        // placed blocks are found as this point of interest.
        return class_2378.method_39197(class_7923.field_41128, class_5321.method_29179(class_7924.field_41212, id),
                new class_4158(states.build(), ticketCount, searchDistance));
    }
}
