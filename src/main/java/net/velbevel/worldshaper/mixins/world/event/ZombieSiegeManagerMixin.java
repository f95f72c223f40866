/*
 * When the disable-sieges rule is on, cancels spawn at its start, clears the shadowed field_6725
 * flag and returns 0 instead of running the original. When the rule is off, the original spawn
 * logic runs unchanged.
 */
package net.velbevel.worldshaper.mixins.world.event;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1419;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1419.class)
public class ZombieSiegeManagerMixin {
    @Shadow
    private boolean field_6725;
    private final int disableZombieSiegesIndex = ModGameRulesRegistry.DISABLE_ZOMBIE_SIEGES.getIndexInArray();

    @Inject(method = "spawn", at = @At("HEAD"), cancellable = true)
    private void spawn(class_3218 world, boolean spawnMonsters, boolean spawnAnimals, CallbackInfoReturnable<Integer> info) {
        if (WorldShaper.booleanValues[disableZombieSiegesIndex]) {
            // The flag is cleared on every call while the rule is on, not just once.
            field_6725 = false;
            info.setReturnValue(0);
        }
    }
}
