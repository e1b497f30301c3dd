// Stand-in for Minecraft 1.21.1's SyncedClientOptions (yarn: net.minecraft.network.packet.c2s.common.SyncedClientOptions):
// only the default options a new server player is made with.
package net.minecraft;

public record class_8791() {
    public static class_8791 method_53821() {
        return new class_8791();
    }
}
