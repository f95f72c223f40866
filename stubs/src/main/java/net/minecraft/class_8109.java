// Stand-in for Minecraft's DamageSources (intermediary class_8109).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282("mob", attacker);
    }

    /**
     * New per call; Minecraft reuses one instance.
     */
    public class_1282 method_48824() {
        return new class_1282("drown", null);
    }

    public class_1282 method_48825() {
        return new class_1282("starve", null);
    }

    public class_1282 method_48830() {
        return new class_1282("generic", null);
    }
}
