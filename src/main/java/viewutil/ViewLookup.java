/*
 * The child-view lookup of the call-end screen's binding: finds id in root's tree (root itself
 * included), or null when the layout has none; the same lookup as views.ViewFinder.
 */
package viewutil;

import android.view.View;

import views.ViewFinder;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
