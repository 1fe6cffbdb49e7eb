/*
 * Composes, into the caller's matrix, the transform that maps a descendant's coordinates into a
 * CoordinatorLayout's. It recurses up to the child directly under the layout, then adds each
 * level's offset and transform on the way back down. The matrix is added to, not reset.
 */
package app.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {
    public static final ThreadLocal matrixThreadLocal = new ThreadLocal();
    public static final ThreadLocal rectThreadLocal = new ThreadLocal();

    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Ancestors are applied first, so each level's translation and own matrix are
        // pre-concatenated inside its parents' transforms. The recursion stops at the layout or at
        // a non-View parent.
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            getDescendantMatrix(coordinatorLayout, view2, matrix);
            // A parent's scroll shifts its children's content the opposite way, hence the negated
            // scroll values.
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
