/*
 * Cancels the injected run method of class_6336 at its start whenever the
 * SHOULD_GOAT_RAM_INTO_ENTITIES boolean rule is false.
 */
package net.velbevel.worldshaper.mixins;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1314;
import net.minecraft.class_3218;
import net.minecraft.class_6336;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6336.class)
public class PrepareRamTaskMixin {
    private final int index = ModGameRulesRegistry.SHOULD_GOAT_RAM_INTO_ENTITIES.getIndexInArray();

    @Inject(method = "run", at = @At(value = "HEAD"), cancellable = true)
    protected void run(class_3218 serverWorld, class_1314 pathAwareEntity, long time, CallbackInfo info) {
        // When the flag is true the original method runs unchanged; the position comes from the
        // field resolved once per instance.
        if (!WorldShaper.booleanValues[index]) {
            info.cancel();
        }
    }
}
