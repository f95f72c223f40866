// Stand-in for Minecraft's DoorBlock (intermediary class_2323).
package net.minecraft;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2323 extends class_2248 {
    public static final class_2746 field_10945 = class_2746.of("open");
    private final class_8177 field_42757;

    public class_2323(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.field_42757 = blockSetType;
    }

    @Override
    protected void appendProperties(Map<class_2769<?>, Comparable<?>> properties) {
        // Only open is defined; Minecraft doors also carry half, facing, hinge and powered, so
        // both halves toggle together.
        properties.put(field_10945, false);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!this.field_42757.comp_1471()) {
            return class_1269.field_5811;
        }
        state = state.method_28493(field_10945);
        world.method_8652(pos, state, 10);
        this.method_10036(player, world, pos, state.method_11654(field_10945));
        world.method_33596(player, this.method_30841(state) ? class_5712.field_28168 : class_5712.field_28169, pos);
        return class_1269.method_29236(world.field_9236);
    }

    public boolean method_30841(class_2680 state) {
        return state.method_11654(field_10945);
    }

    private void method_10036(@Nullable class_1297 entity, class_1937 world, class_2338 pos, boolean open) {
    }
}
