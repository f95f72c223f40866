// Stand-in for Minecraft's PersistentStateManager (intermediary class_26): saves are NBT kept in memory,
// rebuilt into a state on the next getOrCreate.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    /**
     * An empty lookup; the real manager hands its registries to deserializers and saves.
     */
    private static final class_7225.class_7874 REGISTRY_LOOKUP = new class_7225.class_7874() {
    };
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved;

    public class_26(Map<String, class_2487> saved) {
        this.saved = saved;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, key -> saved.containsKey(key)
                ? type.deserializer().apply(saved.get(key), REGISTRY_LOOKUP)
                : type.constructor().get());
    }

    public void save() {
        loaded.forEach((id, state) -> {
            if (state.isDirty()) {
                saved.put(id, state.method_75(new class_2487(), REGISTRY_LOOKUP));
                state.setDirty(false);
            }
        });
    }
}
