/*
 * Replaces the bee's mob tick with a version in which the sting-death roll also requires a
 * gamerule, and lets a second gamerule block setHasStung. The replacement runs its steps in a
 * fixed order and then cancels, so nothing of the target's tick after its HEAD runs.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_4466;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4466.class)
public class BeeEntityMixin {

    @Shadow private int field_21509;

    @Shadow private int field_20358;

    @Shadow int field_20359;

    @Shadow public boolean method_21785() {
        return false;
    }

    @Shadow public boolean method_21784() {
        return false;
    }

    @Shadow private void method_21775(int bit, boolean value) {}

    @Shadow private static final int field_30282 = 4;

    private final class_4466 beeEntity = (class_4466)(Object)this;

    private final int shouldBeeDieAfterStingIndex = ModGameRulesRegistry.SHOULD_BEE_DIE_AFTER_STING.getIndexInArray();
    private final int shouldStingerDetachOnStingIndex = ModGameRulesRegistry.SHOULD_STINGER_DETACH_ON_STING.getIndexInArray();

    // Replaces the mob tick so that dying after a sting depends on the gamerule
    @Inject(method = "mobTick", at = @At("HEAD"), cancellable = true)
    protected void mobTick(CallbackInfo info) {
        // field_21509 counts consecutive ticks in which method_5816 returns true and drops back to
        // 0 otherwise; from the 21st such tick onward, method_5643 is called with 1.0 every tick.
        if (this.beeEntity.method_5816()) {
            ++this.field_21509;
        } else {
            this.field_21509 = 0;
        }

        if (this.field_21509 > 20) {
            this.beeEntity.method_5643(this.beeEntity.method_48923().method_48824(), 1.0F);
        }

        if (this.method_21785()) {
            ++this.field_20358;
            // Every fifth count of field_20358, a random int below 1200 minus the counter, clamped
            // to 1..1200, is drawn. At a count of 1195 the bound is 5, a 1 in 5 chance; from 1200
            // on the bound is 1, so the draw is always 0. The gamerule is tested last, so the
            // counter and the draw still advance when it is off.
            if (this.field_20358 % 5 == 0 && this.beeEntity.method_59922().method_43048(class_3532.method_15340(1200 - this.field_20358, 1, 1200)) == 0 && WorldShaper.booleanValues[shouldBeeDieAfterStingIndex]) {
                this.beeEntity.method_5643(this.beeEntity.method_48923().method_48830(), this.beeEntity.method_6032());
            }
        }

        if (!this.method_21784()) {
            ++this.field_20359;
        }

        // The cast to class_3218 is made only when field_9236 is false.
        if (!this.beeEntity.method_37908().field_9236) {
            this.beeEntity.method_29510((class_3218) this.beeEntity.method_37908(), false);
        }

        info.cancel();
    }

    @Inject(method = "setHasStung", at = @At("HEAD"), cancellable = true)
    private void setHasStung(boolean hasStung, CallbackInfo info) {
        // Cancelling at HEAD while the gamerule is off means the flag is never set, whatever the
        // argument.
        if (!WorldShaper.booleanValues[shouldStingerDetachOnStingIndex]) info.cancel();
    }
}
