/*
 * Lets two boolean rules stop turtle eggs from reacting to entities. One rule covers being stepped
 * on, the other being landed upon. Each handler cancels its vanilla method at the start when its
 * rule is false, so that method's whole body is skipped for that call.
 */
package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2542;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2542.class)
public class TurtleEggBlockMixin {
    /**
     * Indices are fixed per instance; the values are read at each call, so rule changes take
     * effect on the next step or landing.
     */
    private final int breakWhenSteppedOnIndex = ModGameRulesRegistry.SHOULD_TURTLE_EGG_BREAK_WHEN_STEPPED_ON.getIndexInArray();
    private final int breakWhenFallenOntoIndex = ModGameRulesRegistry.SHOULD_TURTLE_EGG_BREAK_WHEN_FALLEN_ONTO.getIndexInArray();

    @Inject(method = "onSteppedOn", at = @At("HEAD"), cancellable = true)
    public void onSteppedOn(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity, CallbackInfo info) {
        if (!WorldShaper.booleanValues[breakWhenSteppedOnIndex]){
            info.cancel();
        }
    }

    @Inject(method = "onLandedUpon", at = @At("HEAD"), cancellable = true)
    public void onLandedUpon(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo info) {
        if (!WorldShaper.booleanValues[breakWhenFallenOntoIndex]){
            info.cancel();
        }
    }
}
