/*
 * Controls two behaviours of the bogged with gamerules. createArrowProjectile is fully replaced:
 * it builds the projectile with class_1675.method_18813 and attaches the status effect only when
 * the poisonous-arrows gamerule is on. interactMob returns class_1269.field_5814 early when
 * shearing is disabled, so the original interaction never runs; when shearing is enabled the
 * original handles the call.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_9254;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9254.class)
public class BoggedEntityMixin {
    private final int shouldBoggedFirePoisonousArrowsIndex = ModGameRulesRegistry.SHOULD_BOGGED_FIRE_POISONOUS_ARROWS.getIndexInArray();
    private final int canBoggedBeShearedIndex = ModGameRulesRegistry.CAN_BOGGED_BE_SHEARED.getIndexInArray();

    /**
     * The double cast through Object lets the mixin refer to itself as the target type; it is
     * passed as the shooter when the projectile is built.
     */
    private final class_9254 boggedEntity = (class_9254) (Object) this;

    @Inject(method = "createArrowProjectile", at = @At("HEAD"), cancellable = true)
    private void createArrowProjectile(class_1799 arrow, float damageModifier, class_1799 shotFrom, CallbackInfoReturnable<class_1665> cir) {
        class_1665 persistentProjectileEntity = class_1675.method_18813(boggedEntity, arrow, damageModifier, shotFrom);
        // Check if poisonous arrows can be fired
        if (WorldShaper.booleanValues[shouldBoggedFirePoisonousArrowsIndex]) {
            // Set poisonous arrows if possible
            if (persistentProjectileEntity instanceof class_1667 arrowEntity) {
                // Applies only to arrow entities; other projectile types are returned with
                // no effect added.
                arrowEntity.method_7463(new class_1293(class_1294.field_5899, 100));
            }
        }
        // The projectile is returned in both branches, so the original createArrowProjectile never
        // runs.
        cir.setReturnValue(persistentProjectileEntity);
    }

    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    protected void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> info) {
        if (!WorldShaper.booleanValues[canBoggedBeShearedIndex]) {
            info.setReturnValue(class_1269.field_5814);
        }
    }
}
