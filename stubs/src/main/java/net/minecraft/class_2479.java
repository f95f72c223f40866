// Stand-in for Minecraft's NbtByteArray (intermediary class_2479).
package net.minecraft;

public class class_2479 implements class_2520 {
    private final byte[] value;

    public class_2479(byte[] value) {
        this.value = value.clone();
    }

    public byte[] method_10521() {
        return value.clone();
    }
}
