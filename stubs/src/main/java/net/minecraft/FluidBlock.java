// Stand-in for Minecraft's FluidBlock.
package net.minecraft;

import java.util.Map;

public class FluidBlock extends class_2248 {
    /**
     * Minecraft's level runs 0 to 15 and defaults to 0; here it runs 1 to 8 and defaults to 8.
     */
    public static final class_2758 LEVEL = class_2758.of("level", 1, 8);
    private final class_3609 fluid;

    public FluidBlock(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
    }

    @Override
    protected void appendProperties(Map<class_2769<?>, Comparable<?>> properties) {
        properties.put(LEVEL, 8);
    }

    @Override
    protected class_3610 getFluidState(class_2680 state) {
        return new class_3610(fluid, state.method_11654(LEVEL));
    }
}
