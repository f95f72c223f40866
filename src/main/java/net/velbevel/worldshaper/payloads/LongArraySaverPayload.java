/*
 * Carries a long array as a payload identified by ID and serialized by CODEC. Encoding writes the
 * length and then each long. Decoding reads the length, allocates the array and reads that many
 * longs.
 */
package net.velbevel.worldshaper.payloads;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record LongArraySaverPayload(long[] array) implements class_8710{
    public static final class_9139<class_2540, long[]> LONG_ARRAY_CODEC = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, long[] value) {
            buf.method_10804(value.length);
            for (long element : value) {
                buf.method_52974(element);
            }
        }

        @Override
        public long[] decode(class_2540 buf) {
            // An empty array round-trips as a lone zero count with no elements following.
            long[] array = new long[buf.method_10816()];
            for (int i = 0; i < array.length; i++) {
                array[i] = buf.readLong();
            }
            return array;
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returns the static ID, so every instance reports the same payload identifier.
        return ID;
    }

    public static final class_8710.class_9154<LongArraySaverPayload> ID = class_8710.method_56483("world-shaper_long_array_payload");
    public static final class_9139<class_2540, LongArraySaverPayload> CODEC = class_9139.method_56434(LONG_ARRAY_CODEC, LongArraySaverPayload::array, LongArraySaverPayload::new);
}
