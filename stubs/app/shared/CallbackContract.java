/* Stand-in: Glide's Transition under the name the app's image targets import
 * (app.shared.CallbackContract). A transition that does not override transition() leaves the
 * view to its target (it answers false: nothing animated), as Glide's NoTransition. */
package app.shared;

import com.bumptech.glide.request.transition.Transition;

public interface CallbackContract extends Transition<Object> {
    @Override
    default boolean transition(Object current, Transition.ViewAdapter adapter) {
        return false;
    }
}
