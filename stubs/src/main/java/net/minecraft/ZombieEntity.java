// Stand-in for Minecraft's ZombieEntity.
package net.minecraft;

public class ZombieEntity extends class_1588 {
    public ZombieEntity(class_1299<? extends ZombieEntity> type, class_1937 world) {
        super(type, world);
    }
}
