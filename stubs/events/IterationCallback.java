/* Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent under the short name the app's merged
 * classes use (events.IterationCallback; ExoPlayer is not served as a plain jar here): told, per
 * listener, the flags of the events sent to it in one iteration. */
package events;

public interface IterationCallback {
    void invoke(Object listener, ListenerEntry.Flags flags);
}
