// Stand-in for Minecraft's TickCriterion (intermediary class_2135).
package net.minecraft;

public class class_2135 {
    /**
     * Empty; Minecraft grants matching advancement progress.
     */
    public void method_9141(class_3222 player) {
    }
}
