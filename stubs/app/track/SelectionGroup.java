/*
 * Stand-in for ExoPlayer's BaseTrackSelection (media3 is served only by Google's repository) under
 * the renamed name that the app's merged code uses (app.track.SelectionGroup): the selected track
 * indexes, and until when each is excluded (blacklisted) after a failure.
 */
package app.track;

import java.util.Arrays;

public class SelectionGroup {

    /** The selected tracks' indexes in their group. */
    public final int[] tracks;
    private final long[] excludeUntilTimes;

    public SelectionGroup(int... tracks) {
        this.tracks = tracks;
        this.excludeUntilTimes = new long[tracks.length];
    }

    /** Excludes the track at index until nowMs + durationMs. */
    public void exclude(int index, long nowMs, long durationMs) {
        excludeUntilTimes[index] = Math.max(excludeUntilTimes[index], nowMs + durationMs);
    }

    /** Whether the track at index is excluded at nowMs. */
    public boolean isExcluded(int index, long nowMs) {
        return excludeUntilTimes[index] > nowMs;
    }

    @Override
    public String toString() {
        return "SelectionGroup" + Arrays.toString(tracks);
    }
}
