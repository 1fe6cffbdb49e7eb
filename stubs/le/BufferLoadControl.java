/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.BufferLoadControl is LoadControl (a type the callbacks hand on). */
package le;

public interface BufferLoadControl {
}
