/* Stand-in for Material ExpandableTransformationBehavior (its repository is not reachable here): keeps the running
 * expand or collapse animation in b. */
package com.google.android.material.transformation;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ExpandableTransformationBehavior extends CoordinatorLayout.Behavior<View> {
    /** The running animation, or null. */
    public AnimatorSet b;

    public ExpandableTransformationBehavior() {}
    public ExpandableTransformationBehavior(Context context, AttributeSet attrs) { super(context, attrs); }
}
