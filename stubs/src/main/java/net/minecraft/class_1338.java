// Stand-in for Minecraft's FleeEntityGoal (intermediary class_1338).
package net.minecraft;

import java.util.Comparator;

public class class_1338<T extends class_1309> {
    protected final class_1314 field_6391;
    protected T field_6390;
    private final Class<T> classToFleeFrom;
    private final float fleeDistance;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance) {
        this.field_6391 = mob;
        this.classToFleeFrom = fleeFromType;
        this.fleeDistance = distance;
    }

    public boolean canStart() {
        this.field_6390 = this.field_6391.method_37908()
                .getEntities(classToFleeFrom, entity -> entity != field_6391 && entity.method_43259(field_6391, fleeDistance, 3.0))
                .stream().min(Comparator.comparingDouble(entity -> Math.abs(entity.method_23317() - field_6391.method_23317()) + Math.abs(entity.method_23321() - field_6391.method_23321())))
                .orElse(null);
        return this.field_6390 != null;
    }

    /**
     * Sets a unit velocity straight away from the threat, whereas Minecraft navigates to a flee
     * position it has searched out.
     */
    public void method_6269() {
        double dx = field_6391.method_23317() - field_6390.method_23317();
        double dz = field_6391.method_23321() - field_6390.method_23321();
        double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
        field_6391.method_18799(new class_243(dx / length, 0.0, dz / length));
    }
}
