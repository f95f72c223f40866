// Stand-in for Minecraft's GoatEntity.
package net.minecraft;

/**
 * Minecraft's goat extends AnimalEntity; this stub skips that level.
 */
public class GoatEntity extends class_1314 {
    public GoatEntity(class_1299<? extends GoatEntity> type, class_1937 world) {
        super(type, world);
    }
}
