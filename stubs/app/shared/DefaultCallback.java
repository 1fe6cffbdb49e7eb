/* Stand-in: Glide's NoTransition factory under the name CallbackHolder keeps
 * (app.shared.DefaultCallback): for any data source it hands out the shared do-nothing transition,
 * CallbackHolder.instance. */
package app.shared;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class DefaultCallback implements TransitionFactory<Object> {
    @Override
    public Transition<Object> build(DataSource dataSource, boolean isFirstResource) {
        return CallbackHolder.instance;
    }
}
