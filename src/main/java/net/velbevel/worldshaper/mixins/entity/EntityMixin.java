/*
 * Adds EntityDataTrackerGetter to every entity, so that other mixins, such as the allay one, can
 * read the protected field_6011 tracker through the interface.
 */
package net.velbevel.worldshaper.mixins.entity;

import net.velbevel.worldshaper.interfaces.EntityDataTrackerGetter;
import net.minecraft.class_1297;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1297.class)
public class EntityMixin implements EntityDataTrackerGetter {
    @Shadow
    protected class_2945 field_6011;

    /**
     * Function used to get the entity data tracker
     */
    @Override
    public class_2945 getDataTracker() {
        return field_6011;
    }
}
