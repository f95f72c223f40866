// Stand-in for Minecraft's ZoglinEntity, what a hoglin turns into.
package net.minecraft;

public class ZoglinEntity extends class_1588 {
    public ZoglinEntity(class_1299<? extends ZoglinEntity> type, class_1937 world) {
        super(type, world);
    }
}
