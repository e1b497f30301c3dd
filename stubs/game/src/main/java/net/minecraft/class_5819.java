// Stand-in for Minecraft 1.21.1's Random (yarn: net.minecraft.util.math.random.Random): a seeded random source,
// backed here by java.util.Random.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() {
        return new Seeded(new java.util.Random().nextLong());
    }

    static class_5819 method_43049(long seed) {
        return new Seeded(seed);
    }

    int method_43048(int bound);

    default int method_39332(int min, int max) {
        return method_43048(max - min + 1) + min;
    }

    float method_43057();

    double method_43058();

    double method_43059();

    default double method_43385(double mode, double deviation) {
        return mode + deviation * (method_43058() - method_43058());
    }

    // Plain implementation of the interface.
    final class Seeded implements class_5819 {
        /**
         * The game's own seeded source throws when two threads draw from it at once, but
         * java.util.Random here lets concurrent calls go ahead.
         */
        private final java.util.Random random;

        Seeded(long seed) {
            random = new java.util.Random(seed);
        }

        @Override
        public int method_43048(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float method_43057() {
            return random.nextFloat();
        }

        @Override
        public double method_43058() {
            return random.nextDouble();
        }

        @Override
        public double method_43059() {
            return random.nextGaussian();
        }
    }
}
