/* Stand-in for a deferred call of ExoPlayer's media sources under the short name the app's merged
 * classes use (media.DeferredCall; ExoPlayer is not served as a plain jar here): holds a receiver
 * whose execute runs when the posted call comes round. */
package media;

public final class DeferredCall {
    /** The work to run later. */
    public interface Receiver {
        void execute();
    }

    public final Receiver receiver;

    public DeferredCall(Receiver receiver) {
        this.receiver = receiver;
    }
}
