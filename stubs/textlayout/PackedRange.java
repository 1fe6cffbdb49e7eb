/*
 * Stand-in for Compose UI text's TextRange packing under the renamed name that the app's merged
 * code reads for the class's initialization (textlayout.PackedRange.marker): a range is two offsets
 * packed in a Long, start in the high 32 bits and end in the low.
 */
package textlayout;

public final class PackedRange {

    public static final Object marker = new Object();

    private PackedRange() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
