/* Stand-in for ExoPlayer's AnalyticsListener.EventTime (served only by Google's repository) under the renamed name the app uses
 * (me.AnalyticsEventTime): when an analytics event happened, in real time. */
package me;

public final class AnalyticsEventTime {
    public final long realtimeMs;

    public AnalyticsEventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
