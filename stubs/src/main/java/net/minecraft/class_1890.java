// Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890).
package net.minecraft;

public class class_1890 {
    /**
     * Empty here; Minecraft applies the enchantment effects of the attack.
     */
    public static void method_60107(class_3218 world, class_1297 target, class_1282 damageSource) {
    }
}
