/* Stand-in for ExoPlayer's DashMediaSource clock handling (served only by Google's repository) under
 * the renamed name the app uses (playback.PlaybackCursor): the server-minus-device clock offset and
 * the position of the live edge that update works out from it. */
package playback;

import android.os.SystemClock;

public class PlaybackCursor {
    /** Server time minus elapsed realtime, in ms (Long.MIN_VALUE + 1 while unknown). */
    public long timeOffsetMs = -9223372036854775807L;
    /** The server time now, in ms, as last worked out. */
    public long nowMs;
    public int updates;

    /** Works out the current server time with the offset; scheduleRefresh asks for a manifest refresh. */
    public void update(boolean scheduleRefresh) {
        long elapsed = SystemClock.elapsedRealtime();
        nowMs = timeOffsetMs == -9223372036854775807L ? System.currentTimeMillis() : elapsed + timeOffsetMs;
        updates++;
    }
}
