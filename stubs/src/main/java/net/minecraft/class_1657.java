// Stand-in for Minecraft's PlayerEntity (intermediary class_1657) and its SleepFailureReason (class_1658).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;

public abstract class class_1657 extends class_1309 {
    private boolean sleeping;
    private boolean sprinting;
    private float exhaustion;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(class_1299.PLAYER, world);
        setPosition(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
    }

    public Either<class_1658, class_3902> method_7269(class_2338 pos) {
        // Always succeeds here; Minecraft checks time, distance and nearby monsters first.
        this.sleeping = true;
        return Either.right(class_3902.field_17274);
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void method_7322(float exhaustion) {
        this.exhaustion += exhaustion;
    }

    public float getExhaustion() {
        return exhaustion;
    }

    /**
     * Stats and messages are simply dropped in this stub.
     */
    public void method_7281(class_2960 stat) {
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    public enum class_1658 {
        NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE
    }
}
