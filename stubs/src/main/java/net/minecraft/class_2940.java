// Stand-in for Minecraft's TrackedData (intermediary class_2940).
package net.minecraft;

public class class_2940<T> {
}
