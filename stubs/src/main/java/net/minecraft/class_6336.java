// Stand-in for Minecraft's PrepareRamTask (intermediary class_6336).
package net.minecraft;

public class class_6336 {
    public void tryStarting(class_3218 world, class_1314 entity, long time) {
        this.method_18920(world, entity, time);
    }

    protected void method_18920(class_3218 world, class_1314 entity, long time) {
        class_4095<?> brain = entity.method_18868();
        brain.method_18904(class_4140.field_22355).ifPresent(target ->
                brain.remember(class_4140.RAM_TARGET, new class_243(target.method_23317(), target.method_23318(), target.method_23321())));
    }
}
