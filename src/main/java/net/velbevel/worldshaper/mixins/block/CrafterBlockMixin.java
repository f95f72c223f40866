/*
 * Makes the crafter's neighbor-update trigger schedule its tick with a delay taken from the
 * CRAFTER_CRAFTING_DELAY rule. The handler runs just before the vanilla scheduleBlockTick call
 * inside neighborUpdate and captures that method's locals. It then schedules the tick, updates the
 * state and makes the shadowed call itself, and cancels so the vanilla remainder does not run.
 */
package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_8886;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_8886.class)
public class CrafterBlockMixin {

    @Shadow public static class_2746 field_46800;

    @Shadow
    private void method_54477(@Nullable class_2586 blockEntity, boolean triggered) {
    }

    /**
     * Only the rule's slot index is fixed per instance; the delay is read from
     * WorldShaper.integerValues on each trigger, so a changed rule applies to the next one.
     */
    private final int craftingDelayIndex = ModGameRulesRegistry.CRAFTER_CRAFTING_DELAY.getIndexInArray();
    private final class_8886 crafterBlock = (class_8886)(Object)this;

    /**
     * With CAPTURE_FAILSOFT, if the local layout does not match the two booleans and block entity
     * in this signature, the injection is skipped and vanilla behavior stays.
     */
    @Inject(method = "neighborUpdate", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;scheduleBlockTick(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/Block;I)V", shift = At.Shift.BEFORE), cancellable = true, locals = LocalCapture.CAPTURE_FAILSOFT)
    protected void neighborUpdate(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify, CallbackInfo info, boolean flag1, boolean flag2, class_2586 blockEntity){
        world.method_39279(pos, crafterBlock, WorldShaper.integerValues[craftingDelayIndex]);
        world.method_8652(pos, state.method_11657(field_46800, true), 2);
        method_54477(blockEntity, true);
        info.cancel();
    }
}
