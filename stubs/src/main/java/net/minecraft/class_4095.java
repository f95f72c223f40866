// Stand-in for Minecraft's Brain (intermediary class_4095).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_4095<E extends class_1309> {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();
    private final Map<class_4140<?>, Long> expiries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_18904(class_4140<U> type) {
        return Optional.ofNullable((U) memories.get(type));
    }

    public <U> void remember(class_4140<U> type, U value) {
        memories.put(type, value);
        expiries.remove(type);
    }

    public <U> void method_24525(class_4140<U> type, U value, long expiry) {
        memories.put(type, value);
        expiries.put(type, expiry);
    }

    public void tick() {
        expiries.replaceAll((type, expiry) -> expiry - 1);
        expiries.entrySet().removeIf(entry -> {
            if (entry.getValue() > 0) {
                return false;
            }
            memories.remove(entry.getKey());
            return true;
        });
    }
}
