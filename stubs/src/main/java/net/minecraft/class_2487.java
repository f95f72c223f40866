// Stand-in for Minecraft's NbtCompound (intermediary class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    private record IntArray(int[] value) implements class_2520 {
    }

    private record LongArray(long[] value) implements class_2520 {
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public void method_10539(String key, int[] value) {
        entries.put(key, new IntArray(value.clone()));
    }

    /** An absent key, or one of another type, reads as an empty array. */
    public int[] method_10561(String key) {
        return entries.get(key) instanceof IntArray array ? array.value().clone() : new int[0];
    }

    public void method_10564(String key, long[] value) {
        entries.put(key, new LongArray(value.clone()));
    }

    public long[] method_10565(String key) {
        return entries.get(key) instanceof LongArray array ? array.value().clone() : new long[0];
    }
}
