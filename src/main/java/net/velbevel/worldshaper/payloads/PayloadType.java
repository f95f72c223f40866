/*
 * Selects which value kind GenericIndexChangePayload encodes and decodes after its index.
 */
package net.velbevel.worldshaper.payloads;

public enum PayloadType {
    BOOLEAN,
    INTEGER,
    DOUBLE,
    LONG
}
