// Stand-in for Minecraft's BucketItem (intermediary class_1755).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1755 {
    private final class_3611 field_7905;

    public class_1755(class_3611 fluid) {
        this.field_7905 = fluid;
    }

    public boolean method_7731(@Nullable class_1657 player, class_1937 world, class_2338 pos, @Nullable class_3965 hitResult) {
        if (!(this.field_7905 instanceof class_3609)) {
            return false;
        }
        class_3609 flowableFluid = (class_3609) this.field_7905;
        class_2680 blockState = world.method_8320(pos);
        class_2248 block = blockState.method_26204();
        boolean replaceable = blockState.isAir() || blockState.method_51176();
        if (!replaceable && !(block instanceof class_2402)) {
            return false;
        }
        if (world.method_8597().comp_644() && this.field_7905 == class_3612.field_15910) {
            // Evaporates silently here; Minecraft also plays a sizzle sound and smoke particles.
            return true;
        }
        if (block instanceof class_2402 fluidFillable && this.field_7905 == class_3612.field_15910) {
            fluidFillable.method_10311(world, pos, blockState, flowableFluid.method_15729(false));
            this.method_7727(player, world, pos);
            return true;
        }
        if (!world.field_9236 && replaceable && !blockState.method_51176()) {
            world.method_22352(pos, true);
        }
        if (!world.method_8652(pos, this.field_7905.method_15785().method_15759(), 11) && !blockState.method_26227().method_15771()) {
            return false;
        }
        this.method_7727(player, world, pos);
        return true;
    }

    /**
     * No emptying sound plays in this stub.
     */
    protected void method_7727(@Nullable class_1657 player, class_1936 world, class_2338 pos) {
    }
}
