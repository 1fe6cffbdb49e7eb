/*
 * A live-playback offset configuration: the target offset from the live edge in milliseconds
 * (C.TIME_UNSET, Long.MIN_VALUE + 1, when the media decides).
 */
package history;

public class CallHistoryItemHolder {
    public final long targetOffsetMs;

    public CallHistoryItemHolder(long targetOffsetMs) {
        this.targetOffsetMs = targetOffsetMs;
    }
}
