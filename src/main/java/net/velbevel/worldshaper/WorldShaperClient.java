/*
 * Receives the server's rule values and stores them in WorldShaper's static arrays, which the
 * client-side reads use. Each full-array payload replaces the whole field for its type, and each
 * GenericIndexChangePayload then overwrites one slot in the array for its type.
 */
package net.velbevel.worldshaper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.velbevel.worldshaper.payloads.BooleanArraySaverPayload;
import net.velbevel.worldshaper.payloads.DoubleArraySaverPayload;
import net.velbevel.worldshaper.payloads.GenericIndexChangePayload;
import net.velbevel.worldshaper.payloads.IntegerArraySaverPayload;
import net.velbevel.worldshaper.payloads.LongArraySaverPayload;

/**
 * Keeps the client's copy of the rule values: whole arrays on joining, one value on each change.
 */
public class WorldShaperClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The field is replaced outright rather than written into, so any earlier array for that
        // type is dropped.
        ClientPlayNetworking.registerGlobalReceiver(BooleanArraySaverPayload.ID, (payload, context) -> WorldShaper.booleanValues = payload.array());
        ClientPlayNetworking.registerGlobalReceiver(IntegerArraySaverPayload.ID, (payload, context) -> WorldShaper.integerValues = payload.array());
        ClientPlayNetworking.registerGlobalReceiver(DoubleArraySaverPayload.ID, (payload, context) -> WorldShaper.doubleValues = payload.array());
        ClientPlayNetworking.registerGlobalReceiver(LongArraySaverPayload.ID, (payload, context) -> WorldShaper.longValues = payload.array());
        ClientPlayNetworking.registerGlobalReceiver(GenericIndexChangePayload.ID, (payload, context) -> {
            switch (payload.type()) {
                // The casts unbox the value, so it must have the boxed class of its type. The
                // index must also lie within the array already received for that type.
                case BOOLEAN -> WorldShaper.booleanValues[payload.index()] = (Boolean) payload.value();
                case INTEGER -> WorldShaper.integerValues[payload.index()] = (Integer) payload.value();
                case DOUBLE -> WorldShaper.doubleValues[payload.index()] = (Double) payload.value();
                case LONG -> WorldShaper.longValues[payload.index()] = (Long) payload.value();
            }
        });
    }
}
