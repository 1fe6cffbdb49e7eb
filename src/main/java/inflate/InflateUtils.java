/*
 * Inflates a row layout with the LayoutInflater of the given parent's context.
 */
package inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflateUtils {

    private InflateUtils() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
