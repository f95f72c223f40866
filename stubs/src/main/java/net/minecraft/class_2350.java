// Stand-in for Minecraft's Direction (intermediary class_2350).
package net.minecraft;

import java.util.List;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final List<class_2350> HORIZONTAL = List.of(NORTH, EAST, SOUTH, WEST);

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }
}
