/*
 * Turns an integer size packed in a long (width high, height low) into a float size packed the same
 * way (each half a float's bits).
 */
package app.sizing;

public final class SizeConverter {
    private SizeConverter() {
    }

    public static long toPackedSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
