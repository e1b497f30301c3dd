// Stand-in for Minecraft 1.21.1's ItemCooldownManager (yarn: net.minecraft.entity.player.ItemCooldownManager):
// per-item cooldown end ticks, counted by the player's tick.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldownEnds = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) {
        Integer end = cooldownEnds.get(item);
        return end != null && end > tick;
    }

    public void method_7903() {
        tick++;
        cooldownEnds.values().removeIf(end -> end <= tick);
    }

    public void method_7906(class_1792 item, int duration) {
        cooldownEnds.put(item, tick + duration);
    }
}
