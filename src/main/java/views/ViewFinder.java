/*
 * Finds the views of an inflated layout by id for the screens' bindings: each finder method looks
 * id up in root's tree (root itself included) and returns the view, or null when the layout has
 * none, which the callers turn into a "Missing required view with ID" error. log writes a debug
 * line for the device-service helpers.
 */
package views;

import android.util.Log;
import android.view.View;

public final class ViewFinder {
    private static final String TAG = "ViewFinder";

    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        if (root == null) {
            return null;
        }
        return (T) root.findViewById(id);
    }

    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
