// Stand-in for Minecraft's ArmadilloEntity (intermediary class_9069) and its State (class_9070).
package net.minecraft;

public class class_9069 extends class_1314 {
    private long field_47786;
    private int nextScuteShedCooldown;

    public class_9069(class_1299<? extends class_9069> type, class_1937 world) {
        super(type, world);
        this.nextScuteShedCooldown = this.method_55719();
    }

    /**
     * Always IDLE here; Minecraft returns the state tracked on the entity.
     */
    public class_9070 method_55718() {
        return class_9070.IDLE;
    }

    private int method_55719() {
        return this.field_5974.method_43048(20 * 60 * 5) + 20 * 60 * 5;
    }

    public boolean method_55721(class_1309 entity) {
        return entity instanceof class_1588 || entity instanceof class_1657;
    }

    @Override
    protected void method_5958() {
        // No baby or alive check, which Minecraft makes.
        if (--this.nextScuteShedCooldown <= 0) {
            this.method_37908().method_8649(new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), new class_1799("armadillo_scute", 1)));
            this.nextScuteShedCooldown = this.method_55719();
        }
    }

    public enum class_9070 {
        IDLE, ROLLING, SCARED, UNROLLING
    }
}
