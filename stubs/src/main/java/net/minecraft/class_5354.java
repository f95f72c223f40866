// Stand-in for Minecraft's Angerable (intermediary class_5354).
package net.minecraft;

public interface class_5354 {
    default void method_29510(class_3218 world, boolean angerPersistent) {
    }
}
