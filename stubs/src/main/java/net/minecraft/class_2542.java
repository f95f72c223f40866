// Stand-in for Minecraft's TurtleEggBlock (intermediary class_2542).
package net.minecraft;

public class class_2542 extends class_2248 {
    public class_2542(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        this.tryBreakEgg(world, pos);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        this.tryBreakEgg(world, pos);
    }

    /**
     * Always breaks; Minecraft first rolls a chance and checks the entity.
     */
    private void tryBreakEgg(class_1937 world, class_2338 pos) {
        if (!world.field_9236) {
            world.method_22352(pos, false);
        }
    }
}
