// Stand-in for Minecraft's FallingBlock (intermediary class_2346).
package net.minecraft;

public class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {
        world.method_39279(pos, this, this.method_26154());
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (method_10128(world.method_8320(pos.method_10074())) && pos.y() > 0) {
            class_2338 landing = pos.method_10074();
            while (landing.y() > 0 && method_10128(world.method_8320(landing.method_10074()))) {
                landing = landing.method_10074();
            }
            // Moves the block straight to its landing spot in one tick; Minecraft spawns a falling
            // entity instead.
            world.method_8501(pos, class_2246.AIR.method_9564());
            world.method_8501(landing, state);
        }
    }

    protected int method_26154() {
        return 2;
    }

    public static boolean method_10128(class_2680 state) {
        return state.isAir() || state.method_51176();
    }
}
