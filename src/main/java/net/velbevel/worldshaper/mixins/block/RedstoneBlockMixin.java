/*
 * Replaces the weak power the redstone block emits with the integer from
 * REDSTONE_BLOCK_OUTPUT_POWER, for every direction and position. The value is returned at HEAD, so
 * the vanilla value is never computed.
 */
package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2436;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2436.class)
public class RedstoneBlockMixin {

    /**
     * Resolved once per instance; the power itself is read at each query, so a rule change applies
     * at the next one.
     */
    private final int index = ModGameRulesRegistry.REDSTONE_BLOCK_OUTPUT_POWER.getIndexInArray();

    @Inject(method = "getWeakRedstonePower", at = @At("HEAD"), cancellable = true)
    protected void getWeakRedstonePower(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction, CallbackInfoReturnable<Integer> info){
        info.setReturnValue(WorldShaper.integerValues[index]);
    }
}
