/*
 * Stops the injected tickDegradation from doing anything while the CAN_COPPER_BLOCKS_OXIDIZE
 * boolean rule is false, by cancelling it at its start.
 */
package net.velbevel.worldshaper.mixins;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5547;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5547.class)
public interface DegradableMixin {

    @Inject(method = "tickDegradation", at = @At("HEAD"), cancellable = true)
    default void onTickDegradation(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo info) {
        // The flag is looked up in WorldShaper.booleanValues on every call, so a changed value
        // applies from the next call on.
        if (!WorldShaper.booleanValues[ModGameRulesRegistry.CAN_COPPER_BLOCKS_OXIDIZE.indexInArray]) info.cancel();
    }
}
