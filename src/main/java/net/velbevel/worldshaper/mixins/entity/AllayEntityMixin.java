/*
 * Overrides the allay's startDuplicationCooldown so the cooldown comes from a gamerule value in
 * WorldShaper.longValues. The data tracker is reached through the EntityDataTrackerGetter
 * interface that EntityMixin adds to entities.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.velbevel.worldshaper.interfaces.EntityDataTrackerGetter;
import net.minecraft.class_2940;
import net.minecraft.class_2945;
import net.minecraft.class_7298;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7298.class)
public class AllayEntityMixin {
    @Shadow private static class_2940<Boolean> field_39467;

    @Shadow private long field_39471;

    /**
     * Set once while the instance is constructed; if it is null, startDuplicationCooldown returns
     * without cancelling and the original method runs.
     */
    private final class_2945 dataTracker = getDataTracker();

    /**
     * Position of the allay duplication cooldown gamerule in WorldShaper.longValues, looked up
     * once per instance.
     */
    private final int index = ModGameRulesRegistry.ALLAY_DUPLICATION_COOLDOWN.getIndexInArray();

    @Inject(method = "startDuplicationCooldown", at = @At("HEAD"), cancellable = true)
    private void startDuplicationCooldown(CallbackInfo info) {
        if (dataTracker == null) return;

        // Writes the gamerule value into field_39471 and sets field_39467 to false through the
        // tracker, then cancels so the original body does not also run.
        this.field_39471 = WorldShaper.longValues[index];
        this.dataTracker.method_12778(field_39467, false);
        info.cancel();
    }

    private class_2945 getDataTracker() {
        // Casting to Object first lets the instanceof compile against the mixin type; at runtime
        // this is the target entity, which carries the interface added by EntityMixin.
        if ((Object) this instanceof EntityDataTrackerGetter entityDataTrackerGetter) {
            return entityDataTrackerGetter.getDataTracker();
        }

        return null;
    }
}
