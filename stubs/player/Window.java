/* Stand-in for ExoPlayer 2's Timeline.Period under the renamed name the app's merged classes use
 * (player.Window; ExoPlayer is served only by Google's repository): one period of a timeline, its
 * offset in its window and its ad groups (start times in microseconds, ascending). */
package player;

public class Window {
    public Object uid;
    public long durationUs;
    public long positionInWindowUs;
    /** Start of each ad group; Long.MIN_VALUE stands for a post-roll. */
    public long[] adGroupTimesUs = new long[0];

    /** The first ad group at or after the position, or -1 (C.INDEX_UNSET). */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            long t = adGroupTimesUs[i];
            if (t == Long.MIN_VALUE || t > positionUs) return i;
        }
        return -1;
    }
}
