// Stand-in for Minecraft 1.21.1's MinecraftClient (yarn: net.minecraft.client.MinecraftClient): the one client of the
// process (getInstance makes it on first use), with its window (854 x 480 at GUI scale 2), text renderer, HUD, player,
// world, interaction manager and screen. tick (method_1574) ticks the world's entities, then ends by firing Fabric's
// END_CLIENT_TICK, as Fabric API does.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 extends class_4093<Runnable> {
    private static class_310 field_1700;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_327 field_1772;
    public final class_329 field_1705;
    private final class_1041 field_1704;

    public class_310() {
        field_1700 = this;
        this.field_1704 = new class_1041(854, 480, 2.0);
        this.field_1772 = new class_327();
        this.field_1705 = new class_329(this);
        this.field_1761 = new class_636(this);
    }

    public static class_310 method_1551() {
        if (field_1700 == null) {
            new class_310();
        }
        return field_1700;
    }

    public class_1041 method_22683() {
        return field_1704;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, field_1704.method_4486(), field_1704.method_4502());
        }
    }

    public void method_1574() {
        if (field_1687 != null) {
            field_1687.method_18116();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
