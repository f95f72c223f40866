// Stand-in for Minecraft's DataFixTypes (intermediary class_4284); field_19212 is LEVEL.
package net.minecraft;

public enum class_4284 {
    field_19212
}
