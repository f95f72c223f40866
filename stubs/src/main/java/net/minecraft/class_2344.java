// Stand-in for Minecraft's FarmlandBlock (intermediary class_2344).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2344 extends class_2248 {
    public class_2344(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // Always tramples past 0.5 here; Minecraft rolls a chance and checks the entity.
        if (!world.field_9236 && fallDistance > 0.5F) {
            method_10125(entity, state, world, pos);
        }
    }

    public static void method_10125(@Nullable class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8501(pos, class_2246.DIRT.method_9564());
    }
}
