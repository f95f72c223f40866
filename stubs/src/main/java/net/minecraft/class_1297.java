// Stand-in for Minecraft's Entity (intermediary class_1297) and its RemovalReason (class_5529).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1297 implements class_1275 {
    protected final class_5819 field_5974;
    protected final class_2945 field_6011 = new class_2945();
    public boolean field_5960;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.ZERO;
    private boolean invulnerable;
    @Nullable
    private class_2561 customName;
    @Nullable
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = new class_5819(world.method_8409().nextLong());
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 getBlockPos() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Yaw and pitch are dropped here, whereas Minecraft stores both.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /** Entities have no gravity in the stand-in. */
    public void method_5875(boolean noGravity) {
    }

    public boolean method_5655() {
        return invulnerable;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    @Override
    @Nullable
    public class_2561 method_5797() {
        return customName;
    }

    public void method_5665(@Nullable class_2561 name) {
        this.customName = name;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public class_4050 method_18376() {
        return class_4050.STANDING;
    }

    public class_4048 method_18377(class_4050 pose) {
        return type.getDimensions();
    }

    /**
     * Checks only the block at the entity's feet, whereas Minecraft tests every block its bounding
     * box touches.
     */
    public boolean method_5816() {
        return world.method_8320(getBlockPos()).method_26227().fluid() == class_3612.field_15910;
    }

    public boolean method_43259(class_1297 entity, double horizontalRadius, double verticalRadius) {
        double dx = entity.x - x;
        double dz = entity.z - z;
        return dx * dx + dz * dz <= horizontalRadius * horizontalRadius && Math.abs(entity.y - y) <= verticalRadius;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_1269 interact(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /**
     * Plays nothing, whereas Minecraft sends the sound to nearby players.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    /**
     * Moves by the whole velocity in one step when field_5960 is set or the destination block
     * allows it, and otherwise stays put; Minecraft sweeps collisions and applies drag.
     */
    public void method_5773() {
        if (velocity.equals(class_243.ZERO)) {
            return;
        }
        double nextX = x + velocity.x();
        double nextY = y + velocity.y();
        double nextZ = z + velocity.z();
        class_2680 state = world.method_8320(new class_2338((int) Math.floor(nextX), (int) Math.floor(nextY), (int) Math.floor(nextZ)));
        if (this.field_5960 || state.isAir() || state.method_51176()) {
            setPosition(nextX, nextY, nextZ);
        }
    }

    public void method_5650(class_5529 reason) {
        this.removalReason = reason;
        world.entities.remove(this);
    }

    public void method_31472() {
        method_5650(class_5529.DISCARDED);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public enum class_5529 {
        KILLED, DISCARDED, CHANGED_DIMENSION
    }
}
