// Stand-in for Minecraft's State (intermediary class_2688).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = Map.copyOf(entries);
    }

    protected abstract S create(Map<class_2769<?>, Comparable<?>> entries);

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
        }
        return property.getType().cast(value);
    }

    /**
     * Makes a new state and accepts any value, unlike Minecraft, which returns a cached shared
     * state and throws on a value the property disallows.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(entries);
        changed.put(property, value);
        return create(changed);
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        List<T> values = property.getValues();
        return method_11657(property, values.get((values.indexOf(method_11654(property)) + 1) % values.size()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2688<?, ?> state && owner == state.owner && entries.equals(state.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), entries);
    }
}
