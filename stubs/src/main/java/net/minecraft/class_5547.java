// Stand-in for Minecraft's Degradable (intermediary class_5547).
package net.minecraft;

import java.util.Optional;

public interface class_5547 {
    Optional<class_2680> getDegradationResult(class_2680 state);

    /**
     * Always degrades; Minecraft rolls a chance first.
     */
    default void method_54764(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.getDegradationResult(state).ifPresent(degraded -> world.method_8501(pos, degraded));
    }
}
