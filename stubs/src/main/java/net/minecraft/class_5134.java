// Stand-in for Minecraft's EntityAttributes (intermediary class_5134).
package net.minecraft;

public class class_5134 {
    public static final class_6880<String> field_23718 = new class_6880<>("generic.knockback_resistance");
}
