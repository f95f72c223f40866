/*
 * Overrides two enderman checks with gamerules from WorldShaper.booleanValues. hurtByWater always
 * returns the configured value. isPlayerStaring is overridden only when the anger gamerule is off;
 * when it is on, the original staring test runs.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1560;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1560.class)
public class EndermanEntityMixin {
    private final int takeDamageFromWaterIndex = ModGameRulesRegistry.SHOULD_ENDERMAN_TAKE_DAMAGE_FROM_WATER.getIndexInArray();
    private final int shouldGetAngryWhenLookedAtIndex = ModGameRulesRegistry.SHOULD_ENDERMAN_GET_ANGRY_WHEN_LOOKED_AT.getIndexInArray();

    private final class_1560 endermanEntity = (class_1560) (Object)this;

    @Inject(method = "hurtByWater", at = @At("HEAD"), cancellable = true)
    public void hurtByWater(CallbackInfoReturnable<Boolean> info) {
        // setReturnValue is called without a condition, so a true gamerule also forces true
        // wherever the original would have returned false.
        info.setReturnValue(WorldShaper.booleanValues[takeDamageFromWaterIndex]);
    }

    @Inject(method = "isPlayerStaring", at = @At("HEAD"), cancellable = true)
    private void isPlayerStaring(class_1657 player, CallbackInfoReturnable<Boolean> info) {
        // Check if boolean value is false (False means the feature is turned off via the gamerule)
        if (!WorldShaper.booleanValues[shouldGetAngryWhenLookedAtIndex]) {
            info.setReturnValue(false); // treat the player as not staring
        }
    }
}
