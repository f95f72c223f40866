/*
 * Carries one typed value tagged with an index and a PayloadType, so a single payload ID covers
 * boolean, int, double and long updates. CODEC writes the index, then the type, then the value in
 * the form the type selects. Decode reads them back in that order and uses the type to choose the
 * read.
 */
package net.velbevel.worldshaper.payloads;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record GenericIndexChangePayload<T>(PayloadType type, int index, T value) implements class_8710 {

    public static final class_9139<class_2540, GenericIndexChangePayload<?>> CODEC = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, GenericIndexChangePayload<?> payload) {
            buf.method_10804(payload.index());
            buf.method_10817(payload.type());

            switch (payload.type()) {
                // The value must be the boxed type that matches type, or the cast throws
                // ClassCastException; for example, INTEGER with a Double value fails here.
                case BOOLEAN -> buf.method_52964((Boolean) payload.value());
                case INTEGER -> buf.method_53002((Integer) payload.value());
                case DOUBLE -> buf.method_52940((Double) payload.value());
                case LONG -> buf.method_52974((Long) payload.value());
                default -> throw new IllegalArgumentException("Unsupported payload type");
            }
        }

        @Override
        public GenericIndexChangePayload<?> decode(class_2540 buf) {
            int index = buf.method_10816();
            PayloadType type = buf.method_10818(PayloadType.class);

            // The switch expression covers every PayloadType constant, so adding a constant stops
            // compilation until a case is added here and in encode.
            return switch (type) {
                case BOOLEAN -> new GenericIndexChangePayload<>(type, index, buf.readBoolean());
                case INTEGER -> new GenericIndexChangePayload<>(type, index, buf.readInt());
                case DOUBLE -> new GenericIndexChangePayload<>(type, index, buf.readDouble());
                case LONG -> new GenericIndexChangePayload<>(type, index, buf.readLong());
            };
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static final class_8710.class_9154<GenericIndexChangePayload<?>> ID = class_8710.method_56483("world-shaper_generic_payload");
}
