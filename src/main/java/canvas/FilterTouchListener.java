/*
 * A filter's touch state: onReset clears it, getMd5Digest gives the digest the filter keys its
 * cached results with (null when MD5 is not available).
 */
package canvas;

public interface FilterTouchListener {
    void onReset();

    Object getMd5Digest();
}
