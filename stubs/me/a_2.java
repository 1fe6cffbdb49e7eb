/* Stand-in for ExoPlayer's AnalyticsListener.EventTime under the short name the app's code uses
 * (me.a_2; ExoPlayer is served only from Google's repository): when an analytics event happened
 * (a, elapsed real time in ms) and where in the playback (b, window index; c, position in ms). */
package me;

public final class a_2 {
    public final long a;
    public final int b;
    public final long c;

    public a_2(long realtimeMs, int windowIndex, long currentPlaybackPositionMs) {
        this.a = realtimeMs;
        this.b = windowIndex;
        this.c = currentPlaybackPositionMs;
    }
}
