/*
 * The view-binding lookup of the application's code-built overlays (floating call window,
 * incoming-call card): the child with an id under a root, or null.
 */
package binding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return views.ViewFinder.findChildViewById(id, root);
    }
}
