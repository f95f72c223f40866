// Stand-in for Minecraft's Identifier (intermediary class_2960).
package net.minecraft;

/**
 * No character check, unlike Minecraft.
 */
public record class_2960(String namespace, String path) {
    public static class_2960 ofVanilla(String path) {
        return new class_2960("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
