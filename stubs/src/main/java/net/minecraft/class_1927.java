// Stand-in for Minecraft's Explosion (intermediary class_1927).
package net.minecraft;

public record class_1927(class_1297 entity, double x, double y, double z, float power) {
}
