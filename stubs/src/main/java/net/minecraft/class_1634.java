// Stand-in for Minecraft's VexEntity (intermediary class_1634).
package net.minecraft;

public class class_1634 extends class_1588 {
    private boolean field_7409;
    private int field_7408;

    public class_1634(class_1299<? extends class_1634> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        this.field_5960 = true;
        super.method_5773();
        this.field_5960 = false;
        this.method_5875(true);
        // Nothing in this stub sets the flag, so the timed damage never runs.
        if (this.field_7409 && --this.field_7408 <= 0) {
            this.field_7408 = 20;
            this.method_5643(this.method_48923().method_48825(), 1.0F);
        }
    }
}
