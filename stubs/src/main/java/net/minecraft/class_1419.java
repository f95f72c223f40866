// Stand-in for Minecraft's ZombieSiegeManager (intermediary class_1419).
package net.minecraft;

public class class_1419 {
    private boolean field_6725;

    /**
     * Spawns one zombie beside the first player on every call, without Minecraft's night, village
     * or chance checks.
     */
    public int method_6445(class_3218 world, boolean spawnMonsters, boolean spawnAnimals) {
        if (!spawnMonsters || world.method_8503().method_3760().method_14571().isEmpty()) {
            return 0;
        }
        this.field_6725 = true;
        class_3222 player = world.method_8503().method_3760().method_14571().get(0);
        ZombieEntity zombie = class_1299.ZOMBIE.method_5883(world);
        zombie.setPosition(player.method_23317() + 8.0, player.method_23318(), player.method_23321());
        world.method_8649(zombie);
        return 1;
    }
}
