/*
 * When the infinite-water rule is on, getLevelDecreasePerBlock returns 0, so water keeps its level
 * as it spreads from block to block. When the rule is off, the handler sets no value and the
 * original computation runs.
 */
package net.velbevel.worldshaper.mixins.fluid;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_3621;
import net.minecraft.class_4538;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3621.class)
public class WaterFluidMixin {
    private final int canSpreadInfinitelyIndex = ModGameRulesRegistry.CAN_WATER_SPREAD_INFINITELY.getIndexInArray();

    @Inject(method = {"getLevelDecreasePerBlock"}, at = {@At(value = "HEAD")}, cancellable = true)
    private void getLevelDecreasePerBlock(class_4538 world, CallbackInfoReturnable<Integer> info) {
        // Read on every call, so toggling the rule applies to the next spread step.
        if (WorldShaper.booleanValues[canSpreadInfinitelyIndex]) {
            info.setReturnValue(0);
        }
    }
}
