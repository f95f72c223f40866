package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_8177;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the button's power-on so the time it stays pressed comes from a game rule instead of
 * the constructor's press ticks.
 */
@Mixin(class_2269.class)
public class ButtonBlockMixin {
    @Shadow public static final class_2746 field_10729 = class_2741.field_12484;
    @Shadow
    private void method_9713(class_2680 state, class_1937 world, class_2338 pos) {
    }

    @Shadow
    protected void method_9714(@Nullable class_1657 player, class_1936 world, class_2338 pos, boolean powered) {
    }
    private final class_2269 buttonBlock = (class_2269)(Object)this;
    private int buttonPressTimeIndex;
    /**
     * Runs after construction; the stone block set, or vanilla's stone press time of 20 ticks
     * (as the polished blackstone button has), reads the stone rule; every other button reads the
     * wooden rule. The index is stored, and the value is looked up on each press, so rule
     * changes apply to later presses.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void ButtonBlock(class_8177 blockSetType, int pressTicks, class_4970.class_2251 settings, CallbackInfo info){
        if(blockSetType == class_8177.field_42821 || pressTicks == 20){
            buttonPressTimeIndex = ModGameRulesRegistry.STONE_BUTTON_PRESS_TIME.getIndexInArray();
        } else {
            buttonPressTimeIndex = ModGameRulesRegistry.WOODEN_BUTTON_PRESS_TIME.getIndexInArray();
        }
    }

    /**
     * Always cancels the original, so any change to the vanilla power-on order must be copied here
     * by hand.
     */
    @Inject(method = "powerOn", at = @At("HEAD"), cancellable = true)
    private void powerOn(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_1657 player, CallbackInfo info) {
        world.method_8652(pos, state.method_11657(field_10729, true), 3);
        this.method_9713(state, world, pos);
        // The tick is scheduled with the rule's current value; a value of 5 releases the button
        // five ticks later.
        world.method_39279(pos, this.buttonBlock, WorldShaper.integerValues[buttonPressTimeIndex]);
        this.method_9714(player, world, pos, true);
        world.method_33596(player, class_5712.field_28174, pos);
        info.cancel();
    }
}
