/* Stand-in for Compose foundation's ScrollingLogic under the renamed name the app's merged lambdas use
 * (gestures.ScrollLogic): scrolls along its orientation by a packed offset (x high, y low, float bits)
 * in a scroll scope, answering the offset consumed; reverseDirection flips the sign. */
package gestures;

public class ScrollLogic {
    public boolean reverseDirection;
    /** true: scrolls along y. */
    public boolean vertical = true;

    public long performScroll(ScrollScope scope, long offset, int source) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        float consumed = scope.scrollBy(vertical ? y : x);
        float cx = vertical ? 0f : consumed;
        float cy = vertical ? consumed : 0f;
        return ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 0xffffffffL);
    }
}
