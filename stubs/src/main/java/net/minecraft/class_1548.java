// Stand-in for Minecraft's CreeperEntity (intermediary class_1548).
package net.minecraft;

public class class_1548 extends class_1588 {
    private int field_7227;
    private final int fuseTime = 30;
    private int field_7225 = 3;
    private boolean ignited;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }

    public boolean isIgnited() {
        return ignited;
    }

    @Override
    public void method_5773() {
        if (!isRemoved() && ignited) {
            ++this.field_7227;
            if (this.field_7227 >= this.fuseTime) {
                this.field_7227 = this.fuseTime;
                this.method_7006();
            }
        }
        super.method_5773();
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Any interaction ignites the creeper here, whatever the player holds; Minecraft ignites
        // only with an igniter item such as flint and steel.
        this.ignited = true;
        return class_1269.method_29236(this.method_37908().field_9236);
    }

    public boolean method_6872() {
        // Always false in this stub, where Minecraft reports whether the creeper is charged.
        return false;
    }

    private void method_7006() {
        if (!this.method_37908().field_9236) {
            float multiplier = this.method_6872() ? 2.0F : 1.0F;
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), this.field_7225 * multiplier, class_1937.class_7867.field_40890);
            this.method_7001();
            this.method_31472();
        }
    }

    private void method_7001() {
    }
}
