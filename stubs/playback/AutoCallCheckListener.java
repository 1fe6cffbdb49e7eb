/* Stand-in for ExoPlayer's DashSegmentIndex (served only by Google's repository) under the renamed name
 * the app uses (playback.AutoCallCheckListener): the segments of a representation, their URIs
 * (getSource), start times and durations, and which are available at a time. */
package playback;

import manifest.MediaSource;

public interface AutoCallCheckListener {
    long getFirstIndex();

    long getFirstAvailableIndex(long periodDurationUs, long nowUnixTimeUs);

    long getIndex(long timeUs, long periodDurationUs);

    long getStartTime(long segmentNum);

    long getDuration(long segmentNum, long periodDurationUs);

    MediaSource getSource(long segmentNum);

    long getCount(long periodDurationUs);

    long getAvailableCount(long periodDurationUs, long nowUnixTimeUs);

    long getNextAvailableTime(long periodDurationUs, long nowUnixTimeUs);

    /** True when the index lists its segments explicitly. */
    boolean isReady();
}
