// Stand-in for Minecraft's NbtDouble (intermediary class_2489).
package net.minecraft;

public record class_2489(double value) implements class_2520 {
    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }
}
