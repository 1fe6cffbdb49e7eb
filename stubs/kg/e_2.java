/* Stand-in for ExoPlayer's ListenerSet.Event under the short name the app's code uses (kg.e_2;
 * ExoPlayer is served only from Google's repository): invoke delivers one event to one listener. */
package kg;

public interface e_2<T> {
    void invoke(T listener);
}
