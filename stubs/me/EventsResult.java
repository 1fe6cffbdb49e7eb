/* Stand-in for ExoPlayer's AnalyticsListener.Events (served only by Google's repository) under the renamed name the app uses
 * (me.EventsResult): the analytics events of one callback, by event flags. */
package me;

public final class EventsResult {
    public final kg.EventFlags flags;

    public EventsResult(kg.EventFlags flags) {
        this.flags = flags;
    }
}
