/*
 * Finds the views of an inflated layout by id for the screens' bindings: each finder method looks
 * id up in root's tree (root itself included) and returns the view, or null when the layout has
 * none, which the callers turn into a "Missing required view with ID" error. find(activity) writes
 * the activity's view tree to AppLogger, one view a line. log writes a debug line for the
 * device-service helpers.
 */
package views;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.w_2;

import com.dx.ttchat.util.AppLogger;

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

    /* Untyped: the callers cast the view (or keep it as a View). */
    public static View findChildById(int id, View root) {
        return root == null ? null : root.findViewById(id);
    }

    /** Writes activity's views to AppLogger: class, id name and size, indented by depth. */
    public static void find(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        dump(activity.getWindow().getDecorView(), 0);
    }

    private static void dump(View view, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        AppLogger.log(line.toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static w_2 proxy;

    /** The app's one video cache proxy (AndroidVideoCache's server), made on first use. */
    public static synchronized w_2 getProxy(Context context) {
        if (proxy == null) {
            proxy = new w_2(context.getApplicationContext());
        }
        return proxy;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
