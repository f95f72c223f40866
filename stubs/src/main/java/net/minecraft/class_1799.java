// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item name and a count.
package net.minecraft;

public record class_1799(String item, int count) {
}
