// Stand-in for Minecraft's StatusEffects (intermediary class_1294).
package net.minecraft;

public class class_1294 {
    public static final class_6880<String> field_5899 = new class_6880<>("poison");
}
