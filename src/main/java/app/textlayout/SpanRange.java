/*
 * Text ranges packed in a long (start high, end low).
 */
package app.textlayout;

public final class SpanRange {
    private SpanRange() {
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
