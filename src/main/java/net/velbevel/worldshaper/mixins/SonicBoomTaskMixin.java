/*
 * Replaces the result of shouldRun on class_7396, so the task can only start while the
 * CAN_WARDEN_USE_SONIC_BOOM_ATTACK boolean rule is true.
 */
package net.velbevel.worldshaper.mixins;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_7260;
import net.minecraft.class_7396;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7396.class)
public class SonicBoomTaskMixin {

    private final int index = ModGameRulesRegistry.CAN_WARDEN_USE_SONIC_BOOM_ATTACK.getIndexInArray();

    @Inject(method = "shouldRun", at = @At(value = "HEAD"), cancellable = true)
    protected void shouldRun(class_3218 serverWorld, class_7260 wardenEntity, CallbackInfoReturnable<Boolean> info) {
        // Setting a return value at the start cancels the original body, so this expression alone
        // decides the result. It combines the flag with method_43259 called on the value fetched
        // through method_18868().method_18904(class_4140.field_22355), with 15.0 and 20.0.
        info.setReturnValue(wardenEntity.method_43259(wardenEntity.method_18868().method_18904(class_4140.field_22355).get(), 15.0, 20.0) && WorldShaper.booleanValues[index]);
    }
}
