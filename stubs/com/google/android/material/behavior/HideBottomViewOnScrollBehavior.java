/* Stand-in for Material HideBottomViewOnScrollBehavior (its repository is not reachable here): keeps the running
 * animation in d. */
package com.google.android.material.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HideBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The running slide animation, or null. */
    public ViewPropertyAnimator d;

    public HideBottomViewOnScrollBehavior() {}
    public HideBottomViewOnScrollBehavior(Context context, AttributeSet attrs) { super(context, attrs); }
}
