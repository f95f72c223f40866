// Stand-in for Minecraft's RegistryByteBuf (intermediary class_9129), the buffer of play packets.
package net.minecraft;

/**
 * This carries no registry manager, unlike Minecraft's.
 */
public class class_9129 extends class_2540 {
}
