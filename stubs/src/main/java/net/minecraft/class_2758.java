// Stand-in for Minecraft's IntProperty (intermediary class_2758).
package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values;

    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    /**
     * Unchecked; Minecraft rejects negative min or max not above min.
     */
    public static class_2758 of(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public List<Integer> getValues() {
        return values;
    }
}
