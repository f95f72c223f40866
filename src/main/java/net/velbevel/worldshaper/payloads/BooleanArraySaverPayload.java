/*
 * Carries a boolean array as a payload identified by ID and serialized by CODEC. The element codec
 * writes the length and then each value in order. Decode reads that length first to size the array
 * before filling it, so both sides must keep this order.
 */
package net.velbevel.worldshaper.payloads;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record BooleanArraySaverPayload(boolean[] array) implements class_8710{
    public static final class_9139<class_2540, boolean[]> BOOLEAN_ARRAY_CODEC = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, boolean[] value) {
            // For {true, false, true} this writes 3 and then three booleans; an empty array writes
            // only 0.
            buf.method_10804(value.length);
            for (boolean element : value) {
                buf.method_52964(element);
            }
        }

        @Override
        public boolean[] decode(class_2540 buf) {
            boolean[] array = new boolean[buf.method_10816()];
            for (int i = 0; i < array.length; i++) {
                array[i] = buf.readBoolean();
            }
            return array;
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static final class_8710.class_9154<BooleanArraySaverPayload> ID = class_8710.method_56483("world-shaper_boolean_array_payload");
    public static final class_9139<class_2540, BooleanArraySaverPayload> CODEC = class_9139.method_56434(BOOLEAN_ARRAY_CODEC, BooleanArraySaverPayload::array, BooleanArraySaverPayload::new);
}
