/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.RendererSetFactory is RenderersFactory (a type the callbacks hand on). */
package le;

public interface RendererSetFactory {
}
