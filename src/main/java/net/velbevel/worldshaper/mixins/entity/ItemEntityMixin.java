/*
 * Replaces the rest of the item entity's tick, from just before its sixth getWorld call onward,
 * with a despawn check against the ITEM_DESPAWN_COOLDOWN gamerule in WorldShaper.longValues.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class ItemEntityMixin {
    @Shadow private int field_7204;

    private final int itemDespawnCooldownIndex = ModGameRulesRegistry.ITEM_DESPAWN_COOLDOWN.getIndexInArray();

    private final class_1542 itemEntity = (class_1542) (Object)this;

    // Changes the amount of time it takes for an item to despawn
    @Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ItemEntity;getWorld()Lnet/minecraft/world/World;", shift = At.Shift.BEFORE, ordinal = 5), cancellable = true)
    private void tick(CallbackInfo info) {
        // The check runs only when field_9236 is false. With a cooldown of 6000, an item whose
        // field_7204 reaches 6000 is removed. The following cancel skips the rest of the original
        // tick in every case.
        if (!itemEntity.method_37908().field_9236 && this.field_7204 >= WorldShaper.longValues[itemDespawnCooldownIndex]) itemEntity.method_31472(); /* discard */

        info.cancel();
    }
}
