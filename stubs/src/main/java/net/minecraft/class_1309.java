// Stand-in for Minecraft's LivingEntity (intermediary class_1309).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private final class_4095<?> brain = new class_4095<>();
    private float health = 20.0F;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_4095<?> method_18868() {
        return brain;
    }

    public float method_6032() {
        return health;
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    /** No attribute has a value here, so knockback resistance is 0. */
    public double method_45325(class_6880<?> attribute) {
        return 0.0;
    }

    public boolean method_29503() {
        return false;
    }

    /**
     * Subtracts the amount straight from health with no armor or hurt cooldown, and removes the
     * entity at once at zero, unlike Minecraft's death animation.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5655() || method_29504()) {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        if (method_29504()) {
            method_5650(class_5529.KILLED);
        }
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        brain.tick();
        if (!method_37908().field_9236 && method_29503() && method_5816()) {
            method_5643(method_48923().method_48824(), 1.0F);
        }
    }
}
