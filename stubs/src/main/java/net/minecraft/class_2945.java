// Stand-in for Minecraft's DataTracker (intermediary class_2945).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    public <T> void method_12778(class_2940<T> key, T value) {
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_2940<T> key) {
        return (T) entries.get(key);
    }
}
