// Stand-in for Minecraft's ItemEntity (intermediary class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    private int field_7204;
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.ITEM, world);
        setPosition(x, y, z);
        this.stack = stack;
    }

    @Override
    public void method_5773() {
        // Falls by 0.04 per tick over air with no drag, and never merges with other item stacks as
        // Minecraft's item entity does.
        super.method_5773();
        class_2338 pos = getBlockPos();
        if (this.method_37908().method_8320(pos).method_51176()) {
            this.method_18799(new class_243(0.0, 0.01, 0.0));
        } else if (this.method_37908().method_22347(pos.method_10074())) {
            this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        } else if (!this.method_37908().method_8320(pos.method_10074()).method_51176()) {
            this.method_18799(class_243.ZERO);
        }
        if (!this.method_37908().field_9236 && this.field_7204 != -32768) {
            ++this.field_7204;
        }
        if (!this.method_37908().field_9236 && this.stack.count() <= 0) {
            this.method_31472();
        }
        if (!this.method_37908().field_9236 && this.field_7204 >= 6000) {
            this.method_31472();
        }
    }
}
