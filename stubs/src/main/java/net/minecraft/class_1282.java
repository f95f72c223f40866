// Stand-in for Minecraft's DamageSource (intermediary class_1282).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_1282(String name, @Nullable class_1297 attacker) {
}
