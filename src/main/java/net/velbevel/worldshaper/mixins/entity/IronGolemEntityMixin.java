/*
 * Replaces the iron golem's tryAttack with a version whose vertical push is scaled by the
 * IRON_GOLEM_ATTACK_KNOCKBACK_MULTIPLIER integer gamerule. The method sets field_6762 to 10, sends
 * status byte 4 to the world and applies damage. Only on a hit does it compute the push and, on a
 * class_3218 world, call class_1890.method_60107. The sound plays and the hit result is returned
 * either way.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1439.class)
public class IronGolemEntityMixin {

    @Shadow private int field_6762;

    class_1439 ironGolemEntity = (class_1439)(Object)this;

    private final int index = ModGameRulesRegistry.IRON_GOLEM_ATTACK_KNOCKBACK_MULTIPLIER.getIndexInArray();

    @Shadow
    private float method_22328() {
        return 0.0f;
    }

    @Inject(method = "tryAttack", at = @At("HEAD"), cancellable = true)
    public void tryAttack(class_1297 target, CallbackInfoReturnable<Boolean> info) {
        this.field_6762 = 10;
        this.ironGolemEntity.method_37908().method_8421(this.ironGolemEntity, (byte)4);
        float baseDamage = this.method_22328();
        // Damage is half the base plus a random int below the truncated base. For example, a base
        // of 15 gives 7.5 plus 0 to 14, so 7.5 to 21.5. When the base truncates to 0, the raw
        // value is used and no random call is made.
        float damage = (int)baseDamage > 0 ? baseDamage / 2.0f + this.ironGolemEntity.method_59922().method_43048((int)baseDamage) : baseDamage;
        class_1282 damageSource = this.ironGolemEntity.method_48923().method_48812(this.ironGolemEntity);
        boolean hit = target.method_5643(damageSource, damage);
        if (hit) {
            double d = target instanceof class_1309 livingEntity ? livingEntity.method_45325(class_5134.field_23718) : 0.0;
            // d is read from the target's attribute and is 0 for targets that are not class_1309.
            // For example, with d at 0.5 and the gamerule at 2, 0.4 × 0.5 × 2 = 0.4 is added to
            // the y velocity; a gamerule of 0 gives no push.
            double knockbackScaleMultiplier = Math.max(0.0, 1.0 - d);
            target.method_18799(target.method_18798().method_1031(0.0, 0.4F * knockbackScaleMultiplier * WorldShaper.integerValues[index], 0.0));
            if (this.ironGolemEntity.method_37908() instanceof class_3218 serverWorld) {
                class_1890.method_60107(serverWorld, target, damageSource);
            }
        }

        this.ironGolemEntity.method_5783(class_3417.field_14649, 1.0f, 1.0f);
        info.setReturnValue(hit);
    }
}
