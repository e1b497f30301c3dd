// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: names how a value is serialized. Only the primitive
// codecs the mod and the stand-ins name exist; nothing here serializes through them.
package com.mojang.serialization;

import com.mojang.serialization.codecs.PrimitiveCodec;

public interface Codec<A> {
    PrimitiveCodec<Integer> INT = new PrimitiveCodec<>() {
        @Override
        public String toString() {
            return "Int";
        }
    };
    PrimitiveCodec<Float> FLOAT = new PrimitiveCodec<>() {
        @Override
        public String toString() {
            return "Float";
        }
    };
}
