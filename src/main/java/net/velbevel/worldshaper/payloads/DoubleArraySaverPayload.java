/*
 * Carries a double array as a payload identified by ID and serialized by CODEC. Encoding writes
 * the element count before the values. Decoding reads that count to allocate the array, then reads
 * exactly that many doubles.
 */
package net.velbevel.worldshaper.payloads;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record DoubleArraySaverPayload(double[] array) implements class_8710{
    public static final class_9139<class_2540, double[]> DOUBLE_ARRAY_CODEC = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, double[] value) {
            buf.method_10804(value.length);
            for (double element : value) {
                buf.method_52940(element);
            }
        }

        @Override
        public double[] decode(class_2540 buf) {
            double[] array = new double[buf.method_10816()];
            for (int i = 0; i < array.length; i++) {
                array[i] = buf.readDouble();
            }
            return array;
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static final class_8710.class_9154<DoubleArraySaverPayload> ID = class_8710.method_56483("world-shaper_double_array_payload");
    /**
     * Declared after DOUBLE_ARRAY_CODEC because static fields initialize in textual order;
     * declared earlier, it would capture null.
     */
    public static final class_9139<class_2540, DoubleArraySaverPayload> CODEC = class_9139.method_56434(DOUBLE_ARRAY_CODEC, DoubleArraySaverPayload::array, DoubleArraySaverPayload::new);
}
