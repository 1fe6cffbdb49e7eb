/*
 * Stores the beauty dialog's root and its beauty control view; kind says which dialog layout it
 * is.
 */
package app.ui.dispatch;

import android.view.View;
import android.view.ViewGroup;

public final class FaceUnityBinding {
    public final ViewGroup root;
    public final View faceUnityView;
    public final int kind;

    public FaceUnityBinding(ViewGroup root, View faceUnityView, int kind) {
        this.root = root;
        this.faceUnityView = faceUnityView;
        this.kind = kind;
    }
}
