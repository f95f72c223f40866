// Stand-in for Minecraft's ServerWorld (intermediary class_3218).
package net.minecraft;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_2874 dimension, class_26 persistentStateManager) {
        super(false, dimension);
        this.server = server;
        this.persistentStateManager = persistentStateManager;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    public boolean method_33144() {
        return true;
    }

    public void method_8448() {
    }

    /**
     * Only advances time, runs due block ticks and ticks entities; Minecraft's world tick also
     * does random ticks, weather and more.
     */
    public void tick() {
        ++time;
        List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time() <= time)
                .sorted(Comparator.comparingLong(ScheduledTick::time)).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            class_2680 state = method_8320(tick.pos());
            if (state.method_27852(tick.block())) {
                state.method_26204().method_9588(state, this, tick.pos(), random);
            }
        }
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
    }
}
