/*
 * Replaces the target's remove handling. When a dying entity above size 1 is removed server-side
 * and the split rule is on, it first creates several half-size copies around its position, copying
 * its text and two flags. It then removes itself through the superclass and cancels the original.
 * The rule is read from WorldShaper.booleanValues at the index captured when the instance is
 * built.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1621;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * remove() below fully replaces the target's remove, spawning smaller copies first when the rule
 * allows.
 */
@Mixin(class_1621.class)
public class SlimeEntityMixin extends class_1308 {
    @Shadow
    public int method_7152() {
        // Mixin links this stub to the target's own method, so this constant is never the size
        // actually used.
        return 1;
    }

    /**
     * The cast goes through Object because the mixin class and its target are unrelated types at
     * compile time, while at runtime this is the target instance.
     */
    private final class_1621 slimeEntity = (class_1621) (Object) this;
    private final int index = ModGameRulesRegistry.SHOULD_SLIME_SPLIT_ON_DEATH.getIndexInArray();

    protected SlimeEntityMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Children spawn only server-side, when size > 1, the slime is dead and the rule is on.
     * Removal of this entity always happens afterwards.
     */
    @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
    public void remove(class_1297.class_5529 reason, CallbackInfo info) {
        int size = this.method_7152();
        if (!this.method_37908().field_9236 && size > 1 && this.method_29504() && WorldShaper.booleanValues[index]) {
            class_2561 text = this.method_5797();
            boolean bl = this.method_5987();
            float width = this.method_18377(this.method_18376()).comp_2185();
            // Offsets use half the width. For width 2.0, f is 1.0, so k of 0, 1, 2 and 3 give (g,
            // h) of (-0.5, -0.5), (0.5, -0.5), (-0.5, 0.5) and (0.5, 0.5).
            float f = width / 2.0f;
            // Integer halving: size 4 gives children of size 2, and size 3 gives size 1.
            int i = size / 2;
            int j = 2 + this.field_5974.method_43048(3);

            for (int k = 0; k < j; ++k) {
                float g = (k % 2 - 0.5f) * f;
                float h = (k / 2 - 0.5f) * f;
                class_1621 childSlimeEntity =
                        (class_1621) slimeEntity.method_5864()
                                                .method_5883(slimeEntity.method_37908());
                // A null from creating a child skips only that child and the loop continues.
                if (childSlimeEntity != null) {
                    if (this.method_5947()) {
                        childSlimeEntity.method_5971();
                    }

                    childSlimeEntity.method_5665(text);
                    childSlimeEntity.method_5977(bl);
                    childSlimeEntity.method_5684(this.method_5655());
                    childSlimeEntity.method_7161(i, true);
                    childSlimeEntity.method_5808(this.method_23317() + g,
                                            this.method_23318() + 0.5,
                                            this.method_23321() + h,
                                            this.field_5974.method_43057() * 360.0f,
                                            0.0f);
                    this.method_37908().method_8649(childSlimeEntity);
                }
            }
        }

        // Removal goes through the superclass, so it happens whether or not children were spawned.
        super.method_5650(reason);
        // Cancelling stops the target's own remove body, which would otherwise run after this
        // handler.
        info.cancel();
    }
}
