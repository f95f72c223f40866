// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

import java.util.List;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 1, 0), 0.0F, profile);
        this.server = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /**
     * Checks only nearby monsters; Minecraft also refuses for dimension, daytime, distance and
     * obstruction.
     */
    @Override
    public Either<class_1657.class_1658, class_3902> method_7269(class_2338 pos) {
        List<class_1588> monsters = method_37908().getEntities(class_1588.class, monster -> monster.method_43259(this, 8.0, 5.0));
        if (!monsters.isEmpty()) {
            return Either.left(class_1657.class_1658.NOT_SAFE);
        }
        Either<class_1657.class_1658, class_3902> either = super.method_7269(pos).ifRight(unit -> {
            this.method_7281(class_3468.field_15381);
            class_174.field_1212.method_9141(this);
        });
        method_51469().method_8448();
        return either;
    }

    /**
     * Adds exhaustion only; Minecraft also records travel stats for each kind of movement.
     */
    public void method_54720(double deltaX, double deltaY, double deltaZ) {
        int distance = Math.round((float) Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) * 100.0F);
        boolean inWater = method_5816();
        if (inWater && isSprinting()) {
            // swimming
            this.method_7322(0.01F * distance * 0.01F);
        } else if (inWater && deltaY < 0.0) {
            // sinking
            this.method_7322(0.01F * distance * 0.01F);
        } else if (inWater) {
            // wading
            this.method_7322(0.01F * distance * 0.01F);
        } else if (isSprinting()) {
            this.method_7322(0.1F * distance * 0.01F);
        }
    }
}
