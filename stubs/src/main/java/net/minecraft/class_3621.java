// Stand-in for Minecraft's WaterFluid (intermediary class_3621).
package net.minecraft;

public class class_3621 extends class_3609 {
    @Override
    protected class_2248 getBlock() {
        return class_2246.WATER;
    }

    @Override
    protected int method_15739(class_4538 world) {
        return 1;
    }
}
