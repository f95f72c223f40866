// Stand-in for Minecraft's FlowableFluid (intermediary class_3609).
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    /**
     * Ignores falling; Minecraft sets the still state's falling flag from it.
     */
    public class_3610 method_15729(boolean falling) {
        return new class_3610(this, 8);
    }

    @Override
    public class_3610 method_15785() {
        return method_15729(false);
    }

    @Override
    protected class_2680 toBlockState(class_3610 state) {
        return getBlock().method_9564().method_11657(FluidBlock.LEVEL, state.level());
    }

    protected abstract class_2248 getBlock();

    protected abstract int method_15739(class_4538 world);

    public void flow(class_1937 world, class_2338 pos) {
        int level = world.method_8320(pos).method_26227().level() - this.method_15739(world);
        if (level <= 0) {
            return;
        }
        for (class_2350 direction : class_2350.HORIZONTAL) {
            if (world.method_22347(pos.offset(direction))) {
                world.method_8501(pos.offset(direction), new class_3610(this, level).method_15759());
            }
        }
    }
}
