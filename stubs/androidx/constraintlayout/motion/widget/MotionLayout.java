/* Stand-in for AndroidX ConstraintLayout MotionLayout (Google's repository is not reachable here): lays out as a
 * ConstraintLayout at its start state; no motion scenes are played. */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {
    public MotionLayout(Context context) { super(context); }
    public MotionLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
