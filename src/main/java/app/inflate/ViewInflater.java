/*
 * Inflates a list row's layout with the LayoutInflater of the view whose context it takes (the
 * parent RecyclerView), under the given root and attach flag.
 */
package app.inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
