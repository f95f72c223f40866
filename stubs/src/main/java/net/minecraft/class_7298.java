// Stand-in for Minecraft's AllayEntity (intermediary class_7298).
package net.minecraft;

public class class_7298 extends class_1314 {
    private static final class_2940<Boolean> field_39467 = new class_2940<>();
    private long field_39471;

    public class_7298(class_1299<? extends class_7298> type, class_1937 world) {
        super(type, world);
        this.field_6011.method_12778(field_39467, true);
    }

    public boolean canDuplicate() {
        return this.field_6011.get(field_39467);
    }

    public void duplicate() {
        class_7298 copy = class_1299.ALLAY.method_5883(this.method_37908());
        copy.setPosition(this.method_23317(), this.method_23318(), this.method_23321());
        copy.method_44364();
        this.method_44364();
        this.method_37908().method_8649(copy);
    }

    private void method_44364() {
        this.field_39471 = 6000L;
        this.field_6011.method_12778(field_39467, false);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_39471 > 0L) {
            --this.field_39471;
        }
        if (!this.method_37908().field_9236 && this.field_39471 == 0L && !this.canDuplicate()) {
            this.field_6011.method_12778(field_39467, true);
        }
    }
}
