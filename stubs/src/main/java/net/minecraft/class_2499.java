// Stand-in for Minecraft's NbtList (intermediary class_2499).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, class_2520 element) {
        elements.add(index, element);
    }

    public double method_10611(int index) {
        // An index out of range throws here; Minecraft returns 0.0.
        return elements.get(index) instanceof class_2489 element ? element.value() : 0.0;
    }
}
