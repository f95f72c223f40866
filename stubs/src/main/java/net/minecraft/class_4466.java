// Stand-in for Minecraft's BeeEntity (intermediary class_4466).
package net.minecraft;

public class class_4466 extends class_1308 implements class_5354 {
    private static final int field_30282 = 4;
    private static final int HAS_NECTAR_FLAG = 8;
    private int field_21509;
    private int field_20358;
    int field_20359;
    /**
     * A plain field; Minecraft keeps these flags in tracked data.
     */
    private int beeFlags;

    public class_4466(class_1299<? extends class_4466> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Fixed 2.0 damage and no poison or anger reset, unlike Minecraft's bee attack.
     */
    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = target.method_5643(this.method_48923().method_48812(this), 2.0F);
        if (hit) {
            this.method_21806(true);
        }
        return hit;
    }

    @Override
    protected void method_5958() {
        if (this.method_21785()) {
            ++this.field_20358;
            if (this.field_20358 % 5 == 0 && this.field_5974.method_43048(class_3532.method_15340(1200 - this.field_20358, 1, 1200)) == 0) {
                this.method_5643(this.method_48923().method_48830(), this.method_6032());
            }
        }
    }

    public boolean method_21785() {
        return (this.beeFlags & field_30282) != 0;
    }

    public boolean method_21784() {
        return (this.beeFlags & HAS_NECTAR_FLAG) != 0;
    }

    void method_21806(boolean hasStung) {
        this.method_21775(field_30282, hasStung);
    }

    private void method_21775(int bit, boolean value) {
        this.beeFlags = value ? this.beeFlags | bit : this.beeFlags & ~bit;
    }
}
