/*
 * Lets two boolean rules veto the start of a fleeing goal. When the fleeing mob is a class_1548,
 * starting is cancelled if the entity fled from is a class_1451 and SHOULD_CREEPER_FLEE_FROM_CATS
 * is off. It is also cancelled if that entity is a class_3701 and SHOULD_CREEPER_FLEE_FROM_OCELOTS
 * is off.
 */
package net.velbevel.worldshaper.mixins;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1338;
import net.minecraft.class_1451;
import net.minecraft.class_1548;
import net.minecraft.class_3701;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1338.class)
public class FleeEntityGoalMixin<T extends class_1309>  {
    /**
     * Rule positions are looked up once when each goal object is built and reused on every start
     * call.
     */
    private final int shouldCreeperFleeFromOcelotsIndex = ModGameRulesRegistry.SHOULD_CREEPER_FLEE_FROM_OCELOTS.getIndexInArray();
    private final int shouldCreeperFleeFromCatsIndex = ModGameRulesRegistry.SHOULD_CREEPER_FLEE_FROM_CATS.getIndexInArray();

    @Shadow
    protected class_1314 field_6391;
    @Shadow
    protected T field_6390;

    @Inject(method = "start", at = @At(value = "HEAD"), cancellable = true)
    public void start(CallbackInfo info) {
        // Only creepers are affected; all other fleeing goals run unchanged.
        if (!(field_6391 instanceof class_1548)) {
            return;
        }

        // Returning after cancelling skips the second check, which is only reached when the first
        // did not cancel.
        if ((field_6390 instanceof class_1451) && !WorldShaper.booleanValues[shouldCreeperFleeFromCatsIndex]) {
            info.cancel();
            return;
        }

        if ((field_6390 instanceof class_3701) && !WorldShaper.booleanValues[shouldCreeperFleeFromOcelotsIndex])
            info.cancel();
    }
}
