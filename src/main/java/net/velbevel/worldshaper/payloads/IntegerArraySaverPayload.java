/*
 * Carries an int array as a payload identified by ID and serialized by CODEC. The array codec
 * writes the count first and then each int. Decode uses that count as the array size before
 * reading the elements, so writes and reads must stay in matching order.
 */
package net.velbevel.worldshaper.payloads;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record IntegerArraySaverPayload(int[] array) implements class_8710{
    public static final class_9139<class_2540, int[]> INTEGER_ARRAY_CODEC = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, int[] value) {
            buf.method_10804(value.length);
            for (int element : value) {
                buf.method_53002(element);
            }
        }

        @Override
        public int[] decode(class_2540 buf) {
            int[] array = new int[buf.method_10816()];
            for (int i = 0; i < array.length; i++) {
                array[i] = buf.readInt();
            }
            return array;
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static final class_8710.class_9154<IntegerArraySaverPayload> ID = class_8710.method_56483("world-shaper_integer_array_payload");
    /**
     * Built from the array codec, with the accessor pulling the array out and the constructor
     * wrapping a decoded one.
     */
    public static final class_9139<class_2540, IntegerArraySaverPayload> CODEC = class_9139.method_56434(INTEGER_ARRAY_CODEC, IntegerArraySaverPayload::array, IntegerArraySaverPayload::new);
}
