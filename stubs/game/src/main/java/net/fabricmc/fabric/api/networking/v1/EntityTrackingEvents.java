// Stand-in for Fabric API's EntityTrackingEvents (net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents): the
// stand-in game fires START_TRACKING when a player starts tracking an entity.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

public final class EntityTrackingEvents {
    public static final Event<StartTracking> START_TRACKING = EventFactory.createArrayBacked(StartTracking.class, callbacks -> (trackedEntity, player) -> {
        for (StartTracking callback : callbacks) {
            callback.onStartTracking(trackedEntity, player);
        }
    });

    private EntityTrackingEvents() {
    }

    @FunctionalInterface
    public interface StartTracking {
        void onStartTracking(class_1297 trackedEntity, class_3222 player);
    }
}
