// Stand-in for Minecraft's DimensionType (intermediary class_2874).
package net.minecraft;

public record class_2874(boolean comp_644, boolean piglinSafe) {
    public static final class_2874 OVERWORLD = new class_2874(false, false);
    public static final class_2874 THE_NETHER = new class_2874(true, true);

    public boolean method_44220() {
        return piglinSafe;
    }
}
