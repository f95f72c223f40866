// Stand-in for Minecraft's ArrowEntity (intermediary class_1667).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1667 extends class_1665 {
    private final List<class_1293> effects = new ArrayList<>();

    public class_1667(class_1937 world, class_1309 owner) {
        super(class_1299.ARROW, world);
        // A fixed height of 1.5 above the owner, not its eye level as in Minecraft.
        setPosition(owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321());
    }

    public void method_7463(class_1293 effect) {
        effects.add(effect);
    }

    public List<class_1293> getEffects() {
        return effects;
    }
}
