// Stand-in for Minecraft's LavaFluid (intermediary class_3616).
package net.minecraft;

public class class_3616 extends class_3609 {
    @Override
    protected class_2248 getBlock() {
        return class_2246.LAVA;
    }

    @Override
    protected int method_15739(class_4538 world) {
        return world.method_8597().comp_644() ? 1 : 2;
    }
}
