/*
 * Replaces the cooldown the digging task stores when it finishes. Just before the Brain.remember
 * call in finishRunning, it stores the same memory with WorldShaper.integerValues at the rule
 * index as the expiry. It then cancels, so neither the original call nor the rest of the method
 * runs.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_3218;
import net.minecraft.class_3902;
import net.minecraft.class_4140;
import net.minecraft.class_8153;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(targets = "net/minecraft/entity/passive/SnifferBrain$DiggingTask")
public class SnifferBrainMixin {
    private final int index = ModGameRulesRegistry.SNIFFER_DIG_COOLDOWN.getIndexInArray();

    @Inject(method = "finishRunning", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ai/brain/Brain;remember(Lnet/minecraft/entity/ai/brain/MemoryModuleType;Ljava/lang/Object;J)V", shift = At.Shift.BEFORE), locals = LocalCapture.NO_CAPTURE, cancellable = true)
    protected void finishRunning(class_3218 serverWorld, class_8153 snifferEntity, long time, CallbackInfo info) {
        // The third argument is the live rule value, read on every call instead of the original's
        // own duration.
        snifferEntity.method_18868()
                     .method_24525(class_4140.field_38105, class_3902.field_17274, WorldShaper.integerValues[index]);
        info.cancel();
    }
}
