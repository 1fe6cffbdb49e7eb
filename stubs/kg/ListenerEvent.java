/* Stand-in for ExoPlayer's ListenerSet.Event (served only by Google's repository) under the renamed name the app's merged classes
 * implement (kg.ListenerEvent): the call made on each listener. */
package kg;

public interface ListenerEvent {
    void invoke(Object listener);
}
