// Stand-in for Minecraft's Criteria (intermediary class_174).
package net.minecraft;

public class class_174 {
    public static final class_2135 field_1212 = new class_2135();
}
