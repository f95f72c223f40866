/*
 * Takes over placeFluid once the original has called world.getDimension(). With the nether-water
 * rule on, it finishes placement itself and always sets a return value, so the original code after
 * that call is skipped. With the rule off it does nothing and the original continues. The captured
 * locals supply the fluid, the existing block state, the block and the updateNeighbors flag.
 * Placement either fills a fluid-fillable block, or breaks the existing block and sets the fluid's
 * block state; it then calls method_7727 and returns true.
 */
package net.velbevel.worldshaper.mixins.item;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2402;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_1755.class)
public class BucketItemMixin {
    @Shadow
    protected void method_7727(@Nullable class_1657 player, class_1936 world, class_2338 pos) {}

    @Shadow
    private class_3611 field_7905;

    /**
     * Looked up once per instance, while each call reads the live value in
     * WorldShaper.booleanValues.
     */
    private final int canWaterBePlacedInNetherIndex = ModGameRulesRegistry.CAN_WATER_BE_PLACED_IN_THE_NETHER.getIndexInArray();

    /**
     * CAPTURE_FAILSOFT skips this handler, with a warning, if the locals at this point do not
     * match the trailing parameters.
     */
    @Inject(method = {"placeFluid"},
            at = {@At(value = "INVOKE",
                    target = "Lnet/minecraft/world/World;getDimension()Lnet/minecraft/world/dimension/DimensionType;",
                    shift = At.Shift.AFTER)},
            cancellable = true,
            locals = LocalCapture.CAPTURE_FAILSOFT)
    private void placeFluid(class_1657 player,
                            class_1937 world,
                            class_2338 pos,
                            class_3965 hitResult,
                            CallbackInfoReturnable<Boolean> info,
                            class_3609 flowableFluid,
                            class_2680 blockState,
                            class_2248 block,
                            boolean updateNeighbors) {
        if (WorldShaper.booleanValues[canWaterBePlacedInNetherIndex]) {
            // The fillable-block path applies only when the bucket's fluid is water. It fills
            // the block with the fluid instead of placing a block.
            if (block instanceof class_2402 fluidFillable && this.field_7905 == class_3612.field_15910) {
                fluidFillable.method_10311(world, pos, blockState, flowableFluid.method_15729(false));
                this.method_7727(player, world, pos);
                info.setReturnValue(true);
                return;
            }

            // The existing block is broken only server-side, when updateNeighbors is set and
            // it is not a liquid.
            if (!world.field_9236 && updateNeighbors && !blockState.method_51176()) {
                world.method_22352(pos, true);
            }

            // Placement reports failure only if setting the block fails and the existing state's fluid
            // check also fails.
            if (!world.method_8652(pos, this.field_7905.method_15785().method_15759(), 11) && !blockState.method_26227()
                                                                                                          .method_15771()) {
                info.setReturnValue(false);
                return;
            }

            // Both success paths run method_7727 before returning true, while the failure path
            // returns false without it.
            this.method_7727(player, world, pos);
            info.setReturnValue(true);
        }
    }
}
