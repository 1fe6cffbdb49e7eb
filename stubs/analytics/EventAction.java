/* Stand-in for one of ExoPlayer's AnalyticsCollector listener events under the short name the app's
 * merged classes use (analytics.EventAction; ExoPlayer is not served as a plain jar here): the
 * event with the given kind (7: the player was released), handed to listeners that take events. */
package analytics;

public final class EventAction {
    /** A listener that takes events by kind. */
    public interface Receiver {
        void onEvent(int kind);
    }

    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }

    public void invoke(Object listener) {
        if (listener instanceof Receiver) {
            ((Receiver) listener).onEvent(kind);
        }
    }
}
