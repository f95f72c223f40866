/*
 * Makes the blaze's hurtByWater answer come straight from the SHOULD_BLAZE_TAKE_DAMAGE_FROM_WATER
 * gamerule. The gamerule is read from WorldShaper.booleanValues on every call, so both true and
 * false replace the original result.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1545;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1545.class)
public class BlazeEntityMixin {
    private final int index = ModGameRulesRegistry.SHOULD_BLAZE_TAKE_DAMAGE_FROM_WATER.getIndexInArray();

    @Inject(method = "hurtByWater", at = @At("HEAD"), cancellable = true)
    public void hurtByWater(CallbackInfoReturnable<Boolean> info) {
        info.setReturnValue(WorldShaper.booleanValues[index]);
    }
}
