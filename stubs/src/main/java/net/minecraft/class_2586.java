// Stand-in for Minecraft's BlockEntity (intermediary class_2586).
package net.minecraft;

public class class_2586 {
    public final class_2338 pos;

    public class_2586(class_2338 pos) {
        this.pos = pos;
    }
}
