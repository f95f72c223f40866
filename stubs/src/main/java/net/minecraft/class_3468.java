// Stand-in for Minecraft's Stats (intermediary class_3468).
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15381 = class_2960.ofVanilla("sleep_in_bed");
}
