/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.CallStatusHolder is a holder whose value is read when asked (a memoizing supplier's slot). */
package le;

public class CallStatusHolder {
    public volatile Object value;

    public CallStatusHolder(Object value) {
        this.value = value;
    }
}
