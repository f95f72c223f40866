/*
 * Overrides two armadillo decisions with gamerule values read by index from WorldShaper's shared
 * arrays. getNextScuteShedCooldown returns the configured integer unless it is -1, and
 * isEntityThreatening is forced to false when the scared gamerule is off; in the other cases the
 * original code decides.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1309;
import net.minecraft.class_9069;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9069.class)
public class ArmadilloEntityMixin {
    @Shadow private long field_47786;

    @Shadow public class_9069.class_9070 method_55718() {
        return null;
    }

    private final int scuteSheddingCooldownIndex = ModGameRulesRegistry.ARMADILLO_SCUTE_SHEDDING_COOLDOWN.getIndexInArray();
    private final int canArmadilloGetScaredIndex = ModGameRulesRegistry.CAN_ARMADILLO_GET_SCARED.getIndexInArray();

    @Inject(method = "getNextScuteShedCooldown", at = @At("HEAD"), cancellable = true)
    private void getNextScuteShedCooldown(CallbackInfoReturnable<Integer> info) {
        // -1 is the sentinel that leaves the original cooldown in place; a value such as 6000 is
        // returned as is.
        if (WorldShaper.integerValues[scuteSheddingCooldownIndex] == -1) return;

        info.setReturnValue(WorldShaper.integerValues[scuteSheddingCooldownIndex]);
    }

    @Inject(method = "isEntityThreatening", at = @At("HEAD"), cancellable = true)
    public void isEntityThreatening(class_1309 entity, CallbackInfoReturnable<Boolean> info) {
        // Only the false case is overridden; when the gamerule is true the callback is left
        // untouched and the original threat check runs.
        if (!WorldShaper.booleanValues[canArmadilloGetScaredIndex]) {
            info.setReturnValue(false);
        }
    }
}
