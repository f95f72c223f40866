// Stand-in for Minecraft's FluidState (intermediary class_3610).
package net.minecraft;

public record class_3610(class_3611 fluid, int level) {
    public class_2680 method_15759() {
        return fluid.toBlockState(this);
    }

    public boolean method_15771() {
        return level == 8;
    }

    public boolean isEmpty() {
        return fluid == class_3612.EMPTY;
    }
}
