// Stand-in for Minecraft's TrackedData (intermediary class_2940): the key of one DataTracker entry.
package net.minecraft;

public class class_2940<T> {
}
