// Stand-in for Minecraft's ItemStack (intermediary class_1799).
package net.minecraft;

public record class_1799(String item, int count) {
}
