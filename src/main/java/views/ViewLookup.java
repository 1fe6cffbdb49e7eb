/*
 * The name under which some screens' bindings (HomePageActivity, CallEndFragment) look up the views
 * of an inflated layout: the same lookup as ViewFinder, the view with id in root's tree (root
 * itself included), or null when the layout has none.
 */
package views;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T find(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
