// Stand-in for Minecraft's AbstractBlock (intermediary class_4970), its Settings (class_2251) and AbstractBlockState (class_4971).
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    /**
     * Ignores settings; Minecraft reads collision, sounds, strength and more from them.
     */
    protected class_4970(class_2251 settings) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {
    }

    protected class_3610 getFluidState(class_2680 state) {
        return class_3612.EMPTY.method_15785();
    }

    public static class class_2251 {
        public static class_2251 create() {
            return new class_2251();
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        private class_2680 asBlockState() {
            return (class_2680) this;
        }

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        /**
         * Only that one block counts; Minecraft also treats its other air blocks as air.
         */
        public boolean isAir() {
            return owner == class_2246.AIR;
        }

        public class_3610 method_26227() {
            return owner.getFluidState(asBlockState());
        }

        public boolean method_51176() {
            return !method_26227().isEmpty();
        }

        public int getWeakRedstonePower(class_1922 world, class_2338 pos, class_2350 direction) {
            return owner.method_9524(asBlockState(), world, pos, direction);
        }

        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766(asBlockState(), world, hit.pos(), player, hit);
        }

        public void randomTick(class_3218 world, class_2338 pos, class_5819 random) {
            owner.method_9514(asBlockState(), world, pos, random);
        }

        public boolean canPlaceAt(class_4538 world, class_2338 pos) {
            return owner.method_9558(asBlockState(), world, pos);
        }
    }
}
