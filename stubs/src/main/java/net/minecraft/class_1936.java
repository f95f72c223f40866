// Stand-in for Minecraft's WorldAccess (intermediary class_1936).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos);
}
