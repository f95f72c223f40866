/*
 * Changes two server-player behaviours through gamerules. trySleep is intercepted right after a
 * List.isEmpty call; when sleeping near monsters is allowed, it calls the superclass method_7269
 * directly and returns that result. increaseTravelMotionStats is cancelled just before its fourth
 * addExhaustion call when sprint exhaustion is off, which skips that call and everything after it.
 */
package net.velbevel.worldshaper.mixins.entity;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3902;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {
    /**
     * Present only to satisfy the class_1657 constructor, so that the mixin can extend it and call
     * super.method_7269.
     */
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    @Shadow public class_3218 method_51469() {
        return null;
    }

    private final int sleepWithMonstersIndex = ModGameRulesRegistry.CAN_PLAYER_SLEEP_WITH_MONSTERS_NEARBY.getIndexInArray();
    /**
     * Indexes into WorldShaper.booleanValues, each resolved once per instance.
     */
    private final int exhaustionFromSprintingIndex = ModGameRulesRegistry.SHOULD_PLAYERS_GET_EXHAUSTED_FROM_SPRINTING.getIndexInArray();

    private final class_3222 serverPlayerEntity = (class_3222)(Object)this;

    // Allows players to sleep if there are monsters nearby
    @Inject(method = "trySleep", at = @At(value = "INVOKE", target = "Ljava/util/List;isEmpty()Z", shift = At.Shift.AFTER), cancellable = true)
    private void trySleep(class_2338 pos, CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> info) {
        // Check if the gamerule is true
        if (WorldShaper.booleanValues[sleepWithMonstersIndex]) {
            // Calls the superclass method_7269 directly instead of continuing the target's own
            // trySleep. ifRight runs the callback only when the result holds its class_3902 side,
            // incrementing stat field_15381 and triggering field_1212 for this player.
            Either<class_1657.class_1658, class_3902> either = super.method_7269(pos).ifRight(unit -> {
                this.serverPlayerEntity.method_7281(class_3468.field_15381);
                class_174.field_1212.method_9141(this.serverPlayerEntity);
            });

            // When method_33144 on the player's world returns false, the sleep.not_possible
            // message is sent with the second argument true.
            if (!this.serverPlayerEntity.method_51469().method_33144()) {
                this.serverPlayerEntity.method_7353(class_2561.method_43471("sleep.not_possible"), true);
            }

            ((class_3218) this.serverPlayerEntity.method_37908()).method_8448();
            // Runs after method_8448 is called on the server world. Setting the return value ends
            // the original method; when the gamerule is false this injection does nothing and the
            // original flow continues from the isEmpty call.
            info.setReturnValue(either);
        }
    }

    // Skips the exhaustion from sprinting when the gamerule is off
    @Inject(method = "increaseTravelMotionStats", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerPlayerEntity;addExhaustion(F)V", ordinal = 3), cancellable = true)
    private void increaseTravelMotionStats(double deltaX, double deltaY, double deltaZ, CallbackInfo info) {
        // Check if the gamerule is false
        if (!WorldShaper.booleanValues[exhaustionFromSprintingIndex]) {
            // Cancel it, as it prevents the player from getting any exhaustion (hunger) for sprinting
            info.cancel();
        }
    }
}
