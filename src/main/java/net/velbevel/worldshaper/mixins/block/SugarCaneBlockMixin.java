/*
 * Replaces sugar cane's random growth tick so that the height limit comes from an integer rule,
 * and lets a boolean rule drop the water check when placing. randomTick repeats the growth steps
 * with the rule value as the limit and then always cancels the original.
 */
package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2523.class)
public class SugarCaneBlockMixin {
    private final int maxGrowthHeightIndex = ModGameRulesRegistry.SUGAR_CANE_MAX_GROWTH_HEIGHT.getIndexInArray();
    private final int requiresWaterToBePlantedIndex = ModGameRulesRegistry.SUGAR_CANE_REQUIRES_WATER_TO_BE_PLANTED.getIndexInArray();

    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    private void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo info){
        if (world.method_22347(pos.method_10084())) {
            // Counts the column. i starts at 1 for this block and rises once for each matching
            // block directly beneath, so a stack of three with this block on top gives i = 3.
            int i;
            for(i = 1; world.method_8320(pos.method_10087(i)).method_27852(class_2246.field_10424); ++i) {
            }

            // Growth runs only while the column is shorter than the rule value. With a rule of 3,
            // a column of two still ages and a column of three does not.
            if (i < WorldShaper.integerValues[maxGrowthHeightIndex]) {
                // The age property goes up by one per growing tick. At 15 a new block is placed
                // above and this block's age resets to 0.
                int j = state.method_11654(class_2523.field_11610);
                if (j == 15) {
                    world.method_8501(pos.method_10084(), state.method_26204().method_9564());
                    world.method_8652(pos, state.method_11657(class_2523.field_11610, 0), 4);
                } else {
                    world.method_8652(pos, state.method_11657(class_2523.field_11610, j + 1), 4);
                }
            }
        }
        // Cancelled on every path, including when the first check above fails, so vanilla growth
        // never runs in addition.
        info.cancel();
    }

    /**
     * Injects just before the second down() call in canPlaceAt, so checks made before that point
     * can still return first. When the rule is false the method returns true there and skips the
     * rest.
     */
    @Inject(method = "canPlaceAt", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/BlockPos;down()Lnet/minecraft/util/math/BlockPos;", shift = At.Shift.BEFORE, ordinal = 1), cancellable = true)
    protected void canPlaceAt(class_2680 state, class_4538 world, class_2338 pos, CallbackInfoReturnable<Boolean> info){
        if (!WorldShaper.booleanValues[requiresWaterToBePlantedIndex]){
            info.setReturnValue(true);
        }
    }
}
