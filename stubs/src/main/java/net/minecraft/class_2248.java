// Stand-in for Minecraft's Block (intermediary class_2248).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        Map<class_2769<?>, Comparable<?>> properties = new HashMap<>();
        appendProperties(properties);
        this.defaultState = new class_2680(this, properties);
    }

    protected void appendProperties(Map<class_2769<?>, Comparable<?>> properties) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    /**
     * Empty here; Minecraft's default applies fall damage to the entity.
     */
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
    }
}
