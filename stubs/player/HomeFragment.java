/* Stand-in for ExoPlayer 2's ExoPlayerImpl, as its playback-period tracker sees it, under the
 * renamed name the app's merged classes use (player.HomeFragment; ExoPlayer is served only by
 * Google's repository): the timeline, the playback info (current timeline and period) and the
 * ad and position queries. */
package player;

public abstract class HomeFragment {
    /** The id of the playing period. */
    public static final class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    /** What the player plays now. */
    public static final class PlaybackInfo {
        public final Timeline timeline;
        public final PeriodId periodId;

        public PlaybackInfo(Timeline timeline, PeriodId periodId) {
            this.timeline = timeline;
            this.periodId = periodId;
        }
    }

    public PlaybackInfo playbackInfo;

    public abstract Timeline getCurrentTimeline();

    /** Checks that the caller is on the player's application thread (ExoPlayer's verifyApplicationThread). */
    public abstract void refreshState();

    public abstract boolean isPlayingAd();

    public abstract int getCurrentAdGroupIndex();

    public abstract int getCurrentAdIndexInAdGroup();

    /** In milliseconds. */
    public abstract long getCurrentPosition();
}
