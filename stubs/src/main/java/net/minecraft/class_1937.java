// Stand-in for Minecraft's World (intermediary class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final class_2874 dimension;
    protected final class_5819 random = new class_5819(0L);
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    protected long time;

    protected record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    protected class_1937(boolean isClient, class_2874 dimension) {
        this.field_9236 = isClient;
        this.dimension = dimension;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blockStates.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override
    public class_2874 method_8597() {
        return dimension;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        blockStates.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            blockEntities.remove(pos);
            state.method_26204().onBlockAdded(state, this, pos, old);
        }
        // Only flag bit 1 has an effect here; Minecraft also reads other bits, such as 2 to notify
        // clients.
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.offset(direction);
                class_2680 neighborState = method_8320(neighbor);
                neighborState.method_26204().method_9612(neighborState, this, neighbor, state.method_26204(), pos, false);
            }
        }
        return true;
    }

    /**
     * The drop flag is ignored: no items drop and no break effects play, unlike Minecraft.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return !method_8320(pos).isAir() && method_8652(pos, class_2246.AIR.method_9564(), 3);
    }

    public boolean isReceivingRedstonePower(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.offset(direction);
            if (method_8320(neighbor).getWeakRedstonePower(this, neighbor, direction) > 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public class_2586 getBlockEntity(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void addBlockEntity(class_2586 blockEntity) {
        blockEntities.put(blockEntity.pos, blockEntity);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
    }

    /**
     * Game events are discarded in this stub.
     */
    @Override
    public void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }

    public class_5819 method_8409() {
        return random;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> getEntities(Class<T> type, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * Entity statuses are discarded in this stub.
     */
    public void method_8421(class_1297 entity, byte status) {
    }

    /**
     * Only records the explosion; no blocks break and no entities are hurt, unlike Minecraft.
     */
    public class_1927 method_8437(@Nullable class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity, x, y, z, power);
        explosions.add(explosion);
        return explosion;
    }

    public enum class_7867 {
        NONE, BLOCK, field_40890, TNT
    }
}
