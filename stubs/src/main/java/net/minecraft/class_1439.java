// Stand-in for Minecraft's IronGolemEntity (intermediary class_1439).
package net.minecraft;

public class class_1439 extends class_1314 {
    private int field_6762;

    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        this.field_6762 = 10;
        float baseDamage = this.method_22328();
        float damage = (int) baseDamage > 0 ? baseDamage / 2.0F + this.field_5974.method_43048((int) baseDamage) : baseDamage;
        boolean hit = target.method_5643(this.method_48923().method_48812(this), damage);
        if (hit) {
            double resistance = target instanceof class_1309 living ? living.method_45325(class_5134.field_23718) : 0.0;
            target.method_18799(target.method_18798().method_1031(0.0, 0.4F * Math.max(0.0, 1.0 - resistance), 0.0));
        }
        return hit;
    }

    /**
     * Fixed at 15 here, whereas Minecraft reads the attack damage attribute, whose base for the
     * golem is also 15.
     */
    private float method_22328() {
        return 15.0F;
    }
}
