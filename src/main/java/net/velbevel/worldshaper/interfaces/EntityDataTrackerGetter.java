package net.velbevel.worldshaper.interfaces;

import net.minecraft.class_2945;

/**
 * Exposes an entity's data tracker to other code.
 */
public interface EntityDataTrackerGetter {

    class_2945 getDataTracker();
}
