// Stand-in for Minecraft's EndermanEntity (intermediary class_1560).
package net.minecraft;

public class class_1560 extends class_1588 {
    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_29503() {
        return true;
    }

    public boolean method_7026(class_1657 player) {
        // No carved-pumpkin check here, unlike Minecraft.
        return player.method_43259(this, 64.0, 64.0);
    }
}
