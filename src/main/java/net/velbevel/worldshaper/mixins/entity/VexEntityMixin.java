package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1634;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1634.class)
public class VexEntityMixin extends class_1588 {
    @Shadow
    private boolean field_7409;
    @Shadow
    private int field_7408;
    private final int index = ModGameRulesRegistry.CAN_VEXES_NO_CLIP_THROUGH_BLOCKS.getIndexInArray();

    protected VexEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Cancelling means the target's own tick body never runs, so its steps are redone here around
     * the superclass tick.
     */
    @Inject(method = {"tick"}, at = @At(value = "HEAD"), cancellable = true)
    public void tick(CallbackInfo info) {
        if (WorldShaper.booleanValues[index]) {
            // noClip is true only for the duration of the super tick and is reset to false
            // right after, whatever the rule says.
            this.field_5960 = true;
        }

        super.method_5773();
        this.field_5960 = false;
        this.method_5875(true);
        // The countdown only advances while the vex is marked alive. It deals 1 damage once
        // every 20 ticks.
        if (this.field_7409 && --this.field_7408 <= 0) {
            this.field_7408 = 20;
            this.method_5643(this.method_48923().method_48825(), 1.0F);
        }

        info.cancel();
    }
}
