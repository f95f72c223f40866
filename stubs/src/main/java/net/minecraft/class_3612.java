// Stand-in for Minecraft's Fluids (intermediary class_3612).
package net.minecraft;

public class class_3612 {
    public static final class_3611 EMPTY = new class_3611() {
        @Override
        public class_3610 method_15785() {
            return new class_3610(this, 0);
        }

        @Override
        protected class_2680 toBlockState(class_3610 state) {
            return class_2246.AIR.method_9564();
        }
    };
    public static final class_3609 field_15910 = new class_3621();
    public static final class_3609 LAVA = new class_3616();
}
