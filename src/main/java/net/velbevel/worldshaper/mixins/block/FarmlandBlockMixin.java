/*
 * Stops farmland from being turned to dirt while the CAN_FARMLAND_BLOCK_GET_TRAMPLED rule is
 * false. Every call to the static setToDirt is cancelled at its start in that case, whatever the
 * entity or cause, so the block keeps its state.
 */
package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public class FarmlandBlockMixin {

    /**
     * Static because the injected method is static and has no instance fields to reach.
     */
    private static final int canGetTrampledIndex = ModGameRulesRegistry.CAN_FARMLAND_BLOCK_GET_TRAMPLED.getIndexInArray();

    @Inject(method = "setToDirt", at = @At("HEAD"), cancellable = true)
    private static void setToDirt(@Nullable class_1297 entity, class_2680 state, class_1937 world, class_2338 pos, CallbackInfo info){
        if (!WorldShaper.booleanValues[FarmlandBlockMixin.canGetTrampledIndex])
            info.cancel();
    }
}
