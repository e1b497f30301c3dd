// Stand-in for Minecraft 1.21.1's AbstractBlock (yarn: net.minecraft.block.AbstractBlock), with its Settings
// (class_2251) and AbstractBlockState (class_4971).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    protected final class_2251 field_23155;
    protected final boolean field_23159;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
        this.field_23159 = settings.collidable;
    }

    // Vanilla default: a block with no use action passes.
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    @Nullable
    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        /**
         * No sound group is set by default here (null), while vanilla's Settings start with the
         * stone sound group.
         */
        @Nullable class_2498 soundGroup;
        boolean toolRequired;
        boolean opaque = true;
        boolean isAir;
        boolean collidable = true;

        private class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9634() {
            // Only collision is turned off here; vanilla's noCollision also clears opaque, which
            // this stub leaves as it was.
            this.collidable = false;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_26250() {
            this.isAir = true;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        private final boolean isAir;

        protected class_4971(class_2248 block) {
            super(block);
            this.isAir = block.field_23155.isAir;
        }

        protected abstract class_2680 method_26233();

        public class_2248 method_26204() {
            return this.field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return this.method_26204() == block;
        }

        public boolean method_26215() {
            return this.isAir;
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return this.method_26204().method_55766(this.method_26233(), world, hit.method_17777(), player, hit);
        }

        @Nullable
        public class_3908 method_26196(class_1937 world, class_2338 pos) {
            return this.method_26204().method_17454(this.method_26233(), world, pos);
        }
    }
}
