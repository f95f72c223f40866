// Stand-in for Minecraft's SlimeEntity (intermediary class_1621).
package net.minecraft;

public class class_1621 extends class_1308 {
    private int size = 1;

    public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
        super(type, world);
    }

    public int method_7152() {
        return size;
    }

    public void method_7161(int size, boolean heal) {
        // The heal flag is ignored and the size is not clamped, unlike Minecraft.
        this.size = size;
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        int size = this.method_7152();
        if (!this.method_37908().field_9236 && size > 1 && this.method_29504()) {
            int count = 2 + this.field_5974.method_43048(3);
            for (int k = 0; k < count; ++k) {
                class_1621 child = (class_1621) this.method_5864().method_5883(this.method_37908());
                child.method_7161(size / 2, true);
                // Every child spawns at the same point here.
                child.method_5808(this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 0.0F, 0.0F);
                this.method_37908().method_8649(child);
            }
        }
        super.method_5650(reason);
    }
}
