/*
 * A size packed in a long: width in the upper 32 bits, height in the lower.
 */
package app.metrics;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    public SizeValue(int width, int height) {
        this(((long) width << 32) | (height & 0xffffffffL));
    }
}
