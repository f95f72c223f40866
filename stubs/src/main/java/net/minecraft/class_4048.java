// Stand-in for Minecraft's EntityDimensions (intermediary class_4048).
package net.minecraft;

public record class_4048(float comp_2185, float height) {
}
