// Stand-in for Minecraft 1.21.1's ClientPlayerInteractionManager (yarn: net.minecraft.client.network.ClientPlayerInteractionManager).
// One process plays server and client: clickButton (method_2900) hands the button to the screen handler of the open
// handled screen when its sync id matches, as the server does with the click packet.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public void method_2900(int syncId, int buttonId) {
        if (client.field_1724 != null && client.field_1755 instanceof class_465<?> screen && screen.method_17577().field_7763 == syncId) {
            screen.method_17577().method_7604(client.field_1724, buttonId);
        }
    }
}
