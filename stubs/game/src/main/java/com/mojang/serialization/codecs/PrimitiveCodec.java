// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.PrimitiveCodec: the codec of a primitive value.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

public interface PrimitiveCodec<A> extends Codec<A> {
}
