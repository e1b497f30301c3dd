/*
 * Ricochet state of an arrow: two ricochet levels, a bounce count, and a set of hit entity UUIDs
 * that can be added to or copied in.
 */
package net.calmetor.mcditems.util;

import java.util.Set;
import java.util.UUID;

public interface RicochetArrow {
    int getRicochetLevel();
    void setRicochetLevel(int level);
    
    int getReliableRicochetLevel();
    void setReliableRicochetLevel(int level);
    
    int getRicochetBounces();
    void setRicochetBounces(int bounces);
    
    Set<UUID> getHitEntities();
    void addHitEntity(UUID uuid);
    void copyHitEntities(Set<UUID> entities);
}
