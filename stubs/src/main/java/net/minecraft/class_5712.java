// Stand-in for Minecraft's GameEvent (intermediary class_5712).
package net.minecraft;

public record class_5712(String name) {
    public static final class_6880<class_5712> field_28168 = new class_6880<>(new class_5712("block_open"));
    public static final class_6880<class_5712> field_28169 = new class_6880<>(new class_5712("block_close"));
    public static final class_6880<class_5712> field_28174 = new class_6880<>(new class_5712("block_activate"));
}
