// Stand-in for Minecraft's HoglinEntity (intermediary class_4760).
package net.minecraft;

public class class_4760 extends class_1308 {
    private int timeInOverworld;

    public class_4760(class_1299<? extends class_4760> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5958() {
        if (this.method_26944()) {
            if (++this.timeInOverworld > 300) {
                // Only copies position; Minecraft's conversion also carries over other properties
                // of the hoglin.
                ZoglinEntity zoglin = class_1299.ZOGLIN.method_5883(this.method_37908());
                zoglin.setPosition(this.method_23317(), this.method_23318(), this.method_23321());
                this.method_37908().method_8649(zoglin);
                this.method_31472();
            }
        } else {
            this.timeInOverworld = 0;
        }
    }

    public boolean method_26944() {
        return !this.method_37908().method_8597().method_44220() && !this.method_26946() && !this.method_5987();
    }

    private boolean method_26946() {
        return false;
    }
}
