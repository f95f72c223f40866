// Stand-in for Minecraft's Fluid (intermediary class_3611).
package net.minecraft;

public abstract class class_3611 {
    public abstract class_3610 method_15785();

    /** The block that holds this fluid in the given state. */
    protected abstract class_2680 toBlockState(class_3610 state);
}
