// Stand-in for Minecraft's SugarCaneBlock (intermediary class_2523).
package net.minecraft;

import java.util.Map;

public class class_2523 extends class_2248 {
    public static final class_2758 field_11610 = class_2758.of("age", 0, 15);

    public class_2523(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(Map<class_2769<?>, Comparable<?>> properties) {
        properties.put(field_11610, 0);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (world.method_22347(pos.method_10084())) {
            int height = 1;
            while (world.method_8320(pos.method_10087(height)).method_27852(this)) {
                ++height;
            }
            if (height < 3) {
                int age = state.method_11654(field_11610);
                if (age == 15) {
                    world.method_8501(pos.method_10084(), this.method_9564());
                    world.method_8652(pos, state.method_11657(field_11610, 0), 4);
                } else {
                    world.method_8652(pos, state.method_11657(field_11610, age + 1), 4);
                }
            }
        }
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 ground = world.method_8320(pos.method_10074());
        if (ground.method_27852(this)) {
            return true;
        }
        // Only these two blocks count here; Minecraft accepts the whole dirt and sand tags, such
        // as grass.
        if (ground.method_27852(class_2246.DIRT) || ground.method_27852(class_2246.SAND)) {
            class_2338 groundPos = pos.method_10074();
            for (class_2350 direction : class_2350.HORIZONTAL) {
                // Compared by identity with one fluid here; Minecraft tests the water tag and also
                // accepts frosted ice.
                if (world.method_8320(groundPos.offset(direction)).method_26227().fluid() == class_3612.field_15910) {
                    return true;
                }
            }
        }
        return false;
    }
}
