// Stand-in for Minecraft's BlockSetType (intermediary class_8177).
package net.minecraft;

/**
 * Minecraft's record also has sound components.
 */
public record class_8177(String name, boolean comp_1471) {
    public static final class_8177 field_42821 = new class_8177("stone", true);
    public static final class_8177 OAK = new class_8177("oak", true);
    public static final class_8177 IRON = new class_8177("iron", false);
}
