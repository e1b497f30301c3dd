// Stand-in for Minecraft 1.21.1's PacketByteBuf (yarn: net.minecraft.network.PacketByteBuf): a ByteBuf that writes
// through to the buffer it wraps.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 extends ByteBuf {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    @Override
    public ByteBuf writeBoolean(boolean value) {
        parent.writeBoolean(value);
        return this;
    }

    @Override
    public boolean readBoolean() {
        return parent.readBoolean();
    }

    @Override
    public ByteBuf writeInt(int value) {
        parent.writeInt(value);
        return this;
    }

    @Override
    public int readInt() {
        return parent.readInt();
    }

    @Override
    public ByteBuf writeFloat(float value) {
        parent.writeFloat(value);
        return this;
    }

    @Override
    public float readFloat() {
        return parent.readFloat();
    }
}
