// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540).
package net.minecraft;

import java.util.Arrays;

public class class_2540 {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private void put(long value, int size) {
        if (writerIndex + size > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writerIndex + size));
        }
        for (int i = size - 1; i >= 0; i--) {
            bytes[writerIndex++] = (byte) (value >>> (8 * i));
        }
    }

    private long take(int size) {
        if (readerIndex + size > writerIndex) {
            throw new IndexOutOfBoundsException("Read past the end of the buffer");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value = (value << 8) | (bytes[readerIndex++] & 0xFF);
        }
        return value;
    }

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            put((value & 0x7F) | 0x80, 1);
            value >>>= 7;
        }
        put(value, 1);
        return this;
    }

    /**
     * Has no length limit, unlike Minecraft, which throws once a VarInt runs past five bytes; this
     * loop keeps reading until a byte without the high bit.
     */
    public int method_10816() {
        int value = 0;
        int shift = 0;
        long b;
        do {
            b = take(1);
            value |= (int) (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public class_2540 method_10817(Enum<?> value) {
        return method_10804(value.ordinal());
    }

    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.getEnumConstants()[method_10816()];
    }

    public class_2540 method_52964(boolean value) {
        put(value ? 1 : 0, 1);
        return this;
    }

    public boolean readBoolean() {
        return take(1) != 0;
    }

    public class_2540 method_53002(int value) {
        put(value, 4);
        return this;
    }

    public int readInt() {
        return (int) take(4);
    }

    public class_2540 method_52974(long value) {
        put(value, 8);
        return this;
    }

    public long readLong() {
        return take(8);
    }

    public class_2540 method_52940(double value) {
        return method_52974(Double.doubleToLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }
}
