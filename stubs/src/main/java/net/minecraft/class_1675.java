// Stand-in for Minecraft's ProjectileUtil (intermediary class_1675).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1675 {
    public static class_1665 method_18813(class_1309 entity, class_1799 stack, float damageModifier, @Nullable class_1799 bow) {
        // The stack, modifier and bow are all ignored.
        return new class_1667(entity.method_37908(), entity);
    }
}
