/*
 * Uses one gamerule to let a creeper survive its explosion and another to block manual ignition.
 * When the die-after-explosion gamerule is off, explode is replaced by a body that creates the
 * explosion and calls method_7001, and tick sets field_7227 to 0 just before explode is reached.
 * When that gamerule is on, both injections return at once and the original code runs.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1548.class)
public class CreeperEntityMixin {
    @Shadow private int field_7227;

    @Shadow private void method_7001() {
    }

    @Shadow private int field_7225 = 3;

    private final class_1548 creeperEntity = (class_1548) (Object)this;

    private final int shouldCreeperDieAfterExplodesIndex = ModGameRulesRegistry.SHOULD_CREEPER_DIE_AFTER_EXPLODES.getIndexInArray();
    private final int canCreeperBeIgnitedManuallyIndex = ModGameRulesRegistry.CAN_CREEPER_BE_IGNITED_MANUALLY.getIndexInArray();

    @Inject(method = "explode", at = @At("HEAD"), cancellable = true)
    private void explode(CallbackInfo info) {
        if (WorldShaper.booleanValues[shouldCreeperDieAfterExplodesIndex]) return;

        // When field_9236 is true, no explosion is created but the method is still cancelled, so
        // on that side explode does nothing.
        if (!this.creeperEntity.method_37908().field_9236) {
            float f = creeperEntity.method_6872() ? 2.0f : 1.0f;
            // Power is the explosion radius times 2 when charged, e.g. 3 becomes 6.
            this.creeperEntity.method_37908().method_8437(this.creeperEntity, this.creeperEntity.method_23317(), this.creeperEntity.method_23318(), this.creeperEntity.method_23321(), this.field_7225 * f, class_1937.class_7867.field_40890);
            this.method_7001();
        }

        info.cancel();
    }

    @Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/mob/CreeperEntity;explode()V", shift = At.Shift.BEFORE, ordinal = 0), cancellable = true)
    public void tick(CallbackInfo info) {
        if (WorldShaper.booleanValues[shouldCreeperDieAfterExplodesIndex]) return;
        // Injected just before the first explode call in tick, so field_7227 starts again from
        // zero for the following ticks.
        this.field_7227 = 0;
    }

    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    protected void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> info) {
        // Returning field_5814 at HEAD skips the original interaction whenever manual ignition is
        // disabled.
        if (!WorldShaper.booleanValues[canCreeperBeIgnitedManuallyIndex]) {
            info.setReturnValue(class_1269.field_5814);
        }
    }
}
