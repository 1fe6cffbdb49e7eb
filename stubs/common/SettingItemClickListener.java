/* Stand-in for ExoPlayer 2's TimestampAdjuster under the renamed name the app's merged classes use
 * (common.SettingItemClickListener; ExoPlayer is served only by Google's repository): turns 90 kHz
 * stream timestamps into times from the first sample, with the base timestamp it was made with. */
package common;

public class SettingItemClickListener {
    private final long baseTimestamp;
    private long offsetUs = Long.MIN_VALUE;

    public SettingItemClickListener(long baseTimestamp) {
        this.baseTimestamp = baseTimestamp;
    }

    public long getBaseTimestamp() {
        return baseTimestamp;
    }

    /** A 90 kHz timestamp in microseconds, shifted so the first one lands on the base timestamp. */
    public long adjustTsTimestamp(long pts90Khz) {
        long us = pts90Khz * 1_000_000L / 90_000L;
        if (offsetUs == Long.MIN_VALUE) offsetUs = baseTimestamp - us;
        return us + offsetUs;
    }
}
