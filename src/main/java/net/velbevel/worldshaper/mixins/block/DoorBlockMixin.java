/*
 * Takes over right-click handling on doors so that two boolean rules can stop players from opening
 * them or from closing them. The HEAD injection sets a return value on every path, so the vanilla
 * body never runs. The open flip, the shadowed open/close call, the game event and the result are
 * therefore repeated here. The door's current open value picks the rule: an open door consults the
 * closing rule, a closed one the opening rule.
 */
package net.velbevel.worldshaper.mixins.block;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.minecraft.class_8177;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2323.class)
public class DoorBlockMixin {

    @Shadow public static class_2746 field_10945;
    @Shadow private class_8177 field_42757;

    @Shadow
    public boolean method_30841(class_2680 state){
        return true;
    }
    @Shadow
    private void method_10036(@Nullable class_1297 entity, class_1937 world, class_2338 pos, boolean open) {
    }

    /**
     * Indices are resolved once per instance; the boolean values are looked up on each use, so
     * rule changes apply to the next click.
     */
    private final int canBeOpenedByPlayersIndex = ModGameRulesRegistry.CAN_DOORS_BE_OPENED_BY_PLAYERS.getIndexInArray();
    private final int canBeClosedByPlayersIndex = ModGameRulesRegistry.CAN_DOORS_BE_CLOSED_BY_PLAYERS.getIndexInArray();

    @Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
    protected void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit, CallbackInfoReturnable<class_1269> info) {
        // Door sets that the block set does not allow to open by hand return PASS before any
        // rule is checked.
        if (!this.field_42757.comp_1471()) {
            info.setReturnValue(class_1269.field_5811);
            return;
        }

        // Example: an open door with the closing rule false returns PASS and keeps its state; with
        // that rule true it falls through and is flipped shut.
        if (state.method_11654(field_10945)){
            if (!WorldShaper.booleanValues[canBeClosedByPlayersIndex]){
                info.setReturnValue(class_1269.field_5811);
                return;
            }
        } else {
            if (!WorldShaper.booleanValues[canBeOpenedByPlayersIndex]){
                info.setReturnValue(class_1269.field_5811);
                return;
            }
        }

        // The state is reassigned so that every later step sees the open value after the flip.
        state = state.method_28493(field_10945);
        world.method_8652(pos, state, 10);
        // The boolean passed is the new open value, and the acting player is passed as the entity.
        this.method_10036(player, world, pos, state.method_11654(field_10945));
        world.method_33596(player, this.method_30841(state) ? class_5712.field_28168 : class_5712.field_28169, pos);
        info.setReturnValue(class_1269.method_29236(world.field_9236));
    }
}
