// Stand-in for Netty's io.netty.buffer.ByteBuf (Netty is not available here): the few reads and writes the
// stand-in packet codecs use.
package io.netty.buffer;

public abstract class ByteBuf {
    public abstract ByteBuf writeBoolean(boolean value);

    public abstract boolean readBoolean();

    public abstract ByteBuf writeInt(int value);

    public abstract int readInt();

    public abstract ByteBuf writeFloat(float value);

    public abstract float readFloat();
}
