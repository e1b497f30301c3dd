// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (yarn: net.minecraft.client.network.ClientPlayerEntity): the
// client's own player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    protected final class_310 field_3937;

    public class_746(class_310 client, class_638 world, GameProfile profile) {
        super(world, profile);
        this.field_3937 = client;
    }
}
