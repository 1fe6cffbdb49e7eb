/*
 * Stores the real-name success screen's root and its button; kind says which layout it is.
 */
package authok;

import android.view.View;
import android.view.ViewGroup;

public final class ActivityRealAuthOkBinding {
    public final ViewGroup root;
    public final Object button;
    public final int kind;

    public ActivityRealAuthOkBinding(ViewGroup root, View button, int kind) {
        this.root = root;
        this.button = button;
        this.kind = kind;
    }
}
