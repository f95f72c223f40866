// Stand-in for Minecraft's BoggedEntity (intermediary class_9254).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_9254 extends class_1588 {
    private boolean sheared;

    public class_9254(class_1299<? extends class_9254> type, class_1937 world) {
        super(type, world);
    }

    public boolean isSheared() {
        return sheared;
    }

    /**
     * The target is ignored; Minecraft aims the arrow at it.
     */
    public void shootAt(class_1309 target, float pullProgress) {
        this.method_37908().method_8649(this.method_6996(new class_1799("arrow", 1), pullProgress, new class_1799("bow", 1)));
    }

    protected class_1665 method_6996(class_1799 arrow, float damageModifier, @Nullable class_1799 shotFrom) {
        class_1665 projectile = class_1675.method_18813(this, arrow, damageModifier, shotFrom);
        if (projectile instanceof class_1667 arrowEntity) {
            arrowEntity.method_7463(new class_1293(class_1294.field_5899, 100));
        }
        return projectile;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Shears on any interaction; Minecraft needs shears in hand and drops mushrooms.
        if (this.sheared) {
            return class_1269.field_5811;
        }
        this.sheared = true;
        return class_1269.method_29236(this.method_37908().field_9236);
    }
}
