// Stand-in for Minecraft's ButtonBlock (intermediary class_2269).
package net.minecraft;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2269 extends class_2248 {
    public static final class_2746 field_10729 = class_2741.field_12484;
    private final int pressTicks;

    public class_2269(class_8177 blockSetType, int pressTicks, class_4970.class_2251 settings) {
        super(settings);
        this.pressTicks = pressTicks;
    }

    @Override
    protected void appendProperties(Map<class_2769<?>, Comparable<?>> properties) {
        properties.put(field_10729, false);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (state.method_11654(field_10729)) {
            return class_1269.CONSUME;
        }
        this.method_21845(state, world, pos, player);
        return class_1269.method_29236(world.field_9236);
    }

    public void method_21845(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_1657 player) {
        world.method_8652(pos, state.method_11657(field_10729, true), 3);
        this.method_9713(state, world, pos);
        world.method_39279(pos, this, this.pressTicks);
        this.method_9714(player, world, pos, true);
        world.method_33596(player, class_5712.field_28174, pos);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Releases on every scheduled tick here; in Minecraft an arrow keeps a wooden button
        // pressed.
        if (state.method_11654(field_10729)) {
            world.method_8652(pos, state.method_11657(field_10729, false), 3);
            this.method_9714(null, world, pos, false);
        }
    }

    /**
     * Empty, unlike Minecraft, which updates the neighbors of the button and of its support block.
     */
    private void method_9713(class_2680 state, class_1937 world, class_2338 pos) {
    }

    protected void method_9714(@Nullable class_1657 player, class_1936 world, class_2338 pos, boolean powered) {
    }
}
