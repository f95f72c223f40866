// Stand-in for Minecraft's CrafterBlock (intermediary class_8886).
package net.minecraft;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_8886 extends class_2248 {
    public static final class_2746 field_46800 = class_2746.of("triggered");

    public class_8886(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(Map<class_2769<?>, Comparable<?>> properties) {
        properties.put(field_46800, false);
    }

    @Override
    protected void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {
        world.addBlockEntity(new class_2586(pos));
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        boolean powered = world.isReceivingRedstonePower(pos);
        boolean triggered = state.method_11654(field_46800);
        class_2586 blockEntity = world.getBlockEntity(pos);
        if (powered && !triggered) {
            world.method_39279(pos, this, 4);
            world.method_8652(pos, state.method_11657(field_46800, true), 2);
            this.method_54477(blockEntity, true);
        } else if (!powered && triggered) {
            world.method_8652(pos, state.method_11657(field_46800, false), 2);
            this.method_54477(blockEntity, false);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Drops a fixed item; Minecraft crafts from the grid and ejects the result forward.
        world.method_8649(new class_1542(world, pos.x() + 0.5, pos.y() + 1.0, pos.z() + 0.5, new class_1799("crafted_item", 1)));
    }

    /**
     * Empty here; Minecraft stores the triggered flag in the block entity.
     */
    private void method_54477(@Nullable class_2586 blockEntity, boolean triggered) {
    }
}
