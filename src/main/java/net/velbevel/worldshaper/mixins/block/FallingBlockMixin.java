/*
 * Lets rules change when and whether falling blocks fall. The fall delay is replaced outright by
 * an integer rule. A boolean gravity rule, when false, cancels both the scheduled tick and the
 * canFallThrough check at their start.
 */
package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2346.class)
public class FallingBlockMixin {
    /**
     * An instance field is enough here because getFallDelay is an instance method. The gravity
     * index must be static because canFallThrough is a static injector with no instance to read
     * from.
     */
    private final int fallDelayIndex = ModGameRulesRegistry.FALLING_BLOCKS_FALL_DELAY.getIndexInArray();
    private static final int shouldExperienceGravityIndex = ModGameRulesRegistry.SHOULD_FALLING_BLOCK_EXPERIENCE_GRAVITY.getIndexInArray();

    @Inject(method = "getFallDelay", at = @At("HEAD"), cancellable = true)
    protected void getFallDelay(CallbackInfoReturnable<Integer> info) {
        // Whatever vanilla would compute is ignored. For example, with a rule value of 2,
        // getFallDelay returns 2 for every block of this type.
        info.setReturnValue(WorldShaper.integerValues[fallDelayIndex]);
    }

    @Inject(method = "canFallThrough", at = @At("HEAD"), cancellable = true)
    private static void canFallThrough(class_2680 state, CallbackInfoReturnable<Boolean> info){
        if (!WorldShaper.booleanValues[FallingBlockMixin.shouldExperienceGravityIndex])
            info.cancel();
    }

    @Inject(method="scheduledTick", at=@At("HEAD"), cancellable = true)
    protected void scheduledTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo info){
        if(!WorldShaper.booleanValues[FallingBlockMixin.shouldExperienceGravityIndex])
            info.cancel();
    }
}
