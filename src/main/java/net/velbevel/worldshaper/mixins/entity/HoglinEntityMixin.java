/*
 * Replaces canConvert with four checks joined by AND. The hoglin converts only when method_44220
 * of the world's dimension type is false, method_26946 and method_5987 both return false, and the
 * SHOULD_HOGLINS_ZOMBIFY_IN_OVERWORLD gamerule is true. While the gamerule is off, it never
 * converts.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_4760;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4760.class)
public class HoglinEntityMixin {
    @Shadow private boolean method_26946() {
        return false;
    }

    private final int index = ModGameRulesRegistry.SHOULD_HOGLINS_ZOMBIFY_IN_OVERWORLD.getIndexInArray();
    private final class_4760 hoglinEntity = (class_4760)(Object)this;

    @Inject(method = "canConvert", at = @At("HEAD"), cancellable = true)
    public void canConvert(CallbackInfoReturnable<Boolean> info) {
        info.setReturnValue(!this.hoglinEntity.method_37908().method_8597().method_44220() && !this.method_26946() && !this.hoglinEntity.method_5987() && WorldShaper.booleanValues[index]);
    }
}
