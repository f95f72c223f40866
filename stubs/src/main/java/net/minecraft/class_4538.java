// Stand-in for Minecraft's WorldView (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1922 {
    class_2874 method_8597();

    default boolean method_22347(class_2338 pos) {
        return method_8320(pos).isAir();
    }
}
